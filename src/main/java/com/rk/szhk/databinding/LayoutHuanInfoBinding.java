/*
 * Looks up the rent, arrears and overtime rows and the total box of the owed-money panel once, at
 * construction, and keeps them as public fields that screens fill by hand. The id table fixes
 * where each view lands in the array mapBindings returns, and the constructor reads the same slots
 * back with a cast to each view's class. Nothing is bound by expression, so the dirty-flag methods
 * only record and clear a pending pass.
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
import android.widget.TextView;

import com.rk.szhk.R;
import com.rk.szhk.util.view.CommonItemView;

/**
 * Holds the views of the layout_huan_info layout: the rent and arrears rows and the owed
 * total.
 */
public class LayoutHuanInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CommonItemView itemNeedMoney;
    @NonNull
    public final CommonItemView itemNeedpayTime;
    @NonNull
    public final CommonItemView itemNeedPayMoney;
    @NonNull
    public final CommonItemView itemCouponDeduction;
    @NonNull
    public final CommonItemView itemPayTime;
    @NonNull
    public final CommonItemView itemRentState;
    @NonNull
    public final CommonItemView itemArrearsTime;
    @NonNull
    public final CommonItemView itemArrearsMoney;
    @NonNull
    public final CommonItemView itemOvertimeMoney;
    @NonNull
    public final FrameLayout flTotalRentMoney;
    @NonNull
    public final TextView tvTotalRentMoney;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.item_need_money, 1);
        sViewsWithIds.put(R.id.item_needpay_time, 2);
        sViewsWithIds.put(R.id.item_need_pay_money, 3);
        sViewsWithIds.put(R.id.item_coupon_deduction, 4);
        sViewsWithIds.put(R.id.item_pay_time, 5);
        sViewsWithIds.put(R.id.item_rent_state, 6);
        sViewsWithIds.put(R.id.item_arrears_time, 7);
        sViewsWithIds.put(R.id.item_arrears_money, 8);
        sViewsWithIds.put(R.id.item_overtime_money, 9);
        sViewsWithIds.put(R.id.fl_total_rent_money, 10);
        sViewsWithIds.put(R.id.tv_total_rent_money, 11);
    }

    public LayoutHuanInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Each cast must match the view's class in the layout; a mismatch throws
        // ClassCastException while the binding is being built.
        this.itemNeedMoney = (CommonItemView) bindings[1];
        this.itemNeedpayTime = (CommonItemView) bindings[2];
        this.itemNeedPayMoney = (CommonItemView) bindings[3];
        this.itemCouponDeduction = (CommonItemView) bindings[4];
        this.itemPayTime = (CommonItemView) bindings[5];
        this.itemRentState = (CommonItemView) bindings[6];
        this.itemArrearsTime = (CommonItemView) bindings[7];
        this.itemArrearsMoney = (CommonItemView) bindings[8];
        this.itemOvertimeMoney = (CommonItemView) bindings[9];
        this.flTotalRentMoney = (FrameLayout) bindings[10];
        this.tvTotalRentMoney = (TextView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a pass, which clears the flag without touching the
        // rows.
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

    /**
     * Accepts any id and stores nothing, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are bound, so no change triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
