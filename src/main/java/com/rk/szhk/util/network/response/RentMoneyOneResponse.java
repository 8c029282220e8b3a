package com.rk.szhk.util.network.response;

/**
 * 租金
 */

public class RentMoneyOneResponse {
}
