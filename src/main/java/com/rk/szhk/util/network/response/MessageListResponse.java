/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.rk.szhk.util.network.response;

public class MessageListResponse {
}
