/*
 * The data part of getIndexList: a list of RecordsBean, one per phone. Each phone's brand is
 * nested inside it as a ClassifyBean.
 */
package com.rk.szhk.util.network.response;

import java.util.List;

/**
 * One page of the home phone list.
 */
public class IndexListResponse {

    /**
     * Gson leaves this null when the answer has no records, and the getter returns it as is.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private int id;
        private String name;
        private String picUrl;
        /**
         * Kept as text, so any arithmetic on the price needs parsing first.
         */
        private String initialPrice;
        private int recyclingNum;
        private ClassifyBean classify;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getInitialPrice() {
            return initialPrice;
        }

        public int getRecyclingNum() {
            return recyclingNum;
        }

        public ClassifyBean getClassify() {
            return classify;
        }
    }

    /**
     * The brand a phone belongs to.
     */
    public static class ClassifyBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
