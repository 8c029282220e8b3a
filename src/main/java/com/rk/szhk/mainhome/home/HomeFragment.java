/*
 * Home screen fragment that shows the device model, total internal storage and a scrolling text
 * strip, plus a button that starts the loan flow. User actions go to the presenter, which checks
 * authorization and navigates, and which calls back into this view through the contract methods.
 * The storage size is read directly from the filesystem here rather than through the presenter.
 */
package com.rk.szhk.mainhome.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import com.rk.szhk.R;
import com.rk.szhk.databinding.FragmentHomeBinding;
import com.rk.szhk.util.base.BaseFragment;
import com.rk.szhk.util.network.response.IndexTextResponse;
import com.rk.szhk.util.utils.CommonUtil;

import java.io.File;
import java.util.List;

/**
 * @Package: com.rk.szhk.mainhome.home
 * @ClassName: HomeFragment
 * @Description: 首页
 */

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeFragmentPresenter> implements HomeFragmentContact.View {
    //前往功能性问题界面To 问题评估界面
    public static final int REQUEST_EVALUATE_QUESTION = 1;
    //前往选择手机类型To 选择手机 界面
    public static final int REQUEST_CATEGORY_PHONE = 2;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        //隐藏标题
        hideTitleBar(false);
        setTitle("数字黑卡");
        hideBackImg();
        // Build.MODEL is the model string the device reports about itself.
        mBindingView.tvBrand.setText("型号 "+ Build.MODEL);
        // The size is computed twice, once for the check and once for display. An empty result
        // shows 未知 instead.
        if (CommonUtil.isNotEmpty(getInternalMemorySize(getActivity()))) {
            mBindingView.tvMemory.setText("内存 "+getInternalMemorySize(getActivity()));
        }else{
            mBindingView.tvMemory.setText("内存 未知");
        }
        //去借款
        mBindingView.btnToLoan.setOnClickListener(v -> mPresenter.getAuthStatus());
            //显示滚动文字
        mPresenter.showScrolltext(mBindingView.autoText);
    }

    /**
     * @param data IndexTextResponse
     * @return void
     * @Title: setIndexHeader
     * @Description: 设置头部文字
     */
    @Override
    public void setIndexHeader(IndexTextResponse data) {

    }

    @Override
    public void setBannerList(List<String> imageList) {

    }


    /**
     * @param brand 品牌
     * @param name  机型名称
     * @return void
     * @Title: toEvaluate
     * @Description: 前往问题评估
     */
    @Override
    public void toEvaluate(String brand, String name) {
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Returns the total capacity of the filesystem holding the data directory, not free space or
     * RAM, as block size times block count, turned into a readable unit by
     * Formatter.formatFileSize. For example, 4096-byte blocks × 15,625,000 blocks = 64,000,000,000
     * bytes, shown as a gigabyte figure.
     */
    public static String getInternalMemorySize(Context context) {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        // Both factors are long, so the product stays exact for any realistic storage size.
        long totalMemory = blockSize * totalBlocks;
        return Formatter.formatFileSize(context, totalMemory);
    }
}
