/*
 * Binding for the bank card form. It maps the ScrollView root and twelve named views into public
 * fields that BankCardAuthActivity reads and wires up. The layout has no variables, so the dirty
 * flag only records whether a rebind is pending, and executeBindings just clears it.
 * DataBinderMapper creates it by reflection through the (DataBindingComponent, View) constructor.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.rk.szhk.R;

/**
 * Holds the views of the activity_bank_card_auth layout, the bank card form.
 */
public class ActivityBankCardAuthBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText edName;
    @NonNull
    public final EditText edIdCard;
    @NonNull
    public final EditText edCardNum;
    @NonNull
    public final TextView txtBank;
    @NonNull
    public final EditText edPhone;
    @NonNull
    public final LinearLayout llCode;
    @NonNull
    public final EditText edVerificationCode;
    @NonNull
    public final ImageView ivVerificationCode;
    @NonNull
    public final EditText edSmsCode;
    @NonNull
    public final Button btnGetcode;
    @NonNull
    public final CheckBox chXieyi;
    @NonNull
    public final Button btnSubmit;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;

    static {
        // Slots 1 to 12 follow the field order. The root is slot 0, giving the 13 slots passed to
        // mapBindings. Each number must match the cast that reads it below.
        sViewsWithIds.put(R.id.ed_name, 1);
        sViewsWithIds.put(R.id.ed_id_card, 2);
        sViewsWithIds.put(R.id.ed_card_num, 3);
        sViewsWithIds.put(R.id.txt_bank, 4);
        sViewsWithIds.put(R.id.ed_phone, 5);
        sViewsWithIds.put(R.id.ll_code, 6);
        sViewsWithIds.put(R.id.ed_verification_code, 7);
        sViewsWithIds.put(R.id.iv_verification_code, 8);
        sViewsWithIds.put(R.id.ed_sms_code, 9);
        sViewsWithIds.put(R.id.btn_getcode, 10);
        sViewsWithIds.put(R.id.ch_xieyi, 11);
        sViewsWithIds.put(R.id.btn_submit, 12);
    }

    public ActivityBankCardAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One walk of the view tree fills all 13 slots. A view whose id is missing from the layout
        // leaves its slot null.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // Removes the "layout/activity_bank_card_auth_0" tag that getDataBinder checked.
        this.mboundView0.setTag(null);
        this.edName = (EditText) bindings[1];
        this.edIdCard = (EditText) bindings[2];
        this.edCardNum = (EditText) bindings[3];
        this.txtBank = (TextView) bindings[4];
        this.edPhone = (EditText) bindings[5];
        this.llCode = (LinearLayout) bindings[6];
        this.edVerificationCode = (EditText) bindings[7];
        this.ivVerificationCode = (ImageView) bindings[8];
        this.edSmsCode = (EditText) bindings[9];
        this.btnGetcode = (Button) bindings[10];
        this.chXieyi = (CheckBox) bindings[11];
        this.btnSubmit = (Button) bindings[12];
        // Records this binding on the root view, so later lookups from the root return this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the flag before requestRebind makes hasPendingBindings report true until
     * executeBindings runs.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings write it with.
     */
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
     * The layout binds no expressions, so a rebind only marks the binding clean.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
