/*
 * Binds the phone-check layout to typed fields: an EditText, two Buttons and a PswText, each
 * reached by id through the static table, plus two LinearLayouts matched by tag and held
 * privately. bind checks the root tag before constructing, and the inflate overloads reach the
 * constructor through DataBindingUtil or through bind. The binding has no variables, so its dirty
 * flags only record and clear a pending pass.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.rk.szhk.R;
import com.rk.szhk.util.view.PswText;

public class ActivityCheckPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 2 to 5; slots 0 and 1 are the two container views matched by
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnCheckPhoneCode;
    @NonNull
    public final Button btnFindPwd;
    @NonNull
    public final EditText edPhone;
    @NonNull
    public final PswText ptCode;
    /**
     * All bits are set at construction; invalidateAll sets it to 1, executeBindings resets it to
     * 0, and hasPendingBindings tests it for nonzero.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    static {
        sViewsWithIds.put(R.id.ed_phone, 2);
        sViewsWithIds.put(R.id.btn_check_phone_code, 3);
        sViewsWithIds.put(R.id.pt_code, 4);
        sViewsWithIds.put(R.id.btn_find_pwd, 5);
    }

    public ActivityCheckPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots cover indices 0 to 5, the highest being btn_find_pwd at 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCheckPhoneCode = (Button) bindings[3];
        this.btnFindPwd = (Button) bindings[5];
        this.edPhone = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Cast to PswText, so the layout view with id pt_code must be a PswText or a subclass.
        this.ptCode = (PswText) bindings[4];
        setRootTag(root);
        // Called after every field is set, so the first scheduled pass sees them all.
        invalidateAll();
    }

    /**
     * Marks a pass pending under the lock, then requests the rebind outside it.
     */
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
     * No variables exist, so every id is accepted without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending state; there are no bound expressions to evaluate.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCheckPhoneBinding>inflate(inflater, R.layout.activity_check_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates a detached tree, then bind verifies its tag.
        return bind(inflater.inflate(R.layout.activity_check_phone, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCheckPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCheckPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails here and reaches the RuntimeException, whose message
        // includes the tag that was found.
        if ("layout/activity_check_phone_0".equals(view.getTag())) {
            return new ActivityCheckPhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
