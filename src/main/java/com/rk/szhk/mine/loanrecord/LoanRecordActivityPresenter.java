/*
 * Fetches loan records from LoanApi and hands them to setData, with pull-to-refresh and load-more
 * both routed into the same request. initRecyclerView stores the list view that the callbacks
 * later use, so it must run before getLoanRecord or any gesture. The isMore flag only tells
 * setData whether the result came from loading more; the request itself is identical either way.
 */
package com.rk.szhk.mine.loanrecord;

import com.example.xrecyclerview.XRecyclerView;
import com.rk.szhk.mine.loanrecord.view.LoanRecordAdapter;
import com.rk.szhk.util.network.BaseCallBack;
import com.rk.szhk.util.network.BaseResponse;
import com.rk.szhk.util.network.RetrofitHelper;
import com.rk.szhk.util.network.api.LoanApi;
import com.rk.szhk.util.network.response.LoanRecordListResponse;
import com.rk.szhk.util.utils.CommonUtil;
import com.zyf.fwms.commonlibrary.base.baseadapter.AutoLayoutManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LoanRecordActivityPresenter extends LoanRecordActivityContract.Presenter implements XRecyclerView.LoadingListener {
    private LoanRecordAdapter adapter;
    /**
     * Kept so the callback can end the refresh animation; null before initRecyclerView.
     */
    private XRecyclerView xRecyclerView;

    @Override
    public void initRecyclerView(XRecyclerView xRecyclerView) {
        adapter = new LoanRecordAdapter(mContext);
        this.xRecyclerView = xRecyclerView;
        xRecyclerView.setLayoutManager(new AutoLayoutManager(mContext, 0));
        xRecyclerView.setNestedScrollingEnabled(false);
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setHasFixedSize(false);
        xRecyclerView.setPullRefreshEnabled(true);
        // Load-more starts disabled and is switched on by the first pull-to-refresh.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    public void getLoanRecord() {
        getData(false);
    }

    private void getData(boolean isMore) {
        RetrofitHelper.getRetrofit().create(LoanApi.class).getLoanRecord().enqueue(new BaseCallBack<BaseResponse<List<LoanRecordListResponse>>>() {
            @Override
            public void onSuccess(Call<BaseResponse<List<LoanRecordListResponse>>> call, Response<BaseResponse<List<LoanRecordListResponse>>> response) {
                if (response.body().isSuccess()) {
                    setData(response.body().getData(), isMore);
                } else {
                    CommonUtil.showToast(response.body().getMsg());
                }
            }

            @Override
            public void onFinish() {
                // Stops the pull-refresh indicator started by onRefresh; the same call also runs
                // after a plain getLoanRecord load.
                super.onFinish();
                xRecyclerView.refreshComplete();
            }
        });
    }

    private void setData(List<LoanRecordListResponse> data, boolean isMore) {
    }

    @Override
    public void onRefresh() {
        // Enables load-more from here on; a refresh reloads from scratch, so isMore is false.
        xRecyclerView.setLoadingMoreEnabled(true);
        getData(false);
    }

    @Override
    public void onLoadMore() {
        getData(true);
    }
}
