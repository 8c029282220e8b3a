/*
 * Drives the home screen. It loads banners, header text and a paged device list over Retrofit,
 * routes the loan button through an authorization and profile check, and fills a scrolling text
 * strip from a bundled JSON asset. Each network call is asynchronous and reports back through
 * BaseCallBack.onSuccess, which either passes data to the view or navigates. The page counter,
 * adapter and list view are shared by the request, the result handler and the refresh callbacks,
 * so initRecyclerView must run before any list request. getAuthStatus leads on to getUserProfile
 * only for authorized users.
 */
package com.rk.szhk.mainhome.home;

import com.example.xrecyclerview.XRecyclerView;
import com.rk.szhk.util.network.BaseCallBack;
import com.rk.szhk.util.network.BaseResponse;
import com.rk.szhk.util.network.RetrofitHelper;
import com.rk.szhk.util.network.api.LoanApi;
import com.rk.szhk.util.network.api.UserApi;
import com.rk.szhk.util.network.response.AuthStateResponse;
import com.rk.szhk.util.network.response.HomeBannerResponse;
import com.rk.szhk.util.network.response.IndexListResponse;
import com.rk.szhk.util.network.response.IndexTextResponse;
import com.rk.szhk.util.network.response.ProfileResponse;
import com.rk.szhk.util.utils.CommonUtil;
import com.rk.szhk.util.utils.UIHelper;
import com.rk.szhk.util.view.AutoScrollTextView;
import com.zyf.fwms.commonlibrary.base.baseadapter.AutoGridLayoutManager;
import com.zyf.fwms.commonlibrary.utils.CommonUtils;
import com.zyf.fwms.commonlibrary.utils.RxBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class HomeFragmentPresenter extends HomeFragmentContact.Presenter implements XRecyclerView.LoadingListener {
    //列表每页数量
    private static final int PAGE_SIZE = 6;
    //页数
    private int page = 1;

    /**
     * Set by initRecyclerView. The finish hook in getIndexData uses it to end the refresh
     * indicator.
     */
    private XRecyclerView xRecyclerView;
    private HomeListAdapter adapter;
    /**
     * Holds the scrolling texts as a field, so the click listener in showScrolltext looks up the
     * tapped entry in the same list that was displayed.
     */
    private List<String> list = new ArrayList<>();

    /**
     * @param xRecyclerView
     * @return void
     * @Title: initRecyclerView
     * @Description: 设置xRecyclerView
     */
    @Override
    public void initRecyclerView(XRecyclerView xRecyclerView) {
        this.xRecyclerView = xRecyclerView;
        // Two-column grid with pull-to-refresh on and load-more off. With these settings,
        // pull-to-refresh is what triggers list requests through this listener.
        xRecyclerView.setLayoutManager(new AutoGridLayoutManager(mContext, 2));
        xRecyclerView.setNestedScrollingEnabled(false);
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setHasFixedSize(false);
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingMoreEnabled(false);
        adapter = new HomeListAdapter(mContext);
        xRecyclerView.setAdapter(adapter);
        //item Click
        adapter.setOnItemClickListener((binding, item, position) -> mView.toEvaluate(item.getBrand(), item.getName()));
    }

    /**
     * @return void
     * @Title: getBannerList
     * @Description: 头部轮播图
     */
    @Override
    public void getBannerList() {
        // Banner image paths arrive relative. Each one gets a fixed host prefix to form a full
        // URL, keeping the server's order, and the finished list goes to the view. A failed
        // response shows the server message instead.
        RetrofitHelper.getRetrofit().create(UserApi.class).getHomeAds().enqueue(new BaseCallBack<BaseResponse<List<HomeBannerResponse>>>() {
            @Override
            public void onSuccess(Call<BaseResponse<List<HomeBannerResponse>>> call, Response<BaseResponse<List<HomeBannerResponse>>> response) {
                if (response.body().isSuccess()) {
                    List<String> bannerList = new ArrayList<>();
                    //路径拼接
                    for (HomeBannerResponse homeBannerResponse : response.body().getData()) {
                        bannerList.add("http://app.recycle.example/" + homeBannerResponse.getImgUrl());
                    }
                    mView.setBannerList(bannerList);
                } else {
                    CommonUtil.showToast(response.body().getMsg());
                }
            }
        });
    }


    /**
     * @return void
     * @Title: getAuthStatus
     * @Description: 获取用户的认证状态
     */
    public void getAuthStatus() {
        // The session check comes first: code "OVERTIME" sends the user to login even if the
        // response would otherwise report success. Users with authStatus 1 continue to
        // getUserProfile. Any other status prompts for details and opens the evaluation screen.
        RetrofitHelper.getRetrofit().create(UserApi.class).getAuthStatus().enqueue(new BaseCallBack<BaseResponse<AuthStateResponse>>(mContext) {

            @Override
            public void onSuccess(Call<BaseResponse<AuthStateResponse>> call, Response<BaseResponse<AuthStateResponse>> response) {
                //超时或者token失效
                if ("OVERTIME".equals(response.body().getCode())) {
                    CommonUtil.showToast("未登录或登录超时，请重新登录！\u05a4");
                    //跳转到登录页面
                    UIHelper.gotoLoginActivityWithLogOut(mContext);
                } else if (response.body().isSuccess()) {
                    if (response.body().getData().getAuthStatus() == 1) {
                        getUserProfile();
                    } else {
                        CommonUtil.showToast("请先填写您的资料!");
                        //跳转到认证界面
                        UIHelper.gotoEvaluateActivity(mContext);
                    }
                } else {
                    CommonUtil.showToast(response.body().getMsg());
                }
            }
        });
    }


    /**
     * @return void
     * @Title: getUserProfile
     * @Description: 获取用户的资料
     */
    public void getUserProfile() {
        // Routes by profile in priority order. userType 4 opens the refused screen; otherwise
        // isPay 0 opens phone detection; anything else is treated as an existing order and returns
        // to the main screen.
        RetrofitHelper.getRetrofit().create(UserApi.class).getUserProfile().enqueue(new BaseCallBack<BaseResponse<ProfileResponse>>(mContext) {

            @Override
            public void onSuccess(Call<BaseResponse<ProfileResponse>> call, Response<BaseResponse<ProfileResponse>> response) {
                //超时或者token失效
                if ("OVERTIME".equals(response.body().getCode())) {
                    //跳转到登录页面
                    UIHelper.gotoLoginActivityWithLogOut(mContext);
                } else if (response.body().isSuccess()) {
                    if (response.body().getData().getUserType()==4) {
                        //进入拒绝页面
                        UIHelper.gotoRefusedActivity(mContext);
                    } else if (response.body().getData().getIsPay() == 0) {
                        UIHelper.gotoPhoneDetectionActivity(mContext);
                    } else {
                        CommonUtil.showToast("您有正在进行的订单！");
                        UIHelper.gotoMainActivity(mContext);
                        // After navigating, posts value 1 under code 10 on the shared RxBus.
                        RxBus.getDefault().post(10, 1);
                    }
                } else {
                    CommonUtil.showToast(response.body().getMsg());
                }
            }
        });
    }

    /**
     * @return void
     * @Title: getIndexText
     * @Description: 首页头部文字
     */
    @Override
    void getIndexText() {
        // Passes the header data to the view unchanged. A failure shows the server message.
        RetrofitHelper.getRetrofit().create(UserApi.class).getIndexText().enqueue(new BaseCallBack<BaseResponse<IndexTextResponse>>(mContext) {
            @Override
            public void onSuccess(Call<BaseResponse<IndexTextResponse>> call, Response<BaseResponse<IndexTextResponse>> response) {
                if (response.body().isSuccess()) {
                    mView.setIndexHeader(response.body().getData());
                } else {
                    CommonUtil.showToast(response.body().getMsg());
                }
            }
        });
    }

    /**
     * @param isMore 是否加载更多
     * @return void
     * @Title: getIndexData
     * @Description: 获取首页内容列表
     */
    @Override
    public void getIndexData(boolean isMore) {
        // Requests a start position and a count, where the start is (page - 1) × 6 + 1. Page 1
        // asks for items 1–6 and page 2 for items 7–12. page only advances inside setIndexList, on
        // a successful reply, so a failed request is repeated at the same position.
        RetrofitHelper.getRetrofit().create(LoanApi.class).getIndexList((page - 1) * PAGE_SIZE + 1, PAGE_SIZE).enqueue(new BaseCallBack<BaseResponse<IndexListResponse>>() {
            @Override
            public void onSuccess(Call<BaseResponse<IndexListResponse>> call, Response<BaseResponse<IndexListResponse>> response) {
                if (response.body().isSuccess()) {
                    setIndexList(response.body().getData().getRecords(), isMore);
                } else {
                    CommonUtil.showToast(response.body().getMsg());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The refresh indicator is ended in the finish hook, outside the success branch,
                // so it is not tied to the response's success flag.
                xRecyclerView.refreshComplete();
            }
        });
    }

    /**
     * @param records 列表的集合
     * @param isMore  是否加载更多 true false
     * @return void
     * @Title: setIndexList
     * @Description: 设置首页内容列表集合
     */
    private void setIndexList(List<IndexListResponse.RecordsBean> records, boolean isMore) {
        // A refresh clears the old rows right before adding the new ones, while load-more appends.
        // Clearing here, not before the request, keeps old rows visible until the reply arrives.
        if (!isMore) {
            //下拉刷新 重置列表
            adapter.clear();
        }
        // Advancing after each reply means the next load-more asks for the following block; for
        // example, after the first refresh page becomes 2.
        page++;
        List<HomeListModel> modelList = new ArrayList<>();
        for (IndexListResponse.RecordsBean item : records) {
            HomeListModel model = new HomeListModel();
            model.setId(item.getId());
            model.setName(item.getName());
            // Image paths get the same fixed host prefix as the banners. The brand is taken from
            // the record's classify name, and the item click later passes it to toEvaluate.
            model.setPortrait("http://app.recycle.example/" + item.getPicUrl());
            model.setPrice(item.getInitialPrice());
            model.setRecoveryCount(item.getRecyclingNum());
            model.setBrand(item.getClassify().getName());
            modelList.add(model);
        }
        adapter.addAll(modelList);
    }

    /**
     * @return void
     * @Title: onRefresh
     * @Description: 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Resets to the first block so a refresh always starts again from item 1.
        page = 1;
        getIndexData(false);
    }

    /**
     * @return void
     * @Title: onLoadMore
     * @Description: 加载更多
     */
    @Override
    public void onLoadMore() {
        getIndexData(true);
    }

    public void showScrolltext(AutoScrollTextView autoText) {
        // Cleared first so calling this again does not duplicate the texts.
        list.clear();
        // Reads json/loan.json from the app assets, with the stream closed by try-with-resources.
        // The expected shape is an object whose "result" array holds objects, each with a string
        // "loanInfo".
        try (InputStream is = mContext.getAssets().open("json/loan.json")) {
            String result = getString(is);
            JSONObject jb = new JSONObject(result);
            JSONArray resultArray = jb.getJSONArray("result");
            for (int i = 0; i < resultArray.length(); i++) {
                JSONObject resultJb = resultArray.getJSONObject(i);
                String loanInfo = resultJb.getString("loanInfo");
                list.add(loanInfo);
            }
            autoText.setList(list);
            // Stopping before starting restarts the scroll with the new list.
            autoText.stopScroll();
            autoText.startScroll();
            autoText.setClickLisener(new AutoScrollTextView.ItemClickLisener() {
                @Override
                public void onClick(int position) {
                    CommonUtils.showToast(mContext, list.get(position));
                }
            });
        } catch (JSONException e) {
            // On a JSON or IO error, setList is never reached, so the view keeps its previous
            // content.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Decodes the stream as UTF-8 and rebuilds it line by line, adding "\n" after every line, so
     * "a\r\nb" becomes "a\nb\n". Closing the stream is left to the caller. A read error is
     * printed, and whatever was read up to that point is returned.
     */
    public static String getString(InputStream is) {

        InputStreamReader isr = null;
        try {
            isr = new InputStreamReader(is, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader br = new BufferedReader(isr);
        StringBuffer buffer = new StringBuffer("");
        String line = null;
        try {
            while ((line = br.readLine()) != null) {
                buffer.append(line);
                buffer.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }
}
