/*
 * Binds the map screen's layout, whose only mapped view is the FrameLayout root; with no ids to
 * look up, mapBindings gets a null id table and a single slot. bind checks the root's tag first.
 * The dirty flag only records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.telrilia.android.rapidkl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Hand-written equivalent of what the data binding compiler generates for
 * res/layout/activity_map.xml (root tagged "layout/activity_map_0"; no variables).
 * No caller reaches a view through it, so it has no view fields.
 */
public class ActivityMapBinding extends ViewDataBinding {
    private final FrameLayout mboundView0;
    /**
     * -1 leaves the binding pending from the start; the constructor then sets it to 1 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityMapBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        Object[] bindings = mapBindings(component, root, 1, null, null);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's layout tag, already checked by bind, is cleared before setRootTag ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityMapBinding bind(View view, DataBindingComponent component) {
        if (!"layout/activity_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMapBinding(component, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Always false, because there are no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
