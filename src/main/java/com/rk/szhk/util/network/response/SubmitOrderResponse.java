package com.rk.szhk.util.network.response;

/**
 * 订单提交
 */

public class SubmitOrderResponse {
}
