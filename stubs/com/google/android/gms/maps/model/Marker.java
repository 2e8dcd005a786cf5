// Stand-in for Google Maps' Marker: a point on a GoogleMap, which makes it and carries out
// remove and the info window (one shown at a time per map).
package com.google.android.gms.maps.model;

public abstract class Marker {
    private LatLng c_position;
    private String c_title;
    private final String c_snippet;
    private final boolean c_draggable;
    private Object c_tag;

    protected Marker(MarkerOptions v_options) {
        c_position = v_options.c_position;
        c_title = v_options.c_title;
        c_snippet = v_options.c_snippet;
        c_draggable = v_options.c_draggable;
    }

    public LatLng getPosition() {
        return c_position;
    }

    public void setPosition(LatLng v_position) {
        c_position = v_position;
    }

    public String getTitle() {
        return c_title;
    }

    public void setTitle(String v_title) {
        c_title = v_title;
    }

    public String getSnippet() {
        return c_snippet;
    }

    public Object getTag() {
        return c_tag;
    }

    public void setTag(Object v_tag) {
        c_tag = v_tag;
    }

    // The stand-in map draws no markers (see BitmapDescriptor).
    public void setIcon(BitmapDescriptor v_icon) {
    }

    public boolean isDraggable() {
        return c_draggable;
    }

    public abstract void remove();

    public abstract void showInfoWindow();

    public abstract void hideInfoWindow();

    public abstract boolean isInfoWindowShown();
}
