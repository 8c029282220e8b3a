/*
 * Holds the string fields returned for a quick bind-and-pay request, each set and read through a
 * plain getter and setter. getSplitData joins a fixed subset of those fields into one string in a
 * fixed order. Every amount and date is stored as an unparsed String.
 */
package com.rk.szhk.huifutianxia.bean;

public class QuickBindPayRetData {
	
	/** 命令号 */
	private String cmd_id;
	/** 应答码 */
	private String resp_code;
	/** 应答描述 */
	private String resp_desc;
	/** 商户客户号 */
	private String mer_cust_id;
	/** 用户号 */
	private String user_cust_id;
	/** 交易金额 */
	private String trans_amt;
	/** 用户在本平台的资金帐户号 */
	private String	 acct_id;
	/** 订单日期 */
	private String	 order_date;
	/** 支付请求号平台订单号 */
	private String	 order_id;
	/** 平台流水号 */
	private String	 platform_seq_id;
	/** 核查+支付总费用*/
	private String verify_fee_amt;
	/** 核查费用账户号*/
	private String verify_fee_acct_id;
	/** 支付费用*/
	private String pay_fee_amt;
	/** 支付费用账户号*/
	private String pay_fee_acct_id;
	/** 商户私有域 */
	private String	 mer_priv;
	/** 验签值 */
	private String check_value;
	
	public String getCmd_id() {
		return cmd_id;
	}
	public void setCmd_id(String cmd_id) {
		this.cmd_id = cmd_id;
	}
	public String getResp_code() {
		return resp_code;
	}
	public void setResp_code(String resp_code) {
		this.resp_code = resp_code;
	}
	public String getResp_desc() {
		return resp_desc;
	}
	public void setResp_desc(String resp_desc) {
		this.resp_desc = resp_desc;
	}
	public String getMer_cust_id() {
		return mer_cust_id;
	}
	public void setMer_cust_id(String mer_cust_id) {
		this.mer_cust_id = mer_cust_id;
	}
	public String getUser_cust_id() {
		return user_cust_id;
	}
	public void setUser_cust_id(String user_cust_id) {
		this.user_cust_id = user_cust_id;
	}
	/**
	 * Kept as text; no numeric parsing or formatting happens here.
	 */
	public String getTrans_amt() {
		return trans_amt;
	}
	public void setTrans_amt(String trans_amt) {
		this.trans_amt = trans_amt;
	}
	public String getAcct_id() {
		return acct_id;
	}
	public void setAcct_id(String acct_id) {
		this.acct_id = acct_id;
	}
	public String getOrder_date() {
		return order_date;
	}
	public void setOrder_date(String order_date) {
		this.order_date = order_date;
	}
	public String getOrder_id() {
		return order_id;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	public String getPlatform_seq_id() {
		return platform_seq_id;
	}
	public void setPlatform_seq_id(String platform_seq_id) {
		this.platform_seq_id = platform_seq_id;
	}
	public String getVerify_fee_amt() {
		return verify_fee_amt;
	}
	public void setVerify_fee_amt(String verify_fee_amt) {
		this.verify_fee_amt = verify_fee_amt;
	}
	public String getVerify_fee_acct_id() {
		return verify_fee_acct_id;
	}
	public void setVerify_fee_acct_id(String verify_fee_acct_id) {
		this.verify_fee_acct_id = verify_fee_acct_id;
	}
	public String getPay_fee_amt() {
		return pay_fee_amt;
	}
	public void setPay_fee_amt(String pay_fee_amt) {
		this.pay_fee_amt = pay_fee_amt;
	}
	public String getPay_fee_acct_id() {
		return pay_fee_acct_id;
	}
	public void setPay_fee_acct_id(String pay_fee_acct_id) {
		this.pay_fee_acct_id = pay_fee_acct_id;
	}
	public String getMer_priv() {
		return mer_priv;
	}
	public void setMer_priv(String mer_priv) {
		this.mer_priv = mer_priv;
	}
	/**
	 * Not part of getSplitData, so changing it leaves that string unchanged.
	 */
	public String getCheck_value() {
		return check_value;
	}
	public void setCheck_value(String check_value) {
		this.check_value = check_value;
	}
	
	/**
	 * Concatenates 14 fields with no separator; resp_desc and check_value are left out. A null
	 * field is appended as the text "null", so with cmd_id "X", resp_code "0" and the rest unset,
	 * the result is "X0" followed by "null" twelve times.
	 */
	public String getSplitData() {
		StringBuilder builder = new StringBuilder();
		// The order here sets the result, and with no delimiter the field boundaries can't be
		// recovered: "ab"+"c" and "a"+"bc" give the same string.
		builder.append(cmd_id).
		append(resp_code).
		append(mer_cust_id).
		append(user_cust_id).
		append(trans_amt).append(acct_id).
		append(order_date).append(order_id).
		append(platform_seq_id).append(verify_fee_amt).
		append(verify_fee_acct_id).append(pay_fee_amt).
		append(pay_fee_acct_id).append(mer_priv);
		// Builds a new string on each call, from whatever the fields hold at that moment.
		return builder.toString();
	}
}
