/*
 * Gives the mine tab typed access to its four TextView rows: feedback, help, invite and my info.
 * mapBindings walks the inflated tree, putting the root LinearLayout at slot 0 and each id in
 * sViewsWithIds at its slot, and the constructor casts slots 1 to 4 into the fields. No
 * expressions are bound, so the other methods only keep mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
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
 * Holds the views of the fragment_mine layout, the mine tab: one row per screen it opens.
 */
public class FragmentMineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView svMineFeedback;
    @NonNull
    public final TextView svMineHelp;
    @NonNull
    public final TextView svMineInvite;
    @NonNull
    public final TextView svMineMyInfo;
    /**
     * Starts as -1 (all bits set), then invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot numbers here match the bindings indexes read in the constructor: feedback 1, help
        // 2, invite 3, my info 4.
        sViewsWithIds.put(R.id.sv_mine_feedback, 1);
        sViewsWithIds.put(R.id.sv_mine_help, 2);
        sViewsWithIds.put(R.id.sv_mine_invite, 3);
        sViewsWithIds.put(R.id.sv_mine_myInfo, 4);
    }

    public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the root plus the four rows.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.svMineFeedback = (TextView) bindings[1];
        this.svMineHelp = (TextView) bindings[2];
        this.svMineInvite = (TextView) bindings[3];
        this.svMineMyInfo = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The constructor calls this too, so a new binding starts with one pending pass.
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
