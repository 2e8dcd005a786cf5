/*
 * Binds the bus screen's layout. The constructor finds the root and the nineteen views with ids in
 * one pass and keeps them as public fields. bind checks the root's tag before wrapping it. With no
 * variables, the dirty flag only records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it, and nothing is ever bound.
 */
package com.telrilia.android.rapidkl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrilia.android.rapidkl.R;

/**
 * Hand-written equivalent of what the data binding compiler generates for
 * res/layout/activity_bus.xml (root tagged "layout/activity_bus_0"; no variables).
 * Its fields are the views that callers use; sViewsWithIds gives each one its index in the
 * bindings array.
 */
public class ActivityBusBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the constructor; a wrong number puts the
        // wrong view, or a view of the wrong type, into a field.
        sViewsWithIds.put(R.id.bus_route, 1);
        sViewsWithIds.put(R.id.broute_all, 2);
        sViewsWithIds.put(R.id.broute_ampang, 3);
        sViewsWithIds.put(R.id.broute_cheras, 4);
        sViewsWithIds.put(R.id.broute_damansara, 5);
        sViewsWithIds.put(R.id.broute_jlnipoh, 6);
        sViewsWithIds.put(R.id.broute_jlnklanglama, 7);
        sViewsWithIds.put(R.id.broute_jlnpahang, 8);
        sViewsWithIds.put(R.id.broute_lpersekutuan, 9);
        sViewsWithIds.put(R.id.broute_sgbesi, 10);
        sViewsWithIds.put(R.id.broute_puchong, 11);
        sViewsWithIds.put(R.id.header_no, 12);
        sViewsWithIds.put(R.id.header_depart, 13);
        sViewsWithIds.put(R.id.header_arrive, 14);
        sViewsWithIds.put(R.id.busfare_zone, 15);
        sViewsWithIds.put(R.id.busfare_adult, 16);
        sViewsWithIds.put(R.id.busfare_concession, 17);
        sViewsWithIds.put(R.id.bus_route_list, 18);
        sViewsWithIds.put(R.id.bus_route_detail_list, 19);
    }

    /**
     * The root, in slot 0; its tag is cleared once it is mapped.
     */
    private final LinearLayout mboundView0;
    public final LinearLayout busRoute;
    public final TextView brouteAll;
    public final TextView brouteAmpang;
    public final TextView brouteCheras;
    public final TextView brouteDamansara;
    public final TextView brouteJlnipoh;
    public final TextView brouteJlnklanglama;
    public final TextView brouteJlnpahang;
    public final TextView brouteLpersekutuan;
    public final TextView brouteSgbesi;
    public final TextView broutePuchong;
    public final TextView headerNo;
    public final TextView headerDepart;
    public final TextView headerArrive;
    public final TextView busfareZone;
    public final TextView busfareAdult;
    public final TextView busfareConcession;
    public final RecyclerView busRouteList;
    public final RecyclerView busRouteDetailList;
    /**
     * -1 marks the binding pending even before the constructor's invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityBusBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // 20 slots: the root at 0 plus the 19 ids above, so the last index is 19.
        Object[] bindings = mapBindings(component, root, 20, null, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // bind has already checked the root's layout tag, so it is cleared here; setRootTag below
        // then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.busRoute = (LinearLayout) bindings[1];
        this.brouteAll = (TextView) bindings[2];
        this.brouteAmpang = (TextView) bindings[3];
        this.brouteCheras = (TextView) bindings[4];
        this.brouteDamansara = (TextView) bindings[5];
        this.brouteJlnipoh = (TextView) bindings[6];
        this.brouteJlnklanglama = (TextView) bindings[7];
        this.brouteJlnpahang = (TextView) bindings[8];
        this.brouteLpersekutuan = (TextView) bindings[9];
        this.brouteSgbesi = (TextView) bindings[10];
        this.broutePuchong = (TextView) bindings[11];
        this.headerNo = (TextView) bindings[12];
        this.headerDepart = (TextView) bindings[13];
        this.headerArrive = (TextView) bindings[14];
        this.busfareZone = (TextView) bindings[15];
        this.busfareAdult = (TextView) bindings[16];
        this.busfareConcession = (TextView) bindings[17];
        this.busRouteList = (RecyclerView) bindings[18];
        this.busRouteDetailList = (RecyclerView) bindings[19];
        setRootTag(root);
        // Marks the binding pending and schedules a rebind, which here only clears the flag.
        invalidateAll();
    }

    public static ActivityBusBinding bind(View view, DataBindingComponent component) {
        // Rejects a view inflated from a different layout before any cast in the constructor can
        // fail; the message includes the tag that was actually found.
        if (!"layout/activity_bus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusBinding(component, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout has no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole effect; hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }
}
