package com.rk.szhk.mainhome.home;

import com.example.xrecyclerview.XRecyclerView;
import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.base.BaseView;
import com.rk.szhk.util.network.response.IndexTextResponse;

import java.util.List;

public interface HomeFragmentContact {

    /**
     * Callbacks the presenter drives: header text, banner addresses already prefixed with the
     * image host, and navigation to evaluation with a tapped item's brand and name.
     */
    public interface View extends BaseView {
        /**
         * @param data IndexTextResponse
         * @return void
         * @Title: setIndexHeader
         * @Description: 设置头部文字
         */
        void setIndexHeader(IndexTextResponse data);

        /**
         * @param imageList image集列表
         * @return void
         * @Title: setBannerList
         * @Description: 设置轮播列表
         */
        void setBannerList(List<String> imageList);

        /**
         * @param brand 品牌
         * @param name  机型名称
         * @return void
         * @Title: toEvaluate
         * @Description: 前往问题评估
         */
        void toEvaluate(String brand, String name);
    }


    /**
     * getIndexData(false) replaces the list, and getIndexData(true) appends the next page after
     * what is already shown.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * @param xRecyclerView 初始化内容列表
         * @return void
         * @Title: initRecyclerView
         * @Description: 设置xRecyclerView
         */
        abstract void initRecyclerView(XRecyclerView xRecyclerView);

        /**
         * @return void
         * @Title: getBannerList
         * @Description: 获取轮播 List
         */
        abstract void getBannerList();

        /**
         * @return void
         * @Title: getIndexText
         * @Description: 获取头部文字
         */
        abstract void getIndexText();

        /**
         * @param isMore 是否加载更多
         * @return void
         * @Title: getIndexData
         * @Description: 获取内容列表
         */
        abstract void getIndexData(boolean isMore);

    }
}
