/*
 * Holds renewal figures as ten strings, including the setting id that OrderDetailResponse keeps as
 * an int. Seven fields have setters; overTimeMoney, paramSettingId and omnibusFee are read-only.
 * No field is computed from another. needPayMoney is stored rather than derived from the percent
 * fields, so changing a percent through its setter leaves needPayMoney as it was.
 */
package com.rk.szhk.util.network.response;

/**
 * 获取续期信息
 */

public class RenewalInfoResponse {
    private String riskPlanPercent;
    private String placeServePercent;
    private String interestPercent;
    private String needPayMoney;
    private String riskServePercent;
    private String limitPayTime;
    private String msgAuthPercent;
    /**
     * A String id, so matching it against the int in OrderDetailResponse needs Integer.parseInt or
     * String.valueOf, as in "3" versus 3.
     */
    private String paramSettingId;
    private String omnibusFee;
    private String overTimeMoney;

    public String getOverTimeMoney() {
        return overTimeMoney;
    }

    public String getParamSettingId() {
        return paramSettingId;
    }

    public String getOmnibusFee() {
        return omnibusFee;
    }

    public String getRiskPlanPercent() {
        return riskPlanPercent;
    }

    public void setRiskPlanPercent(String riskPlanPercent) {
        this.riskPlanPercent = riskPlanPercent;
    }

    public String getPlaceServePercent() {
        return placeServePercent;
    }

    public void setPlaceServePercent(String placeServePercent) {
        this.placeServePercent = placeServePercent;
    }

    public String getInterestPercent() {
        return interestPercent;
    }

    public void setInterestPercent(String interestPercent) {
        this.interestPercent = interestPercent;
    }

    public String getNeedPayMoney() {
        return needPayMoney;
    }

    public void setNeedPayMoney(String needPayMoney) {
        this.needPayMoney = needPayMoney;
    }

    public String getRiskServePercent() {
        return riskServePercent;
    }

    public void setRiskServePercent(String riskServePercent) {
        this.riskServePercent = riskServePercent;
    }

    public String getLimitPayTime() {
        return limitPayTime;
    }

    public void setLimitPayTime(String limitPayTime) {
        this.limitPayTime = limitPayTime;
    }

    public String getMsgAuthPercent() {
        return msgAuthPercent;
    }

    public void setMsgAuthPercent(String msgAuthPercent) {
        this.msgAuthPercent = msgAuthPercent;
    }
}
