/*
 * Binds the views of the layout_xieyi_loan layout to typed fields: two agreement texts, a
 * container and the two texts inside it. The inflate overloads end in bind or in DataBindingUtil,
 * and the tag-checked view then goes to the constructor, which copies the mapped array into fields
 * and marks the binding dirty. With no variables, the rebind cycle only clears mDirtyFlags under
 * the instance lock.
 */
package com.rk.szhk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rk.szhk.R;

public class LayoutXieyiLoanBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_agreement1, 1);
        sViewsWithIds.put(R.id.txt_agreement2, 2);
        sViewsWithIds.put(R.id.ll_need_pay, 3);
        sViewsWithIds.put(R.id.txt_huan_time, 4);
        sViewsWithIds.put(R.id.txt_huan_money, 5);
    }
    // views
    @NonNull
    public final LinearLayout llNeedPay;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView txtAgreement1;
    @NonNull
    public final TextView txtAgreement2;
    @NonNull
    public final TextView txtHuanMoney;
    @NonNull
    public final TextView txtHuanTime;

    /**
     * -1 makes a new binding report pending work; invalidateAll sets 0x1 and executeBindings sets
     * 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutXieyiLoanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 6 must exceed the largest slot in sViewsWithIds; adding a sixth id means raising it
        // to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llNeedPay = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag makes a later direct bind on this view fail its tag
        // check.
        this.mboundView0.setTag(null);
        this.txtAgreement1 = (TextView) bindings[1];
        this.txtAgreement2 = (TextView) bindings[2];
        this.txtHuanMoney = (TextView) bindings[5];
        this.txtHuanTime = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set so the scheduled pass sees work to clear.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though no variable exists to store it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: every field id yields false, so no change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step keeps an invalidateAll racing with this
            // method from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutXieyiLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutXieyiLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutXieyiLoanBinding>inflate(inflater, R.layout.layout_xieyi_loan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutXieyiLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutXieyiLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout params are not resolved against any
        // container before bind checks the tag.
        return bind(inflater.inflate(R.layout.layout_xieyi_loan, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutXieyiLoanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutXieyiLoanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from any other layout, including untagged ones, with a RuntimeException
        // that carries the tag found.
        if (!"layout/layout_xieyi_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutXieyiLoanBinding(bindingComponent, view);
    }
}
