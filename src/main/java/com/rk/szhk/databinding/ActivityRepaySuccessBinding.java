/*
 * Gives the repay-success screen its root and a child binding for the included layout_huan_success
 * panel. The constructor has mapBindings place the root in slot 0 and build the included layout's
 * own binding into slot 1. hasPendingBindings and executeBindings then consult and run that child,
 * so pending work in the panel counts as pending here.
 */
package com.rk.szhk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rk.szhk.R;

/**
 * Holds the views of the activity_repay_success layout: the included success panel.
 */
public class ActivityRepaySuccessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LayoutHuanSuccessBinding clHuanSuccess;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Under the root (index 0), the one included layout goes to slot 1 and is inflated from
        // R.layout.layout_huan_success; that is the slot the constructor casts to
        // LayoutHuanSuccessBinding.
        sIncludes.setIncludes(0, new String[]{"layout_huan_success"},
                new int[]{1},
                new int[]{R.layout.layout_huan_success});
    }

    public ActivityRepaySuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.clHuanSuccess = (LayoutHuanSuccessBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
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
            return this.mDirtyFlags != 0
                    || clHuanSuccess.hasPendingBindings();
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
        // Flushes the included panel's pending work in the same pass, since this layout has no
        // expressions of its own.
        executeBindingsOn(clHuanSuccess);
    }
}
