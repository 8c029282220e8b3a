/*
 * Retrofit endpoints for the phone-recycling and loan screens; each answer is wrapped in a
 * BaseResponse. Calls made from RetrofitHelper's Retrofit carry the saved token header and deliver
 * their callbacks on the main thread. Paths are relative to RetrofitHelper's base URL.
 * BaseCallBack checks only the HTTP status and that a body arrived, so the caller still has to
 * test isSuccess on the body to know whether the server accepted the request.
 */
package com.rk.szhk.util.network.api;

import com.rk.szhk.util.network.BaseResponse;
import com.rk.szhk.util.network.response.AuthBankInfoResponse;
import com.rk.szhk.util.network.response.BankAuthResponse;
import com.rk.szhk.util.network.response.CategoryResponse;
import com.rk.szhk.util.network.response.EvaluateRequest;
import com.rk.szhk.util.network.response.EvaluateResponse;
import com.rk.szhk.util.network.response.IndexListResponse;
import com.rk.szhk.util.network.response.InitialPriceResponse;
import com.rk.szhk.util.network.response.LoanRecordListResponse;
import com.rk.szhk.util.network.response.OrderDetailResponse;
import com.rk.szhk.util.network.response.PhoneListDataResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoanApi {

    /**
     * 首页手机列表，从第start条起取size条
     */
    @GET("api/classify/selectIndexList")
    Call<BaseResponse<IndexListResponse>> getIndexList(@Query("start") int start, @Query("size") int size);

    /**
     * 分类列表
     */
    @GET("api/classify/selectList")
    Call<BaseResponse<List<CategoryResponse>>> getCategory();

    /**
     * 评估用的品牌与机型
     */
    @GET("api/classify/selectPhoneList")
    Call<BaseResponse<List<PhoneListDataResponse>>> getEvaluatePhoneList();

    /**
     * 提交评估
     */
    @POST("api/evaluation/addEvaluation")
    Call<BaseResponse<EvaluateResponse>> submitEvaluate(@Body EvaluateRequest request);

    /**
     * 按品牌查询手机回收价
     */
    @GET("api/classify/selectInitialPrice")
    Call<BaseResponse<InitialPriceResponse>> getPrice(@Query("name") String name);

    /**
     * 借款订单预览
     */
    @GET("api/orders/getLoanOrderDetail")
    Call<BaseResponse<OrderDetailResponse>> getLoanOrderDetail(@Query("borrowMoney") String borrowMoney,
                                                              @Query("limitDays") String limitDays);

    /**
     * 提交租赁订单
     */
    @GET("api/orders/submitRent")
    Call<BaseResponse> submitRent(@Query("paramSettingId") String id, @Query("borrowMoney") String borrowMoney,
                                  @Query("bankName") String bankName, @Query("bankNo") String bankNo,
                                  @Query("phoneType") String phoneType, @Query("phonePrice") String phonePrice);

    /**
     * 还款
     */
    @GET("api/orders/submitRepay")
    Call<BaseResponse> submitRepay(@Query("orderId") String orderId);

    /**
     * 我的借款记录
     */
    @GET("api/orders/selectLoanRecord")
    Call<BaseResponse<List<LoanRecordListResponse>>> getLoanRecord();

    /**
     * 银行卡认证
     */
    @GET("api/userAuthDetails/bankcardAuth")
    Call<BaseResponse<BankAuthResponse>> bankcardAuth(@Query("name") String name, @Query("bankCard") String bankCard,
                                                      @Query("idCard") String idCard, @Query("phone") String phone);

    /**
     * 已认证的银行卡信息
     */
    @GET("api/userAuthDetails/selectAuthBankInfo")
    Call<BaseResponse<AuthBankInfoResponse>> getAuthBankInfo();

    /**
     * 基本信息认证
     */
    @GET("api/userAuthDetails/basicInfo")
    Call<BaseResponse> submitBasicInfo(@Query("marry") String marry, @Query("education") String education,
                                       @Query("province") String province, @Query("city") String city,
                                       @Query("county") String county, @Query("address") String address,
                                       @Query("contact1") String contact1, @Query("contact1Phone") String contact1Phone,
                                       @Query("relation1") String relation1, @Query("contact2") String contact2,
                                       @Query("contact2Phone") String contact2Phone, @Query("relation2") String relation2);
}
