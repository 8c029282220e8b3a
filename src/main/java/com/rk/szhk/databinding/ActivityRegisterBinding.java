/*
 * Binds the registration layout: the root plus eight id'd views, each found once and exposed as a
 * public field. Construction tags the root with the binding and queues a rebind. No variables
 * exist, so the rebind only clears the dirty flag, and reading input or the checked state is left
 * to the caller.
 */
package com.rk.szhk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rk.szhk.R;

/**
 * Holds the views of the activity_register layout: phone, picture code, SMS code, password
 * twice and the agreement tick.
 */
public class ActivityRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText edRegisterPhone;
    @NonNull
    public final EditText edVerificationCode;
    @NonNull
    public final ImageView ivVerificationCode;
    @NonNull
    public final EditText edRegisterCode;
    @NonNull
    public final Button btnGetcode;
    @NonNull
    public final EditText edRegisterPwd;
    @NonNull
    public final EditText edRegisterPwdOk;
    @NonNull
    public final CheckBox chXieyi;
    /**
     * Starts at -1L (all bits set) and is set to 1 by the constructor's invalidateAll, so the
     * binding stays pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slots 1 to 8 must line up with the constructor's casts. ed_verification_code and
        // iv_verification_code reuse the ids from the password-reset layout, but slots are per
        // layout, so there is no clash.
        sViewsWithIds.put(R.id.ed_register_phone, 1);
        sViewsWithIds.put(R.id.ed_verification_code, 2);
        sViewsWithIds.put(R.id.iv_verification_code, 3);
        sViewsWithIds.put(R.id.ed_register_code, 4);
        sViewsWithIds.put(R.id.btn_getcode, 5);
        sViewsWithIds.put(R.id.ed_register_pwd, 6);
        sViewsWithIds.put(R.id.ed_register_pwd_ok, 7);
        sViewsWithIds.put(R.id.ch_xieyi, 8);
    }

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus the eight ids.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.edRegisterPhone = (EditText) bindings[1];
        this.edVerificationCode = (EditText) bindings[2];
        this.ivVerificationCode = (ImageView) bindings[3];
        this.edRegisterCode = (EditText) bindings[4];
        this.btnGetcode = (Button) bindings[5];
        this.edRegisterPwd = (EditText) bindings[6];
        this.edRegisterPwdOk = (EditText) bindings[7];
        // The view under ch_xieyi must be a CheckBox or a subclass; otherwise construction throws
        // ClassCastException.
        this.chXieyi = (CheckBox) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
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

    /**
     * Only zeroes the flag under the lock; no view is written here.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
