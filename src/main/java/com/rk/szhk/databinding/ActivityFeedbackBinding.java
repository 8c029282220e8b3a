/*
 * Binds the feedback layout to typed fields: a RadioGroup with five RadioButtons, two EditTexts, a
 * ChoosePhotoRV, a TextView and a Button, each found by id through the static table. The
 * constructor casts the slots that mapBindings fills, stores this binding on the root and marks a
 * first pass pending. bind refuses any view whose tag does not name this layout, and each inflate
 * overload ends in either DataBindingUtil or bind. No variables are declared, so a pass only
 * clears the dirty flags.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rk.szhk.R;
import com.rk.szhk.util.view.photochooser.ChoosePhotoRV;

public class ActivityFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven ids map to slots 1 to 11; slot 0, the LinearLayout root, has no entry and is matched
     * by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnFeedbackCommit;
    /**
     * Cast to ChoosePhotoRV, so the view with id choosephonto must be of that class or a subclass.
     */
    @NonNull
    public final ChoosePhotoRV choosephonto;
    @NonNull
    public final EditText edContent;
    @NonNull
    public final EditText edFeedbackPhone;
    @NonNull
    public final RadioButton rbHuankuan;
    @NonNull
    public final RadioButton rbJiekuan;
    @NonNull
    public final RadioButton rbOther;
    @NonNull
    public final RadioButton rbRenzheng;
    @NonNull
    public final RadioButton rbTiyan;
    /**
     * Takes slot 1; the five radio buttons take slots 2 to 6, in the order rb_renzheng,
     * rb_jiekuan, rb_huankuan, rb_tiyan, rb_other.
     */
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final TextView textView2;
    /**
     * Starts as -1, with all bits set; invalidateAll replaces it with 1 and executeBindings with
     * 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.rg_type, 1);
        sViewsWithIds.put(R.id.rb_renzheng, 2);
        sViewsWithIds.put(R.id.rb_jiekuan, 3);
        sViewsWithIds.put(R.id.rb_huankuan, 4);
        sViewsWithIds.put(R.id.rb_tiyan, 5);
        sViewsWithIds.put(R.id.rb_other, 6);
        sViewsWithIds.put(R.id.ed_content, 7);
        sViewsWithIds.put(R.id.choosephonto, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.ed_feedback_phone, 10);
        sViewsWithIds.put(R.id.btn_feedback_commit, 11);
    }

    public ActivityFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots, indices 0 to 11, the last being btn_feedback_commit.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnFeedbackCommit = (Button) bindings[11];
        this.choosephonto = (ChoosePhotoRV) bindings[8];
        this.edContent = (EditText) bindings[7];
        this.edFeedbackPhone = (EditText) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched on; setRootTag below then attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        this.rbHuankuan = (RadioButton) bindings[4];
        this.rbJiekuan = (RadioButton) bindings[3];
        this.rbOther = (RadioButton) bindings[6];
        this.rbRenzheng = (RadioButton) bindings[2];
        this.rbTiyan = (RadioButton) bindings[5];
        this.rgType = (RadioGroup) bindings[1];
        this.textView2 = (TextView) bindings[9];
        setRootTag(root);
        // Runs after every field is assigned, so the first pass never sees an unset field.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then schedules the rebind that ends in executeBindings.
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
     * Returns true for any variableId without storing a value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags inside the lock; nothing else happens because no view depends on
     * a variable.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then passes the detached tree to bind.
        return bind(inflater.inflate(R.layout.activity_feedback, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls equals on the literal, so a view with a null tag goes to the RuntimeException
        // instead of throwing a NullPointerException.
        if ("layout/activity_feedback_0".equals(view.getTag())) {
            return new ActivityFeedbackBinding(bindingComponent, view);
        }
        // The message repeats the tag that was actually found, so a view from the wrong layout can
        // be identified from the exception.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
