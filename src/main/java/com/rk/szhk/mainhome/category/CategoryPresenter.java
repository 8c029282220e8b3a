/*
 * Loads product categories from the server and shows them in a three-column grid. initRecyclerView
 * stores the view and builds the adapter, so it must be called first. getCategoryData then fetches
 * the list through LoanApi, and on success setCategory maps each response item into a
 * CategoryListModel and hands them all to that adapter. A failure reply shows the server message
 * as a toast.
 */
package com.rk.szhk.mainhome.category;

import com.example.xrecyclerview.XRecyclerView;
import com.rk.szhk.util.network.BaseCallBack;
import com.rk.szhk.util.network.BaseResponse;
import com.rk.szhk.util.network.RetrofitHelper;
import com.rk.szhk.util.network.api.LoanApi;
import com.rk.szhk.util.network.response.CategoryResponse;
import com.rk.szhk.util.utils.CommonUtil;
import com.zyf.fwms.commonlibrary.base.baseadapter.AutoGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CategoryPresenter extends CategoryConstract.Presenter {
    private CategoryListAdapter adapter;
    private XRecyclerView xRecyclerView;

    @Override
    void initRecyclerView(XRecyclerView rv) {
        xRecyclerView = rv;
        // Three columns; pull-to-refresh and load-more are turned off below, so the grid changes
        // only when getCategoryData runs.
        rv.setLayoutManager(new AutoGridLayoutManager(mContext, 3));
        // Nested scrolling is off so the grid does not scroll separately from the page that
        // contains it.
        rv.setNestedScrollingEnabled(false);
        rv.setHasFixedSize(false);

        rv.setPullRefreshEnabled(false);
        rv.setLoadingMoreEnabled(false);

        adapter = new CategoryListAdapter(mContext);

        rv.setAdapter(adapter);
    }

    @Override
    void getCategoryData() {
        RetrofitHelper.getRetrofit().create(LoanApi.class)
                .getCategory()
                .enqueue(new BaseCallBack<BaseResponse<List<CategoryResponse>>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<List<CategoryResponse>>> call, Response<BaseResponse<List<CategoryResponse>>> response) {
                        if (response.body().isSuccess()) {
                            setCategory(response.body().getData());
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Builds one model per response item, keeping their order, and an empty list adds nothing.
     */
    private void setCategory(List<CategoryResponse> data) {
        List<CategoryListModel> modelList = new ArrayList<>();
        for(CategoryResponse item:data){
            CategoryListModel model = new CategoryListModel();
            model.setId(item.getId());
            model.setTitle(item.getName());
            // picUrl is a relative path, so each one is prefixed with the fixed catalog base
            // address before it reaches the image loader.
            model.setImageUrl("http://app.catalog.example/" + item.getPicUrl());
            modelList.add(model);
        }

        // The adapter here is the one from initRecyclerView; if that was not called first, this
        // field is still null.
        adapter.addAll(modelList);
    }
}
