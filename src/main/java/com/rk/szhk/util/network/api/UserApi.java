/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method maps to one
 * server path, and Retrofit builds the request from the annotations: @Query for URL parameters,
 * @Field for form-encoded posts, @Body for serialized objects and @Part for multipart uploads.
 * Calling a method sends nothing; the returned Call runs only when it is executed or enqueued, and
 * it can run only once. getVerificationCode, sendPhoneCode, submitRegister and submitForgetPwd
 * each carry a uuid, the one value their signatures share across the picture-code, SMS-code and
 * submission requests.
 */
package com.rk.szhk.util.network.api;

import com.rk.szhk.util.network.BaseResponse;
import com.rk.szhk.util.network.request.EvaluateDetailRequest;
import com.rk.szhk.util.network.request.FeedBackRequest;
import com.rk.szhk.util.network.response.AboutUsDetailResponse;
import com.rk.szhk.util.network.response.AboutUsResponse;
import com.rk.szhk.util.network.response.AgreementResponse;
import com.rk.szhk.util.network.response.AuthInfoDetailsResponse;
import com.rk.szhk.util.network.response.AuthStateResponse;
import com.rk.szhk.util.network.response.BankCardListResponse;
import com.rk.szhk.util.network.response.CheckUpdateResponse;
import com.rk.szhk.util.network.response.EvaluateResponse;
import com.rk.szhk.util.network.response.GetOrderIdResponse;
import com.rk.szhk.util.network.response.GetRenewalMoney;
import com.rk.szhk.util.network.response.HelpCenterResponse;
import com.rk.szhk.util.network.response.HftxBankResponse;
import com.rk.szhk.util.network.response.HomeBannerResponse;
import com.rk.szhk.util.network.response.IndexTextResponse;
import com.rk.szhk.util.network.response.LoginResponse;
import com.rk.szhk.util.network.response.MessageListResponse;
import com.rk.szhk.util.network.response.MyCouponListResponse;
import com.rk.szhk.util.network.response.OrderListResponse;
import com.rk.szhk.util.network.response.ProfileResponse;
import com.rk.szhk.util.network.response.RentMoneyTwoResponse;
import com.rk.szhk.util.network.response.RentOrderShellResponse;
import com.rk.szhk.util.network.response.VerificationCodeResponse;
import com.rk.szhk.util.network.response.selectNowParamResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UserApi {

    /**
     * 登录
     *
     * @param phone 手机号
     * @param pwd   密码
     * @return 登录信息
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Call<BaseResponse<LoginResponse>> phoneLogin(@Field("phone") String phone,
                                                 @Field("password") String pwd,
                                                 @Field("phoneSign") String phoneSign);

    /**
     * 注册提交
     *
     * @param mobile     手机号
     * @param code       验证码
     * @param pwd        密码
     * @param randomCode 验证码唯一标识
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/register")
    Call<BaseResponse> submitRegister(@Field("phone") String mobile, @Field("code") String code,
                                      @Field("password") String pwd, @Field("uuid") String randomCode);

    /**
     * 获取图片验证码
     *
     * @return
     */
    @GET("api/user/create/pictureCode")
    Call<BaseResponse<VerificationCodeResponse>> getVerificationCode(@Query("uuid") String uuid);

    /**
     * 发送手机验证码
     *
     * @param phone
     * @return
     */
    @GET("api/user/getPhoneCode")
    Call<BaseResponse<String>> sendPhoneCode(@Query("phone") String phone, @Query("picCode") String picCode,
                                             @Query("uuid") String uuid);

    @FormUrlEncoded
    @POST("api/user/loginPwdSetting")
    Call<BaseResponse> submitForgetPwd(@Field("phone") String phone, @Field("code") String code,
                                       @Field("pwd") String pwd, @Field("uuid") String randomCode);

    /**
     * 根据id获取协议文案
     *
     * @param id
     * @return
     */
    @GET("api/protocol/selectOneById")
    Call<BaseResponse<AgreementResponse>> getLoanAgreement(@Query("id") String id);

    /**
     * 当前参数设置
     */
    @GET("api/paramSetting/selectNowParamSetting")
    Call<BaseResponse<selectNowParamResponse>> selectNowParamSetting();

    /**
     * 帮助中心
     *
     * @return
     */
    @GET("api/helpCenter/findListByType")
    Call<BaseResponse<List<HelpCenterResponse>>> getHelpCenter();

    /**
     * 获取我的评判次数
     *
     * @return
     */
    @GET("api/evaluation/findMyEvaluation")
    Call<BaseResponse<EvaluateResponse>> getMyEvaluate();

    @POST("api/classify/selectClassifyByName")
    Call<BaseResponse<EvaluateResponse>> getEvaluateDetail(@Body EvaluateDetailRequest body);

    /**
     * Overloads getMyEvaluate(), but the two forms reach different endpoints. This one-argument
     * form calls api/classify/selectClassifyByName with a name query, and the no-argument form
     * calls api/evaluation/findMyEvaluation, so the arguments passed decide which endpoint is hit.
     */
    @GET("api/classify/selectClassifyByName")
    Call<BaseResponse<EvaluateResponse>> getMyEvaluate(@Query("name") String name);

    /**
     * 获取用户借款状态
     *
     * @return
     */
    @GET("api/order/findOrderStatus")
    Call<BaseResponse> getUserOrderState();

    /**
     * Adds an evaluationId query to the endpoint of the no-argument overload. evaId is a primitive
     * int, so it is always sent: passing 0 produces evaluationId=0 rather than leaving the
     * parameter out.
     */
    @GET("api/order/findOrderStatus")
    Call<BaseResponse> getUserOrderState(@Query("evaluationId") int evaId);

    /**
     * 查看用户信息
     *
     * @return
     */
    @GET("api/user/findLoginUser")
    Call<BaseResponse<ProfileResponse>> getUserProfile();

    /**
     * Reads api/protocol/selectaboutUs into AboutUsDetailResponse, which is a different path and
     * type from getAboutUsDetail, which reads api/aboutXed/selectAboutUs into AboutUsResponse.
     */
    @GET("api/protocol/selectaboutUs")
    Call<BaseResponse<AboutUsDetailResponse>> getAboutUs();

    /**
     * 用户认证情况
     *
     * @return
     */
    @GET("api/authentication/selectMyAuth")
    Call<BaseResponse<AuthStateResponse>> getAuthStatus();

    /**
     * 获取订单id
     *
     * @return
     */
    @GET("api/orders/getOrderId")
    Call<BaseResponse<GetOrderIdResponse>> getOrderId();

    /**
     * @param mobile  手机号
     * @param bankNum 银行卡号
     * @return
     */
    @GET("api/hftx/leadingEndQuickBindSend")
    Call<BaseResponse> hftxBindBankCard(@Query("mobile") String mobile,
                                        @Query("bankNum") String bankNum,
                                        @Query("bankCode") String bankCode);

    /**
     * 获取协议
     *
     * @param type
     * @return
     */
    @GET("api/textTemplate/selectOneByType")
    Call<BaseResponse<List<AgreementResponse>>> getAgreement(@Query("type") String type,
                                                             @Query("title") String title);

    /**
     * Builds the same GET as getAgreement above, with the same type and title queries and the same
     * result type. Retrofit leaves a null query value out of the URL, so a null title is simply
     * not sent.
     */
    @GET("api/textTemplate/selectOneByType")
    Call<BaseResponse<List<AgreementResponse>>> textTemplate(@Query("type") String type,
                                                             @Query("title") String title);

    /**
     * 支付密码是否存在
     *
     * @return
     */
    @GET("api/user/payPwdIsExist")
    Call<BaseResponse> checkPayPwdIsExist();

    /**
     * 检查支付密码
     *
     * @param checkpwd
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/oldPayPwdConfirm")
    Call<BaseResponse> checkOldPayPwd(@Field("oldPayPwd") String checkpwd);

    /**
     * 修改交易密码
     *
     * @param newPwd
     * @param newPwdConfirm
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/payPwdSetting")
    Call<BaseResponse> changePayPwd(@Field("payPwd") String newPwd, @Field("payPwdConfirm") String newPwdConfirm);

    /**
     * 获取银行机构
     *
     * @param type
     * @return
     */
    @GET("api/hfBank/selectList")
    Call<BaseResponse<List<HftxBankResponse>>> seleHftxBank(@Query("type") int type);

    /**
     * 汇付天下代扣
     *
     * @return
     */
    @GET("api/hftx/leadingEndDKSend")
    Call<BaseResponse> hftxDkCard(
            @Query("paramSettingId") String paramSettingId);

    /**
     * 还款1
     *
     * @return
     */
    @GET("api/hftx/reimbursement_1")
    Call<BaseResponse> rentMoney1(@Query("type") String type, @Query("needPayMoney") String needPayMoney);

    /**
     * 还款2
     *
     * @param code
     * @return
     */
    @GET("api/hftx/reimbursement_2")
    Call<BaseResponse> rentMoney2(@Query("type") String type,
                                  @Query("needPayMoney") String needPayMoney,
                                  @Query("smsCode") String code, @Query("bizNo") String bizNo);

    /**
     * 获取还款信息
     *
     * @param bizNo
     * @return
     */
    @GET("api/repayRecord/selectByBizNo")
    Call<BaseResponse<RentMoneyTwoResponse>> rentMoneySelectStu(@Query("bizNo") String bizNo);

    /**
     * 设置淘宝授权
     *
     * @param taskId
     * @return
     */
    @GET("api/userAuthDetails/taobaoLoading")
    Call<BaseResponse> setTaobaoAuth(@Query("task_id") String taskId);

    /**
     * 查询用户信息
     *
     * @return
     */
    @GET("api/userAuthDetails/selectMyDetails")
    Call<BaseResponse<AuthInfoDetailsResponse>> selectUserAuthInfo();

    /**
     * 首页文案
     *
     * @return
     */
    @GET("api/dictionaryData/selectByDictName")
    Call<BaseResponse<IndexTextResponse>> getIndexText();

    /**
     * 版本检测
     *
     * @param type
     * @return
     */
    @GET("api/version/selectCurrentVersion")
    Call<BaseResponse<CheckUpdateResponse>> checkUpdate(@Query("type") String type);

    /**
     * 意见反馈
     *
     * @param body
     * @return
     */
    @POST("api/userOpinion/addAppFeedback")
    Call<BaseResponse> commitUserFeedback(@Body FeedBackRequest body);

    /**
     * Takes no arguments, so every call sends an identical request, and the returned list depends
     * only on what the server associates with that call.
     */
    @GET("api/userMessage/selectByUserId")
    Call<BaseResponse<List<MessageListResponse>>> getMessageList();

    /**
     * 关于我们详情
     *
     * @return
     */
    @GET("api/aboutXed/selectAboutUs")
    Call<BaseResponse<AboutUsResponse>> getAboutUsDetail();

    /**
     * 下载安装包
     *
     * @param url
     * @return
     */
    @GET
    Call<ResponseBody> downloadApk(@Url String url);

    /**
     * 多张图片上传
     *
     * @param files
     * @return
     */
    @Multipart
    @POST("api/attachment/upload")
    Call<BaseResponse<List<String>>> uploadImage(@Part List<MultipartBody.Part> files);

    /**
     * 银行卡列表
     *
     * @return
     */
    @GET("api/yibao/authListquery")
    Call<BaseResponse<BankCardListResponse>> getBankCard();

    /**
     * 首页广告图
     *
     * @return
     */
    @GET("api/eachPicture/selectList")
    Call<BaseResponse<List<HomeBannerResponse>>> getHomeAds();

    /**
     * 我的优惠券列表
     *
     * @return
     */
    @GET("api/userCoupon/selectByUser")
    Call<BaseResponse<List<MyCouponListResponse>>> getMyCouponList();

    /**
     * Calls the same api/evaluation/findMyEvaluation path as getMyEvaluate() but declares the data
     * as a List of OrderListResponse. The type argument only tells the converter how to read the
     * payload; it does not change the request.
     */
    @GET("api/evaluation/findMyEvaluation")
    Call<BaseResponse<List<OrderListResponse>>> getMyOrder();

    /**
     * 订单详情
     *
     * @param evaId
     * @return
     */
    @GET("api/orders/selectOrderDetails")
    Call<BaseResponse<RentOrderShellResponse>> getOrderDetail(@Query("evaId") String evaId);

    /**
     * 按天数获取续租金额
     *
     * @param orderId
     * @param days
     * @return
     */
    @GET("api/orders/getMoneyByDay")
    Call<BaseResponse<GetRenewalMoney>> getRenewalMoney(@Query("orderId") String orderId,
                                                        @Query("days") String days);

}
