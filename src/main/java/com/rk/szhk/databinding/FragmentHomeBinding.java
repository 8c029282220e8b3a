/*
 * Gives the home fragment typed access to its brand and memory text, the AutoScrollTextView and
 * the loan button. The constructor has mapBindings fill a five-slot array, with the root
 * LinearLayout in slot 0 and the four id-mapped views in slots 1 to 4, then casts each slot into
 * its field. Since the layout binds no expressions, invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear mDirtyFlags under the instance lock.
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
import com.rk.szhk.util.view.AutoScrollTextView;

/**
 * Holds the views of the fragment_home layout: the phone model and memory lines, the scrolling
 * loan news and the loan button.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AutoScrollTextView autoText;
    @NonNull
    public final Button btnToLoan;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvMemory;
    /**
     * A nonzero value means a rebind is pending; it starts with all bits set until invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slots follow these puts, not the field order: auto_text is slot 3 and btn_to_loan is
        // slot 4, matching bindings[3] and bindings[4] in the constructor.
        sViewsWithIds.put(R.id.tv_brand, 1);
        sViewsWithIds.put(R.id.tv_memory, 2);
        sViewsWithIds.put(R.id.auto_text, 3);
        sViewsWithIds.put(R.id.btn_to_loan, 4);
    }

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots cover the root plus the four ids, so a new id at slot 5 would need the count
        // raised to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.autoText = (AutoScrollTextView) bindings[3];
        this.btnToLoan = (Button) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrand = (TextView) bindings[1];
        this.tvMemory = (TextView) bindings[2];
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
