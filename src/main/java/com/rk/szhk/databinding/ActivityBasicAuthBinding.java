/*
 * Binds the basic-info form layout to typed fields so callers can reach its 28 id-carrying views
 * directly. A static table maps each view id to a slot in the array that mapBindings fills from
 * the inflated tree, and the constructor casts each slot into its field. The inflate overloads
 * build the view tree and reach the constructor either through DataBindingUtil or through bind,
 * which first checks the root tag. No variables or observed fields exist, so the dirty-flag
 * methods only track and clear a pending pass without updating any view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rk.szhk.R;

public class ActivityBasicAuthBinding extends ViewDataBinding {
    /**
     * Null because the layout's bindings have no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array built by mapBindings; slots 0 to 2 have no entry
     * because those container views carry no id and are matched through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnBaseInfoCommite;
    @NonNull
    public final EditText edDetailAddress;
    @NonNull
    public final TextView edLianxiren1;
    @NonNull
    public final TextView edLianxiren2;
    @NonNull
    public final TextView edLianxiway1;
    @NonNull
    public final TextView edLianxiway2;
    @NonNull
    public final RelativeLayout rlCity;
    @NonNull
    public final RelativeLayout rlCounty;
    @NonNull
    public final RelativeLayout rlMarry;
    @NonNull
    public final RelativeLayout rlProvince;
    @NonNull
    public final RelativeLayout rlRelation1;
    @NonNull
    public final RelativeLayout rlRelation2;
    @NonNull
    public final RelativeLayout rlStudy;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final ImageView tongxun1;
    @NonNull
    public final ImageView tongxun2;
    @NonNull
    public final TextView txtCity;
    @NonNull
    public final TextView txtCounty;
    @NonNull
    public final TextView txtLianxiren1;
    @NonNull
    public final TextView txtLianxiren2;
    @NonNull
    public final TextView txtLianxiway1;
    @NonNull
    public final TextView txtLianxiway2;
    @NonNull
    public final TextView txtMarry;
    @NonNull
    public final TextView txtProvince;
    @NonNull
    public final TextView txtRelation1;
    @NonNull
    public final TextView txtRelation2;
    @NonNull
    public final TextView txtStudy;
    /**
     * Starts with every bit set so a pass is pending from construction; invalidateAll narrows it
     * to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    static {
        // Slot numbers run from 3 to 30, after the three container views in slots 0 to 2; the
        // largest, 30, sets the array length of 31 passed to mapBindings.
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.rl_marry, 4);
        sViewsWithIds.put(R.id.txt_marry, 5);
        sViewsWithIds.put(R.id.rl_study, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.txt_study, 8);
        sViewsWithIds.put(R.id.rl_province, 9);
        sViewsWithIds.put(R.id.txt_province, 10);
        sViewsWithIds.put(R.id.rl_city, 11);
        sViewsWithIds.put(R.id.txt_city, 12);
        sViewsWithIds.put(R.id.rl_county, 13);
        sViewsWithIds.put(R.id.txt_county, 14);
        sViewsWithIds.put(R.id.ed_detail_address, 15);
        sViewsWithIds.put(R.id.txt_lianxiren1, 16);
        sViewsWithIds.put(R.id.ed_lianxiren1, 17);
        sViewsWithIds.put(R.id.tongxun1, 18);
        sViewsWithIds.put(R.id.txt_lianxiway1, 19);
        sViewsWithIds.put(R.id.ed_lianxiway1, 20);
        sViewsWithIds.put(R.id.rl_relation1, 21);
        sViewsWithIds.put(R.id.txt_relation1, 22);
        sViewsWithIds.put(R.id.txt_lianxiren2, 23);
        sViewsWithIds.put(R.id.ed_lianxiren2, 24);
        sViewsWithIds.put(R.id.tongxun2, 25);
        sViewsWithIds.put(R.id.txt_lianxiway2, 26);
        sViewsWithIds.put(R.id.ed_lianxiway2, 27);
        sViewsWithIds.put(R.id.rl_relation2, 28);
        sViewsWithIds.put(R.id.txt_relation2, 29);
        sViewsWithIds.put(R.id.btn_base_info_commite, 30);
    }

    public ActivityBasicAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root and fills 31 slots, indices 0 to 30, matching each view either
        // by id through sViewsWithIds or by its tag.
        Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.btnBaseInfoCommite = (Button) bindings[30];
        this.edDetailAddress = (EditText) bindings[15];
        // The ed-prefixed contact fields are cast to TextView, unlike edDetailAddress, which is an
        // EditText; if the layout view's class does not fit the cast, a ClassCastException is
        // thrown here.
        this.edLianxiren1 = (TextView) bindings[17];
        this.edLianxiren2 = (TextView) bindings[24];
        this.edLianxiway1 = (TextView) bindings[20];
        this.edLianxiway2 = (TextView) bindings[27];
        // The root is cast to ScrollView, so the layout's root element must be one; its tag is
        // cleared once matched, as are the tags of the two LinearLayouts below.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlCity = (RelativeLayout) bindings[11];
        this.rlCounty = (RelativeLayout) bindings[13];
        this.rlMarry = (RelativeLayout) bindings[4];
        this.rlProvince = (RelativeLayout) bindings[9];
        this.rlRelation1 = (RelativeLayout) bindings[21];
        this.rlRelation2 = (RelativeLayout) bindings[28];
        this.rlStudy = (RelativeLayout) bindings[6];
        this.textView = (TextView) bindings[7];
        this.textView3 = (TextView) bindings[3];
        this.tongxun1 = (ImageView) bindings[18];
        this.tongxun2 = (ImageView) bindings[25];
        this.txtCity = (TextView) bindings[12];
        this.txtCounty = (TextView) bindings[14];
        this.txtLianxiren1 = (TextView) bindings[16];
        this.txtLianxiren2 = (TextView) bindings[23];
        this.txtLianxiway1 = (TextView) bindings[19];
        this.txtLianxiway2 = (TextView) bindings[26];
        this.txtMarry = (TextView) bindings[5];
        this.txtProvince = (TextView) bindings[10];
        this.txtRelation1 = (TextView) bindings[22];
        this.txtRelation2 = (TextView) bindings[29];
        this.txtStudy = (TextView) bindings[8];
        // Stores this binding on the root view so it can later be recovered from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind pass sees a complete
        // binding.
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock so hasPendingBindings reports true, then asks the base
     * class to schedule a pass that ends in executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and again after each
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Stores nothing and returns true for every variableId, since the binding declares no
     * variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returning false means no field change triggers a rebind; the binding observes no fields,
     * matching the 0 passed to super.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the same lock that invalidateAll uses; with no variables
     * there is no view to update, so the pass only clears the pending state.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default component from DataBindingUtil; root and attachToRoot are passed through
     * unchanged.
     */
    @NonNull
    public static ActivityBasicAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and constructs the binding; when attachToRoot is true
     * and root is non-null, the new tree is added to root.
     */
    @NonNull
    public static ActivityBasicAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBasicAuthBinding>inflate(inflater, R.layout.activity_basic_auth, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the result is not attached to any container.
     */
    @NonNull
    public static ActivityBasicAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBasicAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, which yields a detached tree, then hands it to bind,
        // which validates the root tag before constructing the binding.
        return bind(inflater.inflate(R.layout.activity_basic_auth, null, false), bindingComponent);
    }

    /**
     * Same tag check as the two-argument bind, using the default component.
     */
    @NonNull
    public static ActivityBasicAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBasicAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's root tag string; a null tag or a view
        // from another layout fails the equals check and falls through to the exception.
        if ("layout/activity_basic_auth_0".equals(view.getTag())) {
            return new ActivityBasicAuthBinding(bindingComponent, view);
        }
        // The message embeds the actual tag, for example "view tag isn't correct on view:null" for
        // an untagged view.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
