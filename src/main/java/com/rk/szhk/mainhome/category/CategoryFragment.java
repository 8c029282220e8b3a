/*
 * Fragment that shows the category grid. It binds itself to CategoryPresenter; in initView it
 * shows the title bar without a back icon, then has the presenter configure the list before
 * requesting data.
 */
package com.rk.szhk.mainhome.category;

import com.rk.szhk.R;
import com.rk.szhk.databinding.FragmentCategoryBinding;
import com.rk.szhk.util.base.BaseFragment;

public class CategoryFragment extends BaseFragment<FragmentCategoryBinding, CategoryPresenter>
        implements CategoryConstract.View {

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initView() {
        hideTitleBar(false);
        hideBackImg();
        setTitle("分类");
        // This must run before getCategoryData, because the data callback fills the adapter
        // created in this call.
        mPresenter.initRecyclerView(mBindingView.xRecyclerView);
        mPresenter.getCategoryData();
    }

}
