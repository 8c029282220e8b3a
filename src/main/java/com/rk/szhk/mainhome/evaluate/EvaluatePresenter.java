/*
 * Feeds single-choice pickers for a phone evaluation form and writes each chosen text into the
 * CommonItemView that asked for it. The brand and model lists start as built-in arrays, and
 * initPhoneData replaces them with the server list once it loads. brandArray and phoneTypeMap are
 * the state that initPicker writes and the pickers read. Submission is gated: checkAuthStatus
 * fetches the user's status and calls submitEvaluate only on an exact status match; otherwise it
 * opens the auth screen. A successful submit opens the detail screen with the returned id.
 */
package com.rk.szhk.mainhome.evaluate;

import com.rk.szhk.util.network.BaseCallBack;
import com.rk.szhk.util.network.BaseResponse;
import com.rk.szhk.util.network.RetrofitHelper;
import com.rk.szhk.util.network.api.LoanApi;
import com.rk.szhk.util.network.api.UserApi;
import com.rk.szhk.util.network.response.AuthStateResponse;
import com.rk.szhk.util.network.response.EvaluateRequest;
import com.rk.szhk.util.network.response.EvaluateResponse;
import com.rk.szhk.util.network.response.PhoneListDataResponse;
import com.rk.szhk.util.utils.CommonUtil;
import com.rk.szhk.util.utils.UIHelper;
import com.rk.szhk.util.view.CommonItemView;
import com.zyf.fwms.commonlibrary.pickerview.PickCityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 智能评估p层
 */

public class EvaluatePresenter extends EvaluateContract.Presenter {

    /**
     * This holds the last successfully loaded phone list and is overwritten on each successful
     * load.
     */
    private List<PhoneListDataResponse> data = new ArrayList<>();
    /**
     * These are the pickerType codes for showPickerDialog. TYPE_PICKER_TYPE has no case there, so
     * it falls to the default; model lists come from showPhonePicker instead.
     */
    static final int TYPE_PICKER_BRAND = 1;//手机品牌
    static final int TYPE_PICKER_TYPE = 2;//手机机型
    static final int TYPE_PICKER_BUY_CHANNEL = 3;//购买渠道
    static final int TYPE_PICKER_ACCOUNT_STATE = 4;//账号是否解除
    static final int TYPE_PICKER_STORAGE = 5;//存储容量
    static final int TYPE_PICKER_COLOR = 6;//机身颜色
    static final int TYPE_PICKER_QUALITY = 7;//外观成色
    static final int TYPE_PICKER_SCREEN = 8;//屏幕外观
    static final int TYPE_PICKER_SCREEN_DISPLAY = 9;//屏幕显示
    static final int TYPE_PICKER_REPAIR_HISTORY = 10;//维修拆机史
    /**
     * Built-in brands, where entry i matches row i of typeArray. initPicker replaces this array
     * with the server's brands.
     */
    private String[] brandArray = {"苹果", "OPPO", "vivo", "华为", "三星", "金立", "小米", "锤子",};
    private String[][] typeArray = {{"iPhone X", "iPhone 8Plus", "iPhone 7Plus", "iPhone 7", "iPhone 8", "iPhone 6S Plus"},
            {"R11", "R11 Plus", "R11s", "R9s Plus", "R9sk", "R9"},
            {"X20Plus", "Xplay6", "X20", "X9s Plus", "Xplay5", "X9s L"},
            {"Mate 10", "Mate 9", "Mate 10 Pro", "Mate 9 Pro", "P10 Plus", "P10", "Mate 9",},
            {"Note 8", "S8", "S7", "S7 edge", "S6 Edge", "S6"},
            {"M2017", "W909", "W900s", "S11S", "M6S Plus", "S10", "M7"},
            {"MIX2", "MIX", "Note 2", "Mi 6", "Note 2", "5s Plus", "5S", "Note 3"},
            {"坚果Pro2", "坚果Pro", "T1", "T2", "M1"},
    };
    /**
     * These option lists are fixed; no server data replaces them.
     */
    private String[] buyChannelArray = {"大陆国行", "非大陆国行"};
    private String[] accountStateArray = {"账号已解除", "账号无法解除"};
    private String[] storageArray = {"512G", "256G", "128G", "64G"};
    private String[] colorArray = {"银色", "红色", "玫瑰金", "黑色"};
    private String[] qualityArray = {"全新机器未拆封", "外壳完好", "外壳有划痕"};
    private String[] screenArray = {"屏幕完好", "屏幕有划痕"};
    private String[] screenDisplayArray = {"屏幕无法显示", "屏幕正常显示", "亮坏色，色差"};
    private String[] repairHistoryArray = {"屏幕维修", "无拆无修", "主板维修"};
    /**
     * Null until the phone list loads; until then showPhonePicker lists the built-in models.
     */
    private HashMap<String, List<String>> phoneTypeMap;

    @Override
    void initPhoneData() {
        // The request is asynchronous, so pickers opened before the callback still see the
        // built-in lists.
        RetrofitHelper.getRetrofit().create(LoanApi.class)
                .getEvaluatePhoneList()
                .enqueue(new BaseCallBack<BaseResponse<List<PhoneListDataResponse>>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<List<PhoneListDataResponse>>> call, Response<BaseResponse<List<PhoneListDataResponse>>> response) {
                        // On failure the server message is toasted, and the built-in brands and a
                        // null phoneTypeMap stay in place.
                        if (response.body().isSuccess()) {
                            data = response.body().getData();
                            initPicker(response.body().getData());
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Builds brandArray and phoneTypeMap together, keeping each brand's goods names in order and
     * appending "其它" last. For example, a brand with goods A and B maps to [A, B, 其它]. If a brand
     * name appears twice, brandArray keeps both entries but the map keeps only the later list.
     */
    private void initPicker(List<PhoneListDataResponse> data) {
        brandArray = new String[data.size()];
        phoneTypeMap = new HashMap<>();
        for (int i = 0; i < brandArray.length; i++) {
            brandArray[i] = data.get(i).getName();
            List<PhoneListDataResponse.GoodsListBean> goodsList = data.get(i).getGoodsList();
            List<String> typeName = new ArrayList<String>(goodsList.size());
            for (int j = 0; j < goodsList.size(); j++) {
                typeName.add(goodsList.get(j).getName());
            }
            typeName.add("其它");
            phoneTypeMap.put(brandArray[i], typeName);
        }
    }

    @Override
    void showPhonePicker(CommonItemView itemView, String brand) {
        // An empty brand stops here with a toast, and no picker opens.
        if (CommonUtil.isEmpty(brand)) {
            CommonUtil.showToast("请选择手机品牌");
        } else {
            String title = "手机型号";

            // Exact lookup by brand name; a name missing from the map yields a null list. Before the
            // phone list loads, the built-in brand's row of typeArray.
            List<String> datas = phoneTypeMap != null ? phoneTypeMap.get(brand)
                    : Arrays.asList(typeArray[Arrays.asList(brandArray).indexOf(brand)]);
            // The picker callback ignores position and writes the chosen string into itemView.
            PickCityUtil.showSinglePickView(mContext, datas, title, (position, s) -> itemView.setContent(s));
        }
    }

    @Override
    void showPickerDialog(CommonItemView itemView, int pickerType) {
        // Every switch branch assigns both values before the picker is shown.
        List<String> datas;
        String title;
        switch (pickerType) {
            case TYPE_PICKER_BRAND://品牌
                datas = Arrays.asList(brandArray);
                title = "手机品牌";
                break;

            case TYPE_PICKER_BUY_CHANNEL://购买渠道
                datas = Arrays.asList(buyChannelArray);
                title = "购买渠道";
                break;

            case TYPE_PICKER_ACCOUNT_STATE://账号是否解除
                datas = Arrays.asList(accountStateArray);
                title = "账号是否解除";
                break;

            case TYPE_PICKER_STORAGE://存储容量
                datas = Arrays.asList(storageArray);
                title = "存储容量";
                break;

            case TYPE_PICKER_COLOR://机身颜色
                datas = Arrays.asList(colorArray);
                title = "机身颜色";
                break;

            case TYPE_PICKER_QUALITY://外观成色
                datas = Arrays.asList(qualityArray);
                title = "外观成色";
                break;

            case TYPE_PICKER_SCREEN://屏幕外观
                datas = Arrays.asList(screenArray);
                title = "屏幕外观";
                break;

            case TYPE_PICKER_SCREEN_DISPLAY://屏幕显示
                datas = Arrays.asList(screenDisplayArray);
                title = "屏幕显示";
                break;

            case TYPE_PICKER_REPAIR_HISTORY://维修拆机史
                datas = Arrays.asList(repairHistoryArray);
                title = "维修拆机史";
                break;

            // Unknown codes, TYPE_PICKER_TYPE among them, open a picker with an empty list and an
            // empty title.
            default:
                datas = new ArrayList<>();
                title = "";
                break;
        }
        PickCityUtil.showSinglePickView(mContext, datas, title, (position, s) -> itemView.setContent(s));
    }

    /**
     * 判断认证状态
     */
    @Override
    void checkAuthStatus(EvaluateRequest request) {
        // The request object is kept by the callback and is submitted only after the status
        // arrives.
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .getAuthStatus()
                .enqueue(new BaseCallBack<BaseResponse<AuthStateResponse>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<AuthStateResponse>> call, Response<BaseResponse<AuthStateResponse>> response) {
                        if (response.body().isSuccess()) {
                            // The literal is compared against the status, so a null or any other
                            // status opens the improve-auth screen instead of submitting.
                            if ("认证成功".equals(response.body().getData().getAuthStatus())) {
                                submitEvaluate(request);
                            } else {
                                UIHelper.gotoImproveAuthActivity(mContext);
                            }
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });

    }

    @Override
    void submitEvaluate(EvaluateRequest request) {
        // The id from the response data is the only value passed on to the detail screen.
        RetrofitHelper.getRetrofit().create(LoanApi.class)
                .submitEvaluate(request)
                .enqueue(new BaseCallBack<BaseResponse<EvaluateResponse>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<EvaluateResponse>> call, Response<BaseResponse<EvaluateResponse>> response) {
                        if (response.body().isSuccess()) {
                            EvaluateResponse data = response.body().getData();
                            int id = data.getId();
                            UIHelper.gotoEvaluateDetailActivity(mContext, id);
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Joins four fields with "、" and appends functionQuestion directly with no separator when it
     * is not null. For example, fields a, b, c, d with question q give "a、b、c、dq".
     */
    private String buildDetail(EvaluateResponse data) {
        String format = String.format("%s、%s、%s、%s", data.getStorageCapacity(), data.getColor(), data.getScreenShow(), data.getServiceHistory());
        if (data.getFunctionQuestion()!=null){
            format+=data.getFunctionQuestion();
        }
       return format;
    }
}
