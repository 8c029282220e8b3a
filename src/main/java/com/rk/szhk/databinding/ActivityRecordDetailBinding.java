/*
 * Binds the record-detail layout: a ScrollView root whose inner LinearLayout holds four included
 * layouts, each with its own nested binding, plus the llWaitRenwal row and two buttons. The nested
 * bindings are folded into this one. hasPendingBindings is true if this flag or any child is
 * dirty, and executeBindings clears this flag and then runs the four children in declaration
 * order.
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
import android.widget.ScrollView;

import com.rk.szhk.R;

/**
 * Holds the views of the activity_record_detail layout: the included header, order,
 * rent and agreement panels (children of the scrolled column, slot 1) and the rent buttons.
 */
public class ActivityRecordDetailBinding extends ViewDataBinding {
    /**
     * Nine slots: the root ScrollView at 0, the inner LinearLayout at 1, the includes at 2 to 5
     * and the three id'd views at 6 to 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LayoutRecordHeaderBinding layRecordHeader;
    @NonNull
    public final LayoutLoanInfoBinding layLoanInfo;
    @NonNull
    public final LayoutHuanInfoBinding layHuanInfo;
    @NonNull
    public final LayoutXieyiLoanBinding layXieyi;
    @NonNull
    public final LinearLayout llWaitRenwal;
    @NonNull
    public final Button btnStopRent;
    @NonNull
    public final Button btnToPay;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Held so its plain tag can be cleared like the root's; nothing else in this class reads it.
     */
    @NonNull
    private final LinearLayout mboundView1;

    static {
        // Registers the four includes under parent slot 1, the inner LinearLayout rather than the
        // root. Names, target slots and layout resources are parallel arrays, so the third entry
        // binds layout_huan_info into slot 4.
        sIncludes.setIncludes(1, new String[]{"layout_record_header", "layout_loan_info",
                        "layout_huan_info", "layout_xieyi_loan"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.layout_record_header, R.layout.layout_loan_info,
                        R.layout.layout_huan_info, R.layout.layout_xieyi_loan});
        sViewsWithIds.put(R.id.ll_wait_renwal, 6);
        sViewsWithIds.put(R.id.btn_stop_rent, 7);
        sViewsWithIds.put(R.id.btn_to_pay, 8);
    }

    public ActivityRecordDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layRecordHeader = (LayoutRecordHeaderBinding) bindings[2];
        this.layLoanInfo = (LayoutLoanInfoBinding) bindings[3];
        this.layHuanInfo = (LayoutHuanInfoBinding) bindings[4];
        this.layXieyi = (LayoutXieyiLoanBinding) bindings[5];
        this.llWaitRenwal = (LinearLayout) bindings[6];
        this.btnStopRent = (Button) bindings[7];
        this.btnToPay = (Button) bindings[8];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
            // Short-circuits left to right, so the first dirty source decides; for example, a
            // clean parent with a dirty layHuanInfo still returns true.
            return this.mDirtyFlags != 0
                    || layRecordHeader.hasPendingBindings()
                    || layLoanInfo.hasPendingBindings()
                    || layHuanInfo.hasPendingBindings()
                    || layXieyi.hasPendingBindings();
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
        // The children run after this flag is cleared and outside the lock, header first and
        // agreement last.
        executeBindingsOn(layRecordHeader);
        executeBindingsOn(layLoanInfo);
        executeBindingsOn(layHuanInfo);
        executeBindingsOn(layXieyi);
    }
}
