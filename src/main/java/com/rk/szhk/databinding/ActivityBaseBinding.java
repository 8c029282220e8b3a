/*
 * Binding for the base screen layout, a LinearLayout holding an included title bar and a
 * FrameLayout container. The include gets its own LayoutCommonTitleBinding, which this binding
 * counts in its pending state and executes during its own rebind. Each screen's layout goes into
 * the container, so the title bar and content are bound separately.
 */
package com.rk.szhk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rk.szhk.R;

/**
 * Holds the views of the activity_base layout: the included title bar (slot 1) and the container
 * (slot 2) that takes each screen's own layout.
 */
public class ActivityBaseBinding extends ViewDataBinding {
    /**
     * Three slots: root 0, the included title 1, the container 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LayoutCommonTitleBinding commonTitle;
    @NonNull
    public final FrameLayout container;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Tells mapBindings that the view in slot 0 includes layout_common_title. Its binding is
        // placed in slot 1, not a plain view.
        sIncludes.setIncludes(0, new String[]{"layout_common_title"}, new int[]{1},
                new int[]{R.layout.layout_common_title});
        sViewsWithIds.put(R.id.container, 2);
    }

    public ActivityBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills slot 1 with the child binding and slot 2 with the container found by its id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.commonTitle = (LayoutCommonTitleBinding) bindings[1];
        this.container = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the "layout/activity_base_0" tag that getDataBinder checked.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The included title's pending work counts too, so this reports true while either
            // binding is dirty.
            return this.mDirtyFlags != 0 || this.commonTitle.hasPendingBindings();
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // After clearing its own flag, this also runs the title binding's pending work, so one
        // rebind covers both.
        executeBindingsOn(commonTitle);
    }
}
