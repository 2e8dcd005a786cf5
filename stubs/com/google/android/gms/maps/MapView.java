// Stand-in for Google Maps' MapView: a plain blank view (the map's pictures are Google's) that
// holds one GoogleMap, hands it to getMapAsync callbacks through the main looper and turns touches
// into the map's gestures: a tap, a long press, a drag of a draggable marker. A click or long
// click made without a touch, as performClick() does, is at the view's centre: the camera target.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private GoogleMap c_map;
    private float c_x = -1, c_y = -1;
    private boolean c_dragging;

    public MapView(Context v_context) {
        this(v_context, null);
    }

    public MapView(Context v_context, AttributeSet v_attrs) {
        super(v_context, v_attrs);
        setBackgroundColor(Color.LTGRAY);
        setOnClickListener(v -> {
            getMap().onTap(touchX(), touchY());
            c_x = -1;
        });
        setOnLongClickListener(v -> {
            c_dragging = getMap().onLongPress(touchX(), touchY());
            c_x = -1;
            return true;
        });
    }

    // Nothing is restored: the stand-in map keeps no state across views.
    public void onCreate(Bundle v_state) {
    }

    public void getMapAsync(final OnMapReadyCallback v_callback) {
        new Handler(Looper.getMainLooper()).post(() -> v_callback.onMapReady(getMap()));
    }

    GoogleMap getMap() {
        if (c_map == null) {
            c_map = new GoogleMap(this);
        }
        return c_map;
    }

    private float touchX() {
        return c_x < 0 ? getWidth() / 2f : c_x;
    }

    private float touchY() {
        return c_x < 0 ? getHeight() / 2f : c_y;
    }

    // A gesture is placed where it begins; a marker being dragged follows the touch.
    @Override
    public boolean onTouchEvent(MotionEvent v_event) {
        int action = v_event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            c_x = v_event.getX();
            c_y = v_event.getY();
        } else if (c_dragging) {
            c_dragging = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
            getMap().onDrag(v_event.getX(), v_event.getY(), !c_dragging);
        }
        return super.onTouchEvent(v_event);
    }
}
