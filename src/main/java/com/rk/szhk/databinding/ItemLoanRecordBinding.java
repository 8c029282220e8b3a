/*
 * Gives each loan-record row typed access to its five TextViews: order number, status, phone type,
 * order money and pay money. The constructor has mapBindings walk the inflated row, placing the
 * root LinearLayout at slot 0 and each id in sViewsWithIds at its slot, then casts slots 1 to 5
 * into the fields. With no bound expressions, invalidateAll marks a rebind, hasPendingBindings
 * reports it and executeBindings clears it.
 */
package com.rk.szhk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rk.szhk.R;

/**
 * Holds the views of the item_loan_record layout, one row of the order list.
 */
public class ItemLoanRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView txtOrderNo;
    @NonNull
    public final TextView txtStatus;
    @NonNull
    public final TextView txtPhoneType;
    @NonNull
    public final TextView txtOrderMoney;
    @NonNull
    public final TextView txtPayMoney;
    /**
     * Starts as -1, with all bits set, until invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slots run from 1 to 5 in the same order as the fields and the casts in the constructor.
        sViewsWithIds.put(R.id.txt_order_no, 1);
        sViewsWithIds.put(R.id.txt_status, 2);
        sViewsWithIds.put(R.id.txt_phone_type, 3);
        sViewsWithIds.put(R.id.txt_order_money, 4);
        sViewsWithIds.put(R.id.txt_pay_money, 5);
    }

    public ItemLoanRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root at 0 plus five ids; adding a sixth id at slot 6 would need the
        // count raised to 7.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtOrderNo = (TextView) bindings[1];
        this.txtStatus = (TextView) bindings[2];
        this.txtPhoneType = (TextView) bindings[3];
        this.txtOrderMoney = (TextView) bindings[4];
        this.txtPayMoney = (TextView) bindings[5];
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
            return this.mDirtyFlags != 0;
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
    }
}
