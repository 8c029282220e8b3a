/*
 * One banner, holding only the address of its image.
 */
package com.rk.szhk.util.network.response;

public class HomeBannerResponse {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
