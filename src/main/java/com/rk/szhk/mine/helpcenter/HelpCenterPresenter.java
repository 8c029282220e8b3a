/*
 * Loads help entries from the user API, converts each into a HelpCenterModel and appends them to
 * the adapter created by initRecyclerView. The adapter field is shared between the two steps, so
 * initRecyclerView has to run before the response to getHelpList arrives. A response whose
 * isSuccess is false shows the server message as a toast and leaves the list unchanged.
 */
package com.rk.szhk.mine.helpcenter;

import android.support.v7.widget.RecyclerView;

import com.rk.szhk.util.network.BaseCallBack;
import com.rk.szhk.util.network.BaseResponse;
import com.rk.szhk.util.network.RetrofitHelper;
import com.rk.szhk.util.network.api.UserApi;
import com.rk.szhk.util.network.response.AgreementResponse;
import com.rk.szhk.util.utils.CommonUtil;
import com.zyf.fwms.commonlibrary.base.baseadapter.AutoLayoutManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HelpCenterPresenter extends HelpCenterConstract.Presenter {

    /**
     * Null until initRecyclerView runs; setHelpListData writes into it.
     */
    private HelpCenterAdapter adapter;

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        adapter = new HelpCenterAdapter(mContext);
        recyclerView.setLayoutManager(new AutoLayoutManager(mContext, 0));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    void getHelpList() {
        // The request is asynchronous: the callback runs later, and only its success branch
        // touches the adapter.
        RetrofitHelper.getRetrofit().create(UserApi.class).textTemplate("1", "").enqueue(
                new BaseCallBack<BaseResponse<List<AgreementResponse>>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<List<AgreementResponse>>> call, Response<BaseResponse<List<AgreementResponse>>> response) {
                        if (response.body().isSuccess()) {
                            setHelpListData(response.body().getData());
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                }
        );
    }

    /**
     * Maps title to title and text to content, one model per response item in the same order; an
     * empty list adds nothing.
     */
    private void setHelpListData(List<AgreementResponse> data) {
        List<HelpCenterModel> modelList = new ArrayList<>();
        for (AgreementResponse item : data) {
            HelpCenterModel model = new HelpCenterModel();
            model.setTitle(item.getTitle());
            model.setContent(item.getText());
            modelList.add(model);
        }
        adapter.addAll(modelList);
    }
}
