/*
 * Carries one order's figures as a mutable bean: a long date value, an int setting id, and
 * fourteen strings holding amounts, percentages, card details and two URLs. Every string field has
 * both a getter and a setter, so callers may overwrite values locally; only currentDate and
 * paramSettingId are read-only. Amounts stay as text, so any arithmetic needs parsing first. A
 * null or non-numeric string then fails at the caller's parse step, for example with a
 * NumberFormatException for "abc".
 */
package com.rk.szhk.util.network.response;

public class OrderDetailResponse {
    /**
     * Read-only long whose unit this class does not fix; it is 0 until set, which callers must
     * tell apart from a real value.
     */
    private long currentDate; //当天日期
    /**
     * An int, so a missing value reads as 0 rather than null; RenewalInfoResponse keeps the
     * same-named value as a String.
     */
    private int paramSettingId; //系统设置id
    private String interest; //每天利息
    private String realMoney; //实借金额
    private String omnibusFee; //综合服务费
    /**
     * The percent fields are plain strings with no range check or format enforced, so "5" and
     * "0.05" are both stored exactly as given.
     */
    private String riskPlanPercent;
    private String placeServePercent;
    private String loanUrl;
    private String riskServePercent;
    private String serviceUrl;
    private String interestPercent;

    private String msgAuthPercent;
    private String cardname;//银行卡所属银行
    private String bankcardno; //银行卡号
    /**
     * Held as text like the other amounts. Summing borrowMoney "1000" and omnibusFee "50" needs
     * both parsed first, because string + would give "100050".
     */
    private String borrowMoney; //借钱数
    private String limitDays;//期限

    public int getParamSettingId() {
        return paramSettingId;
    }

    public long getCurrentDate() {
        return currentDate;
    }

    public String getRiskPlanPercent() {
        return riskPlanPercent;
    }

    /**
     * Setters store the given reference unchanged, null included, with no validation.
     */
    public void setRiskPlanPercent(String riskPlanPercent) {
        this.riskPlanPercent = riskPlanPercent;
    }

    public String getInterestPercent() {
        return interestPercent;
    }

    public void setInterestPercent(String interestPercent) {
        this.interestPercent = interestPercent;
    }

    public String getPlaceServePercent() {
        return placeServePercent;
    }

    public void setPlaceServePercent(String placeServePercent) {
        this.placeServePercent = placeServePercent;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getRiskServePercent() {
        return riskServePercent;
    }

    public void setRiskServePercent(String riskServePercent) {
        this.riskServePercent = riskServePercent;
    }

    public String getBankcardno() {
        return bankcardno;
    }

    public void setBankcardno(String bankcardno) {
        this.bankcardno = bankcardno;
    }

    public String getCardname() {
        return cardname;
    }

    public void setCardname(String cardname) {
        this.cardname = cardname;
    }

    public String getBorrowMoney() {
        return borrowMoney;
    }

    public void setBorrowMoney(String borrowMoney) {
        this.borrowMoney = borrowMoney;
    }

    public String getLimitDays() {
        return limitDays;
    }

    public void setLimitDays(String limitDays) {
        this.limitDays = limitDays;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public String getOmnibusFee() {
        return omnibusFee;
    }

    public void setOmnibusFee(String omnibusFee) {
        this.omnibusFee = omnibusFee;
    }

    public String getMsgAuthPercent() {
        return msgAuthPercent;
    }

    public void setMsgAuthPercent(String msgAuthPercent) {
        this.msgAuthPercent = msgAuthPercent;
    }

    public String getLoanUrl() {
        return loanUrl;
    }

    public void setLoanUrl(String loanUrl) {
        this.loanUrl = loanUrl;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

}
