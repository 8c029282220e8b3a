/*
 * Holds the type, text and picture strings sent as the @Body of UserApi.commitUserFeedback. Only
 * the constructor sets them, and with no getters they can be read only reflectively.
 */
package com.rk.szhk.util.network.request;

public class FeedBackRequest {
    private String type;
    private String text;
    private String picture;

    public FeedBackRequest(String type, String text, String picture) {
        this.type = type;
        this.text = text;
        this.picture = picture;
    }
}
