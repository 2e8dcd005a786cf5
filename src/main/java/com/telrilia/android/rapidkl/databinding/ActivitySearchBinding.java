/*
 * Binds the search screen's layout. The constructor maps the root and fourteen views with ids into
 * public fields in one pass: the SearchView, the voice and sort buttons, the filter buttons, five
 * subline buttons and the result list. bind refuses a root whose tag belongs to another layout.
 * With no variables, the dirty flag only records a pending rebind, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.telrilia.android.rapidkl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SearchView;

import com.telrilia.android.rapidkl.R;

/**
 * Hand-written equivalent of what the data binding compiler generates for
 * res/layout/activity_search.xml (root tagged "layout/activity_search_0"; no variables).
 * Its fields are the views that callers use; sViewsWithIds gives each one its index in the
 * bindings array.
 */
public class ActivitySearchBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchv, 1);
        sViewsWithIds.put(R.id.id_voice, 2);
        // View types differ by slot: 1 is a SearchView, 4 and 9 to 13 are Buttons, 14 is a
        // RecyclerView and the rest are ImageButtons, so the constructor's casts must follow the
        // same numbering.
        sViewsWithIds.put(R.id.sc_sort, 3);
        sViewsWithIds.put(R.id.sc_all, 4);
        sViewsWithIds.put(R.id.sc_rapidkl, 5);
        sViewsWithIds.put(R.id.sc_ktm, 6);
        sViewsWithIds.put(R.id.sc_mrt, 7);
        sViewsWithIds.put(R.id.sc_klia, 8);
        sViewsWithIds.put(R.id.subline_1, 9);
        sViewsWithIds.put(R.id.subline_2, 10);
        sViewsWithIds.put(R.id.subline_3, 11);
        sViewsWithIds.put(R.id.subline_4, 12);
        sViewsWithIds.put(R.id.subline_5, 13);
        sViewsWithIds.put(R.id.search_list, 14);
    }

    private final LinearLayout mboundView0;
    public final SearchView searchv;
    public final ImageButton idVoice;
    public final ImageButton scSort;
    public final Button scAll;
    public final ImageButton scRapidkl;
    public final ImageButton scKtm;
    public final ImageButton scMrt;
    public final ImageButton scKlia;
    public final Button subline1;
    public final Button subline2;
    public final Button subline3;
    public final Button subline4;
    public final Button subline5;
    public final RecyclerView searchList;
    /**
     * -1 leaves the binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivitySearchBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // 15 slots: the root at 0 plus ids 1 to 14.
        Object[] bindings = mapBindings(component, root, 15, null, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag, already checked by bind, is cleared before setRootTag ties this binding
        // to the root.
        this.mboundView0.setTag(null);
        this.searchv = (SearchView) bindings[1];
        this.idVoice = (ImageButton) bindings[2];
        this.scSort = (ImageButton) bindings[3];
        this.scAll = (Button) bindings[4];
        this.scRapidkl = (ImageButton) bindings[5];
        this.scKtm = (ImageButton) bindings[6];
        this.scMrt = (ImageButton) bindings[7];
        this.scKlia = (ImageButton) bindings[8];
        this.subline1 = (Button) bindings[9];
        this.subline2 = (Button) bindings[10];
        this.subline3 = (Button) bindings[11];
        this.subline4 = (Button) bindings[12];
        this.subline5 = (Button) bindings[13];
        this.searchList = (RecyclerView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivitySearchBinding bind(View view, DataBindingComponent component) {
        // A root from another layout is rejected here, before the constructor's casts could throw
        // ClassCastException.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(component, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole layout dirty, since there are no variables to track one
            // by one.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step; no view is changed, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
