/*
 * Binds the main screen layout: a content FrameLayout and four NavigationView tabs, each fetched
 * by id once during construction. There is no expression binding. The dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings therefore only toggles the flag between 1 and
 * 0.
 */
package com.rk.szhk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rk.szhk.R;
import com.rk.szhk.util.view.NavigationView;

/**
 * Holds the views of the activity_main layout, the main screen: the fragment container and the
 * four bottom tabs.
 */
public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * This class never touches the container after the cast; placing content in it is left to
     * whoever holds the binding.
     */
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final NavigationView navCategory;
    @NonNull
    public final NavigationView navHome;
    @NonNull
    public final NavigationView navMine;
    @NonNull
    public final NavigationView navOrder;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.nav_category, 2);
        sViewsWithIds.put(R.id.nav_home, 3);
        sViewsWithIds.put(R.id.nav_mine, 4);
        sViewsWithIds.put(R.id.nav_order, 5);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five ids above at 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flContent = (FrameLayout) bindings[1];
        // Each of these casts requires the view under that id to be a NavigationView or a
        // subclass; otherwise construction throws ClassCastException.
        this.navCategory = (NavigationView) bindings[2];
        this.navHome = (NavigationView) bindings[3];
        this.navMine = (NavigationView) bindings[4];
        this.navOrder = (NavigationView) bindings[5];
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

    /**
     * No local fields were registered (0 passed to super), so there is never a change to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
