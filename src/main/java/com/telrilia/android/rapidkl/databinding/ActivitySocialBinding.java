/*
 * Binds the social screen's layout and exposes its tab strip and pager as final fields, which the
 * constructor fills once. The constructor maps the inflated tree into a three-slot array: the root
 * goes at 0 and the two views with ids go at the indices sViewsWithIds gives. It then marks the
 * binding dirty so a rebind is scheduled. The layout has nothing to bind, so mDirtyFlags is its
 * only state. invalidateAll sets it to 1, hasPendingBindings reads it and executeBindings clears
 * it, each under the instance lock.
 */
package com.telrilia.android.rapidkl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.telrilia.android.rapidkl.R;

/**
 * Hand-written equivalent of what the data binding compiler generates for
 * res/layout/activity_social.xml (root tagged "layout/activity_social_0"; no variables).
 * Its fields are the views that callers use; sViewsWithIds gives each one its index in the
 * bindings array.
 */
public class ActivitySocialBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot in the array that mapBindings fills; every slot must stay below
     * the size 3 passed in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tw_tabs, 1);
        sViewsWithIds.put(R.id.tw_vp_pager, 2);
    }

    private final LinearLayout mboundView0;
    public final TabLayout twTabs;
    public final ViewPager twVpPager;
    /**
     * -1 has every bit set, so the binding counts as dirty even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivitySocialBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        Object[] bindings = mapBindings(component, root, 3, null, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // bindings[0] is the root view, so clearing its plain tag means a later bind() on the same
        // view fails the tag check.
        this.mboundView0.setTag(null);
        this.twTabs = (TabLayout) bindings[1];
        this.twVpPager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivitySocialBinding bind(View view, DataBindingComponent component) {
        // Rejects a view inflated from any other layout; a view with a null tag fails the check
        // too and throws.
        if (!"layout/activity_social_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySocialBinding(component, view);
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
