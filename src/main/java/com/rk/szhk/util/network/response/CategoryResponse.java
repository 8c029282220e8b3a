/*
 * One category: its id is a long, unlike the int ids elsewhere, plus a name and a picture address.
 */
package com.rk.szhk.util.network.response;

public class CategoryResponse {

    private long id;
    private String name;
    private String picUrl;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
