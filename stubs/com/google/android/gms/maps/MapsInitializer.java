// Stand-in for Google Maps' MapsInitializer. The stand-in factories need no Play services app to
// be set up, so there is nothing to initialise.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    public static void initialize(Context v_context) {
    }
}
