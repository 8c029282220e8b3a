/*
 * Feeds getEvaluatePhoneList: each entry is one brand, with its models listed in goodsList. A
 * model carries only its name.
 */
package com.rk.szhk.util.network.response;

import java.util.List;

/**
 * A brand and its phone models.
 */
public class PhoneListDataResponse {

    private String name;
    private List<GoodsListBean> goodsList;

    public String getName() {
        return name;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public static class GoodsListBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
