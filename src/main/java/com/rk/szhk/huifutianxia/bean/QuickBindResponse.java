/*
 * Holds the string fields of a quick bind response, including a new-user flag and a single fee
 * amount and account, each reached through a plain getter and setter. getSplitData concatenates
 * every field, check_value included, in declaration order.
 */
package com.rk.szhk.huifutianxia.bean;

public class QuickBindResponse {
	
	/** 命令号 */
	private String cmd_id;
	/** 应答码      */
	private String resp_code;
	/** 应答描述     */
	private String resp_desc;
	/** 商户客户号     */
	private String mer_cust_id;
	/** 是否新用户标志    */
	private String reg_flag;
	/** 用户号       */
	private String user_cust_id;
	/** 账户号         */
	private String acct_id;
	/** 订单日期         */
	private String order_date;
	/** 商户订单号     */
	private String order_id;
	/** 平台流水号     */
	private String platform_seq_id;
	/** 手续费        */
	private String fee_amt;
	/** 支出手续费账户号  */
	private String fee_acct_id;
	/** 商户私有域      */
	private String mer_priv;
	/** 验签值    */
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

	/**
	 * Stored exactly as received; no value of the flag is interpreted here.
	 */
	public String getReg_flag() {
		return reg_flag;
	}

	public void setReg_flag(String reg_flag) {
		this.reg_flag = reg_flag;
	}

	public String getUser_cust_id() {
		return user_cust_id;
	}

	public void setUser_cust_id(String user_cust_id) {
		this.user_cust_id = user_cust_id;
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

	public String getFee_amt() {
		return fee_amt;
	}

	public void setFee_amt(String fee_amt) {
		this.fee_amt = fee_amt;
	}

	public String getFee_acct_id() {
		return fee_acct_id;
	}

	public void setFee_acct_id(String fee_acct_id) {
		this.fee_acct_id = fee_acct_id;
	}

	public String getMer_priv() {
		return mer_priv;
	}

	public void setMer_priv(String mer_priv) {
		this.mer_priv = mer_priv;
	}

	public String getCheck_value() {
		return check_value;
	}

	public void setCheck_value(String check_value) {
		this.check_value = check_value;
	}

	/**
	 * Unlike QuickBindPayRetData, this appends resp_desc and check_value too, so all 14 fields
	 * appear and the two classes give different strings for the same shared values.
	 */
	public String getSplitData() {
		StringBuilder builder = new StringBuilder();
		// Appends without separators, and null fields become the literal "null"; e.g. only cmd_id
		// "A" set gives "A" plus thirteen "null" strings.
		builder.append(cmd_id).
		append(resp_code).
		append(resp_desc).
		append(mer_cust_id).
		append(reg_flag).
		append(user_cust_id).
		append(acct_id).
		append(order_date).
		append(order_id).
		append(platform_seq_id).
		append(fee_amt).
		append(fee_acct_id).
		append(mer_priv).
		append(check_value);
		
		// The order is fixed by the append chain above, not by when the setters were called.
		return builder.toString();
	}
}
