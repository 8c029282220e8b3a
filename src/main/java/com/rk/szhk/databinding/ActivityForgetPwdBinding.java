/*
 * Wraps the inflated password-reset layout: the constructor walks the view tree once, stores each
 * id'd view in a public final field and marks the binding dirty so the runtime schedules a first
 * rebind. With no layout variables or observed fields, each rebind only clears the dirty flag;
 * input is read and listeners are attached through the fields.
 */
package com.rk.szhk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rk.szhk.R;

/**
 * Holds the views of the activity_forget_pwd layout: phone, picture code, SMS code and
 * the new password twice.
 */
public class ActivityForgetPwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText edForgetPhone;
    @NonNull
    public final EditText edVerificationCode;
    @NonNull
    public final ImageView ivVerificationCode;
    @NonNull
    public final EditText edForgetCode;
    @NonNull
    public final Button btnForgetCode;
    @NonNull
    public final EditText edForgetNewPwd;
    @NonNull
    public final EditText edForgetOkPwd;
    /**
     * All bits set means pending from creation; invalidateAll in the constructor narrows it to 1
     * and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot numbers must match the constructor's casts: the ImageView sits in slot 3, so
        // swapping that entry with another without changing the casts fails with
        // ClassCastException at construction.
        sViewsWithIds.put(R.id.ed_forget_phone, 1);
        sViewsWithIds.put(R.id.ed_verification_code, 2);
        sViewsWithIds.put(R.id.iv_verification_code, 3);
        sViewsWithIds.put(R.id.ed_forget_code, 4);
        sViewsWithIds.put(R.id.btn_forget_code, 5);
        sViewsWithIds.put(R.id.ed_forget_new_pwd, 6);
        sViewsWithIds.put(R.id.ed_forget_ok_pwd, 7);
    }

    public ActivityForgetPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array size 8 is slot 0 for the root plus the seven ids above; the 0 given to super means
        // no observable fields are tracked.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.edForgetPhone = (EditText) bindings[1];
        this.edVerificationCode = (EditText) bindings[2];
        this.ivVerificationCode = (ImageView) bindings[3];
        this.edForgetCode = (EditText) bindings[4];
        this.btnForgetCode = (Button) bindings[5];
        this.edForgetNewPwd = (EditText) bindings[6];
        this.edForgetOkPwd = (EditText) bindings[7];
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

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
