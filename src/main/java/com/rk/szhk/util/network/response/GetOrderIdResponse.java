/*
 * Holds the id returned by UserApi.getOrderId; as a primitive int it reads 0 when unset.
 */
package com.rk.szhk.util.network.response;

public class GetOrderIdResponse {

    private int id;

    public int getId() {
        return id;
    }
}
