/*
 * Binds the evaluation-detail layout to five typed views, three TextViews and two Buttons, each
 * located by id through the static table, with the LinearLayout root held privately in slot 0.
 * Construction maps the tree, casts each slot, stores this binding on the root and schedules a
 * first pass. Having no variables or observed fields, the binding's pass only clears its dirty
 * flags.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rk.szhk.R;

public class ActivityEvaluateDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots, from tv_price at 1 through btn_rent at 5; slot 0 is the root,
     * matched by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnBuy;
    @NonNull
    public final Button btnRent;
    @NonNull
    public final TextView tvEvaluateDetail;
    @NonNull
    public final TextView tvPhoneType;
    @NonNull
    public final TextView tvPrice;
    /**
     * A nonzero value means a pass is pending: -1 at construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tv_price, 1);
        sViewsWithIds.put(R.id.tv_phone_type, 2);
        sViewsWithIds.put(R.id.tv_evaluate_detail, 3);
        sViewsWithIds.put(R.id.btn_buy, 4);
        sViewsWithIds.put(R.id.btn_rent, 5);
    }

    public ActivityEvaluateDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length of 6 equals the highest slot, 5, plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnBuy = (Button) bindings[4];
        this.btnRent = (Button) bindings[5];
        // The root must be a LinearLayout; its tag is cleared once it has been matched.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEvaluateDetail = (TextView) bindings[3];
        this.tvPhoneType = (TextView) bindings[2];
        this.tvPrice = (TextView) bindings[1];
        setRootTag(root);
        // Called as the last step, so the scheduled pass runs against a fully assigned binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use to write
     * them.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observed fields exist, matching the 0 given to super, so nothing here requests a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both root and attachToRoot go straight to DataBindingUtil, which inflates
     * R.layout.activity_evaluate_detail and builds the binding.
     */
    @NonNull
    public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEvaluateDetailBinding>inflate(inflater, R.layout.activity_evaluate_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent and false keep the tree detached before bind checks it.
        return bind(inflater.inflate(R.layout.activity_evaluate_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEvaluateDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEvaluateDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's exact root tag string passes; anything else, null included, throws
        // below.
        if ("layout/activity_evaluate_detail_0".equals(view.getTag())) {
            return new ActivityEvaluateDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
