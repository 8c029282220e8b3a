/*
 * Binds the views of the layout_record_step layout to typed fields, so callers reach its sixteen
 * child views without lookups. A factory method (inflate or bind) supplies a view, checks its
 * layout tag and calls the constructor. The constructor maps the view tree into an array, copies
 * each slot into a field and then marks the binding dirty. The layout declares no variables or
 * observed fields, so the rebind cycle driven by mDirtyFlags only clears that flag, and every read
 * or write of it happens under the instance lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rk.szhk.R;

public class LayoutRecordStepBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_step1, 1);
        sViewsWithIds.put(R.id.img_step_xian1, 2);
        sViewsWithIds.put(R.id.img_step2, 3);
        sViewsWithIds.put(R.id.img_step_xian2, 4);
        sViewsWithIds.put(R.id.img_step3, 5);
        sViewsWithIds.put(R.id.img_step_xian3, 6);
        sViewsWithIds.put(R.id.img_step4, 7);
        sViewsWithIds.put(R.id.commit_success_time, 8);
        sViewsWithIds.put(R.id.txt_pass_state, 9);
        sViewsWithIds.put(R.id.examine_success_time, 10);
        sViewsWithIds.put(R.id.txt_pass_content, 11);
        sViewsWithIds.put(R.id.play_money_time, 12);
        sViewsWithIds.put(R.id.txt_bankname, 13);
        sViewsWithIds.put(R.id.txt_huan_state, 14);
        sViewsWithIds.put(R.id.repay_time, 15);
        sViewsWithIds.put(R.id.txt_huan_content, 16);
    }
    // views
    @NonNull
    public final TextView commitSuccessTime;
    @NonNull
    public final TextView examineSuccessTime;
    @NonNull
    public final ImageView imgStep1;
    @NonNull
    public final ImageView imgStep2;
    @NonNull
    public final ImageView imgStep3;
    @NonNull
    public final ImageView imgStep4;
    @NonNull
    public final ImageView imgStepXian1;
    @NonNull
    public final ImageView imgStepXian2;
    @NonNull
    public final ImageView imgStepXian3;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView playMoneyTime;
    @NonNull
    public final TextView repayTime;
    @NonNull
    public final TextView txtBankname;
    @NonNull
    public final TextView txtHuanContent;
    @NonNull
    public final TextView txtHuanState;
    @NonNull
    public final TextView txtPassContent;
    @NonNull
    public final TextView txtPassState;

    /**
     * Starts at -1 (all bits set) so a fresh binding already reports pending work; invalidateAll
     * narrows it to the single bit 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutRecordStepBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 17 must stay one more than the largest slot in sViewsWithIds; a new view given
        // slot 17 would not fit unless this number grows with it.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.commitSuccessTime = (TextView) bindings[8];
        this.examineSuccessTime = (TextView) bindings[10];
        this.imgStep1 = (ImageView) bindings[1];
        this.imgStep2 = (ImageView) bindings[3];
        this.imgStep3 = (ImageView) bindings[5];
        this.imgStep4 = (ImageView) bindings[7];
        this.imgStepXian1 = (ImageView) bindings[2];
        this.imgStepXian2 = (ImageView) bindings[4];
        this.imgStepXian3 = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root (slot 0) loses its layout tag once mapping is done, so calling bind directly on
        // this same view again fails the tag check in bind and throws.
        this.mboundView0.setTag(null);
        this.playMoneyTime = (TextView) bindings[12];
        this.repayTime = (TextView) bindings[15];
        this.txtBankname = (TextView) bindings[13];
        this.txtHuanContent = (TextView) bindings[16];
        this.txtHuanState = (TextView) bindings[14];
        this.txtPassContent = (TextView) bindings[11];
        this.txtPassState = (TextView) bindings[9];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings returns true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, which includes the initial -1 as well as the 0x1 set
            // by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is accepted and ignored while true is still
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every id falls through and false reports that nothing
        // changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a concurrent invalidateAll either lands before
        // and is consumed here, or lands after and leaves 0x1 for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutRecordStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload lets a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRecordStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutRecordStepBinding>inflate(inflater, R.layout.layout_record_step, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutRecordStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRecordStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root's layout
        // tag is checked the same way as for a view supplied from outside.
        return bind(inflater.inflate(R.layout.layout_record_step, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutRecordStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRecordStepBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag on the root names the layout that produced the view; a view with any other tag,
        // or none, gets a RuntimeException that shows what it found, e.g. "null" for an untagged
        // view.
        if (!"layout/layout_record_step_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutRecordStepBinding(bindingComponent, view);
    }
}
