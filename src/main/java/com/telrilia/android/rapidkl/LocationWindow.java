/*
 * Makes the location dialog through a static factory that stores the given id in the fragment's
 * arguments under the key "ID", kept by the framework with the fragment.
 */
package com.telrilia.android.rapidkl;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Dialog shown for a location by MapFragment.performNearest.
 */
public class LocationWindow extends DialogFragment {

    static LocationWindow newInstance(int v_id) {
        LocationWindow f = new LocationWindow();
        Bundle args = new Bundle();
        args.putInt("ID", v_id);
        f.setArguments(args);
        return f;
    }
}
