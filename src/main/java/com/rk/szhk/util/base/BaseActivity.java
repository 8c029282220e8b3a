/*
 * Supplies the common screen setup: onCreate makes the presenter by reflection, and setContentView
 * wraps the given layout in the activity_base frame, binds ButterKnife, then calls initPresenter
 * and initView. Subclasses must therefore call setContentView after super.onCreate, and anything
 * that touches mBaseBinding, such as setTitle, works only from then on. onDestroy passes on to the
 * presenter when one exists.
 */
package com.rk.szhk.util.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityBaseBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

/**
 * Every screen: its presenter P is made from the first type argument, its layout B is bound under
 * the common title bar.
 */
public abstract class BaseActivity<P extends BasePresenter, B extends ViewDataBinding> extends FragmentActivity {
    protected Context mContext;
    protected P mPresenter;
    protected B mBindingView;
    protected ActivityBaseBinding mBaseBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mPresenter = createPresenter(getClass());
        if (mPresenter != null) {
            // The presenter's context is set before initPresenter runs, so presenters can use it
            // from setView on.
            mPresenter.mContext = this;
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T createPresenter(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                for (Type arg : args) {
                    if (arg instanceof Class && BasePresenter.class.isAssignableFrom((Class<?>) arg)) {
                        try {
                            return (T) ((Class<?>) arg).newInstance();
                        } catch (ReflectiveOperationException e) {
                            // A presenter class that cannot be built without arguments fails here,
                            // during onCreate.
                            throw new IllegalStateException("Cannot create " + arg, e);
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent, so the base frame becomes the whole content view below.
        mBaseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
        mBindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, mBaseBinding.container, false);
        mBaseBinding.container.addView(mBindingView.getRoot(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        super.setContentView(mBaseBinding.getRoot());
        mBaseBinding.commonTitle.llLiftBack.setOnClickListener(v -> finish());
        ButterKnife.bind(this);
        initPresenter();
        initView();
    }

    protected abstract void initPresenter();

    protected abstract void initView();

    public void setTitle(String title) {
        mBaseBinding.commonTitle.tvTitle.setText(title);
    }

    public void hideTitleBar() {
        mBaseBinding.commonTitle.getRoot().setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
