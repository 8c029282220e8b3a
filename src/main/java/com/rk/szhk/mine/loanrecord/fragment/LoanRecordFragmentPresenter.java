/*
 * Drives the order list for the view: initRecyclerView stores the list and an adapter, then
 * getOrderList fetches all orders and replaces the adapter's rows. A pull-to-refresh comes back
 * through onRefresh to getOrderList, and the view is told only whether the list is empty.
 */
package com.rk.szhk.mine.loanrecord.fragment;

import com.example.xrecyclerview.XRecyclerView;
import com.rk.szhk.mine.loanrecord.view.LoanRecordAdapter;
import com.rk.szhk.util.network.BaseCallBack;
import com.rk.szhk.util.network.BaseResponse;
import com.rk.szhk.util.network.RetrofitHelper;
import com.rk.szhk.util.network.api.UserApi;
import com.rk.szhk.util.network.response.OrderListResponse;
import com.rk.szhk.util.utils.CommonUtil;
import com.rk.szhk.util.utils.UIHelper;
import com.zyf.fwms.commonlibrary.base.baseadapter.AutoLayoutManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads the user's orders into the list; a pull reloads them, a tap opens the order's detail.
 */
public class LoanRecordFragmentPresenter extends LoanRecordFragmentContract.Presenter implements XRecyclerView.LoadingListener {
    /**
     * Both fields are set only in initRecyclerView and read by the request callbacks.
     */
    private LoanRecordAdapter adapter;
    private XRecyclerView xRecyclerView;

    @Override
    public void initRecyclerView(XRecyclerView xRecyclerView) {
        this.xRecyclerView = xRecyclerView;
        adapter = new LoanRecordAdapter(mContext);
        // The tapped row's order id is what the detail screen receives.
        adapter.setOnItemClickListener((binding, item, position) ->
                UIHelper.gotoRecordDetailActivity(mContext, item.getId()));
        xRecyclerView.setLayoutManager(new AutoLayoutManager(mContext, 1));
        xRecyclerView.setPullRefreshEnabled(true);
        // Only pull refresh is on, so onLoadMore is never needed.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    public void getOrderList() {
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .getMyOrder()
                .enqueue(new BaseCallBack<BaseResponse<List<OrderListResponse>>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<List<OrderListResponse>>> call, Response<BaseResponse<List<OrderListResponse>>> response) {
                        if (response.body().isSuccess()) {
                            List<OrderListResponse> data = response.body().getData();
                            // Clearing first makes a refresh replace rows rather than append them;
                            // a null data list leaves the list empty.
                            adapter.clear();
                            if (data != null) {
                                adapter.addAll(data);
                            }
                            // For example, no orders give a count of 0 and show the empty text;
                            // three orders give 3 and show the list.
                            mView.showEmptyView(adapter.getItemCount() == 0);
                        } else {
                            // On a failed answer the earlier rows stay and the server's message is
                            // shown.
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Stops the pull indicator once BaseCallBack reports the call over, after
                        // its own finishing step.
                        xRecyclerView.refreshComplete();
                    }
                });
    }

    @Override
    public void onRefresh() {
        getOrderList();
    }

    /**
     * The whole list comes in one answer, so there is no further page.
     */
    @Override
    public void onLoadMore() {
    }
}
