package com.rk.szhk.huifutianxia.bean;

/**
 * Withhold request with String fields only. No accessors exist, so the fields can only be read or
 * set by code inside this class or through reflection.
 */
public class WithholdRequst {
	/**查询版本**/
	private String version;
	/** 命令号     */ 
	private String	 cmd_id;
	/** 用户姓名     */
	private String	 user_name;
	/** 商户客户号   */
	private String	mer_cust_id;
	/** 订单日期     */
	private String order_date;
	/** 订单号      */
	private String order_id;
	/** 借记卡号   */
	private String card_no;  
	/**证件号**/
	private String cert_id  ; 
	/**银行卡手机号**/
	private String card_mobile  ;
	/**银行CODE**/
	private String bank_id; 
	/**省代码**/
	private String card_prov;
	/**市代码**/
	private String card_area; 
	
	/** 商户私有域 */
	private String	 mer_priv;
	/**商品订单号**/
	private String product_order_id;
	/**商品号**/
	private String product_id;
	/**扩展域**/
	private String   extension;
	/**后台异步返回路径**/
	private String bg_ret_url; 
	/**前台异步返回路径**/
	private String ret_url; 
	/**页面类型**/
	private String page_type;
	/**借贷标识**/
	private String dc_flag;
	/** 验签值    */
	private String check_value;
	


}
