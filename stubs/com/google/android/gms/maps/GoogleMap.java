// Stand-in for Google Maps' GoogleMap. The map's pictures are Google's: its MapView stays a plain
// blank view and draws no tiles, markers, lines or controls. The map's state is kept: markers, map
// type, camera (moved at once, or when an animation's time is up), listeners, the info window (the
// adapter's view, or title and snippet, shown in the MapView; clicking it is an info window click)
// and snapshots. Screen points and LatLngs relate by the Web Mercator projection of 256 dp tiles.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView c_view;
    private final Handler c_handler = new Handler(Looper.getMainLooper());
    private final UiSettings c_ui = new UiSettings();
    private final List<Marker> c_markers = new ArrayList<>();
    private int c_maptype = MAP_TYPE_NORMAL;
    private CameraPosition c_camera = new CameraPosition(new LatLng(0, 0), 2);
    // The running animation's end and callback; the camera gets there when it finishes.
    private CameraPosition c_animto;
    private CancelableCallback c_animcallback;
    private final Runnable c_animend = this::finishAnimation;
    private InfoWindowAdapter c_adapter;
    private OnInfoWindowClickListener c_infoclick;
    private OnMapClickListener c_click;
    private OnMapLongClickListener c_longclick;
    private OnCameraIdleListener c_idle;
    private OnMarkerDragListener c_drag;
    private Marker c_window_marker, c_dragged;
    private View c_window;

    GoogleMap(MapView v_view) {
        c_view = v_view;
    }

    public int getMapType() {
        return c_maptype;
    }

    public void setMapType(int v_type) {
        c_maptype = v_type;
    }

    // Buildings and the my-location dot are only drawn, and the stand-in map draws nothing.
    public void setBuildingsEnabled(boolean v_enabled) {
    }

    public void setMyLocationEnabled(boolean v_enabled) {
    }

    public UiSettings getUiSettings() {
        return c_ui;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter v_adapter) {
        c_adapter = v_adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener v_listener) {
        c_infoclick = v_listener;
    }

    public void setOnMapClickListener(OnMapClickListener v_listener) {
        c_click = v_listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener v_listener) {
        c_longclick = v_listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener v_listener) {
        c_idle = v_listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener v_listener) {
        c_drag = v_listener;
    }

    //============ Camera
    public CameraPosition getCameraPosition() {
        return c_camera;
    }

    public void moveCamera(CameraUpdate v_update) {
        cancelAnimation();
        c_camera = v_update.apply(c_camera);
        c_handler.post(this::cameraIdle);
    }

    public void animateCamera(CameraUpdate v_update, int v_duration, CancelableCallback v_callback) {
        cancelAnimation();
        c_animto = v_update.apply(c_camera);
        c_animcallback = v_callback;
        c_handler.postDelayed(c_animend, v_duration);
    }

    // A newer move stops the running animation and tells its callback.
    private void cancelAnimation() {
        if (c_animto != null) {
            CancelableCallback callback = c_animcallback;
            c_handler.removeCallbacks(c_animend);
            c_animto = null;
            c_animcallback = null;
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    private void finishAnimation() {
        CancelableCallback callback = c_animcallback;
        c_camera = c_animto;
        c_animto = null;
        c_animcallback = null;
        if (callback != null) {
            callback.onFinish();
        }
        cameraIdle();
    }

    private void cameraIdle() {
        if (c_idle != null && c_animto == null) {
            c_idle.onCameraIdle();
        }
    }

    //============ Markers and lines
    public Marker addMarker(MarkerOptions v_options) {
        Marker m = new Marker(v_options) {
            @Override
            public void remove() {
                hideInfoWindow();
                c_markers.remove(this);
            }

            @Override
            public void showInfoWindow() {
                showWindow(this);
            }

            @Override
            public void hideInfoWindow() {
                if (isInfoWindowShown()) {
                    showWindow(null);
                }
            }

            @Override
            public boolean isInfoWindowShown() {
                return c_window_marker == this;
            }
        };
        c_markers.add(m);
        return m;
    }

    // Removes every marker (lines are not kept here).
    public void clear() {
        showWindow(null);
        c_markers.clear();
    }

    public Polyline addPolyline(PolylineOptions v_options) {
        return new Polyline();
    }

    // Shows v_marker's info window in place of the one shown, or none for null.
    private void showWindow(Marker v_marker) {
        if (c_window != null) {
            c_view.removeView(c_window);
            c_window = null;
        }
        c_window_marker = v_marker;
        if (v_marker != null) {
            View content = c_adapter != null ? c_adapter.getInfoWindow(v_marker) : null;
            FrameLayout window = new FrameLayout(c_view.getContext());
            if (content == null) {
                // The default frame around the adapter's contents, or around title and snippet.
                window.setBackgroundColor(Color.WHITE);
                content = c_adapter != null ? c_adapter.getInfoContents(v_marker) : null;
            }
            if (content == null) {
                TextView text = new TextView(c_view.getContext());
                text.setTextColor(Color.BLACK);
                text.setText(v_marker.getSnippet() != null ? v_marker.getTitle() + "\n" + v_marker.getSnippet() : v_marker.getTitle());
                content = text;
            }
            if (content.getParent() != null) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            window.addView(content);
            window.setOnClickListener(v -> {
                if (c_infoclick != null) {
                    c_infoclick.onInfoWindowClick(v_marker);
                }
            });
            c_window = window;
            c_view.addView(window, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                                                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        }
    }

    //============ Snapshot
    public void snapshot(final SnapshotReadyCallback v_callback) {
        c_handler.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, c_view.getWidth()), Math.max(1, c_view.getHeight()), Bitmap.Config.ARGB_8888);
            c_view.draw(new Canvas(bitmap));
            v_callback.onSnapshotReady(bitmap);
        });
    }

    //============ Gestures from the MapView
    // Web Mercator: the world is 256 dp * 2^zoom wide; x grows east, y grows south.
    private double worldSize() {
        return 256 * c_view.getResources().getDisplayMetrics().density * Math.pow(2, c_camera.zoom);
    }

    private PointF toScreen(LatLng v_latlng) {
        double size = worldSize();
        LatLng target = c_camera.target;
        return new PointF((float) (c_view.getWidth() / 2.0 + (worldX(v_latlng) - worldX(target)) * size),
                          (float) (c_view.getHeight() / 2.0 + (worldY(v_latlng) - worldY(target)) * size));
    }

    private LatLng fromScreen(float v_x, float v_y) {
        double size = worldSize();
        LatLng target = c_camera.target;
        double x = worldX(target) + (v_x - c_view.getWidth() / 2.0) / size;
        double y = worldY(target) + (v_y - c_view.getHeight() / 2.0) / size;
        return new LatLng(Math.toDegrees(2 * Math.atan(Math.exp(Math.PI * (1 - 2 * y))) - Math.PI / 2), x * 360 - 180);
    }

    private static double worldX(LatLng v_latlng) {
        return (v_latlng.longitude + 180) / 360;
    }

    private static double worldY(LatLng v_latlng) {
        double lat = Math.toRadians(Math.max(-85.05, Math.min(85.05, v_latlng.latitude)));
        return (1 - Math.log(Math.tan(Math.PI / 4 + lat / 2)) / Math.PI) / 2;
    }

    // The marker (draggable only, if asked) within 24 dp of a screen point, else null.
    private Marker markerAt(float v_x, float v_y, boolean v_draggable) {
        float reach = 24 * c_view.getResources().getDisplayMetrics().density;
        for (int i = c_markers.size() - 1; i >= 0; i--) {
            Marker m = c_markers.get(i);
            PointF p = toScreen(m.getPosition());
            if ((!v_draggable || m.isDraggable()) && Math.hypot(p.x - v_x, p.y - v_y) <= reach) {
                return m;
            }
        }
        return null;
    }

    // A tap on a marker shows its info window; elsewhere it closes the window and is a map click.
    void onTap(float v_x, float v_y) {
        Marker m = markerAt(v_x, v_y, false);
        if (m != null) {
            m.showInfoWindow();
        } else {
            showWindow(null);
            if (c_click != null) {
                c_click.onMapClick(fromScreen(v_x, v_y));
            }
        }
    }

    // A long press on a draggable marker starts dragging it (true); elsewhere it is a long click.
    boolean onLongPress(float v_x, float v_y) {
        c_dragged = markerAt(v_x, v_y, true);
        if (c_dragged != null) {
            if (c_drag != null) {
                c_drag.onMarkerDragStart(c_dragged);
            }
        } else if (c_longclick != null) {
            c_longclick.onMapLongClick(fromScreen(v_x, v_y));
        }
        return c_dragged != null;
    }

    void onDrag(float v_x, float v_y, boolean v_end) {
        c_dragged.setPosition(fromScreen(v_x, v_y));
        if (c_drag != null) {
            if (v_end) {
                c_drag.onMarkerDragEnd(c_dragged);
            } else {
                c_drag.onMarkerDrag(c_dragged);
            }
        }
    }
}
