/*
 * Binds the loan-detail layout, holding a nested binding for an included agreement layout
 * alongside the amount texts and the submit button. The constructor maps the root, the include and
 * the views into one array. After that the nested binding is treated as part of this one: pending
 * state is the union of both, and each rebind clears this binding's flag and then runs the child's
 * pending bindings.
 */
package com.rk.szhk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rk.szhk.R;

/**
 * Holds the views of the activity_loan_detail layout: the amounts, the included agreement block
 * (slot 1) and the submit button.
 */
public class ActivityLoanDetailBinding extends ViewDataBinding {
    /**
     * Sized to the 8 binding slots; the static block registers one include under slot 0, so
     * mapBindings creates its binding in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LayoutXieyiLoanBinding layXieyi;
    @NonNull
    public final TextView txtPhonePrice;
    @NonNull
    public final TextView txtAssessMoney;
    @NonNull
    public final TextView txtEarnestMoney;
    @NonNull
    public final TextView txtRentMoney;
    @NonNull
    public final TextView txtDatedAmount;
    @NonNull
    public final Button btnSubmit;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Parent slot 0 (the root LinearLayout), include slot 1 and the layout resource it is
        // bound as; the three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(0, new String[]{"layout_xieyi_loan"}, new int[]{1},
                new int[]{R.layout.layout_xieyi_loan});
        sViewsWithIds.put(R.id.txt_phone_price, 2);
        sViewsWithIds.put(R.id.txt_assess_money, 3);
        sViewsWithIds.put(R.id.txt_earnest_money, 4);
        sViewsWithIds.put(R.id.txt_rent_money, 5);
        sViewsWithIds.put(R.id.txt_dated_amount, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }

    public ActivityLoanDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layXieyi = (LayoutXieyiLoanBinding) bindings[1];
        this.txtPhonePrice = (TextView) bindings[2];
        this.txtAssessMoney = (TextView) bindings[3];
        this.txtEarnestMoney = (TextView) bindings[4];
        this.txtRentMoney = (TextView) bindings[5];
        this.txtDatedAmount = (TextView) bindings[6];
        this.btnSubmit = (Button) bindings[7];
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
            // Also pending when only the included agreement binding is dirty, for example after
            // its own invalidateAll, even if this flag is 0.
            return this.mDirtyFlags != 0 || this.layXieyi.hasPendingBindings();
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
        // Runs after this flag is cleared and outside the lock, so the child's bindings execute in
        // the same pass.
        executeBindingsOn(layXieyi);
    }
}
