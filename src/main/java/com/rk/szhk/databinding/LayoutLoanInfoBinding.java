/*
 * Finds the order number and the nine order rows, from status through the dated bank card, once
 * when the binding is built, and keeps them as public fields for a screen to fill. mapBindings
 * places each view in the slot given by the static table, and the constructor casts those slots
 * back. No data is bound, so executeBindings only clears what invalidateAll set.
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
import com.rk.szhk.util.view.CommonItemView;

/**
 * Holds the views of the layout_loan_info layout: the order number and the order rows.
 */
public class LayoutLoanInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView orderNumber;
    @NonNull
    public final CommonItemView itemStatus;
    @NonNull
    public final CommonItemView itemOrderTime;
    @NonNull
    public final CommonItemView itemPhoneType;
    @NonNull
    public final CommonItemView itemPhonePrice;
    @NonNull
    public final CommonItemView itemEvaluatePrice;
    @NonNull
    public final CommonItemView itemEarnestMoney;
    @NonNull
    public final CommonItemView itemRentMoney;
    @NonNull
    public final CommonItemView itemDatedAmount;
    @NonNull
    public final CommonItemView itemDatedBankcard;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.order_number, 1);
        sViewsWithIds.put(R.id.item_status, 2);
        sViewsWithIds.put(R.id.item_order_time, 3);
        sViewsWithIds.put(R.id.item_phone_type, 4);
        sViewsWithIds.put(R.id.item_phone_price, 5);
        sViewsWithIds.put(R.id.item_evaluate_price, 6);
        sViewsWithIds.put(R.id.item_earnest_money, 7);
        sViewsWithIds.put(R.id.item_rent_money, 8);
        sViewsWithIds.put(R.id.item_dated_amount, 9);
        sViewsWithIds.put(R.id.item_dated_bankcard, 10);
    }

    public LayoutLoanInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the array by walking root; for example orderNumber comes from slot 1 as a TextView
        // and itemDatedBankcard from slot 10 as a CommonItemView.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.orderNumber = (TextView) bindings[1];
        this.itemStatus = (CommonItemView) bindings[2];
        this.itemOrderTime = (CommonItemView) bindings[3];
        this.itemPhoneType = (CommonItemView) bindings[4];
        this.itemPhonePrice = (CommonItemView) bindings[5];
        this.itemEvaluatePrice = (CommonItemView) bindings[6];
        this.itemEarnestMoney = (CommonItemView) bindings[7];
        this.itemRentMoney = (CommonItemView) bindings[8];
        this.itemDatedAmount = (CommonItemView) bindings[9];
        this.itemDatedBankcard = (CommonItemView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag the root carried for mapBindings, so it does not stay on the view.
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
        // True from construction until the first executeBindings, since the flag starts at -1 and
        // invalidateAll sets it to 1.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: nothing observable is bound, so no change asks for a
        // rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
