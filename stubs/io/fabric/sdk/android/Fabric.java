// Stand-in for Fabric (not served here). Fabric.with sets up kits; the stand-in kits (Twitter,
// TweetUi) need nothing set up.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static void with(Context v_context, Kit... v_kits) {
    }
}
