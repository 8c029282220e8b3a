/*
 * Collects basic information: single-choice pickers for marriage, education, area and contact
 * relations, plus typed address and contact fields. Each picker stores its text in picked[] under
 * a *_I index and shows it in its TextView. The area pickers cascade province → city → county over
 * the AREAS table, and a new higher choice clears the ones below it. commit() checks all twelve
 * values in a fixed order and hands them to the presenter.
 */
package com.rk.szhk.auth.basic;

import android.os.Bundle;
import android.widget.TextView;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityBasicAuthBinding;
import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.utils.CommonUtil;
import com.zyf.fwms.commonlibrary.pickerview.PickCityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Basic information step: marriage, education, address and two contacts.
 */
public class BasicAuthActivity extends BaseActivity<BasicAuthPresenter, ActivityBasicAuthBinding> {
    /**
     * The option text itself is what gets stored and sent to the server.
     */
    private static final List<String> MARRY = Arrays.asList("未婚", "已婚", "离异", "丧偶");
    private static final List<String> EDUCATION = Arrays.asList("初中及以下", "高中/中专", "大专", "本科", "硕士及以上");
    private static final List<String> RELATION = Arrays.asList("父母", "配偶", "子女", "兄弟姐妹", "朋友", "同事");
    /**
     * province/city/counties
     */
    private static final String[] AREAS = {
            "北京市/北京市/东城区,西城区,朝阳区,海淀区",
            "上海市/上海市/黄浦区,徐汇区,浦东新区",
            "广东省/广州市/天河区,越秀区,海珠区",
            "广东省/深圳市/福田区,罗湖区,南山区",
            "浙江省/杭州市/上城区,西湖区,滨江区"};
    /**
     * Slot numbers in picked[]. There are seven of them, hence the array length 7.
     */
    private static final int MARRY_I = 0, STUDY_I = 1, PROVINCE_I = 2, CITY_I = 3, COUNTY_I = 4, RELATION1_I = 5, RELATION2_I = 6;
    /**
     * Label restored on city and county when a new higher choice clears them.
     */
    private static final String NOT_PICKED = "请选择";

    /**
     * The picked values, by the *_I indexes.
     */
    private final String[] picked = new String[7];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_auth);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        setTitle("基本信息");
        ActivityBasicAuthBinding b = mBindingView;
        b.rlMarry.setOnClickListener(v -> pick(MARRY_I, "婚姻状况", MARRY, b.txtMarry));
        b.rlStudy.setOnClickListener(v -> pick(STUDY_I, "学历", EDUCATION, b.txtStudy));
        // Provinces come from column 0 of AREAS, with repeats removed.
        b.rlProvince.setOnClickListener(v -> pick(PROVINCE_I, "省份", areas(0), b.txtProvince));
        b.rlCity.setOnClickListener(v -> {
            // picked[] slots stay null until chosen. A city list needs a chosen province.
            if (picked[PROVINCE_I] == null) {
                CommonUtil.showToast("请先选择省份");
            } else {
                pick(CITY_I, "城市", areas(1), b.txtCity);
            }
        });
        b.rlCounty.setOnClickListener(v -> {
            if (picked[CITY_I] == null) {
                CommonUtil.showToast("请先选择城市");
            } else {
                pick(COUNTY_I, "区县", areas(2), b.txtCounty);
            }
        });
        b.rlRelation1.setOnClickListener(v -> pick(RELATION1_I, "与联系人1关系", RELATION, b.txtRelation1));
        b.rlRelation2.setOnClickListener(v -> pick(RELATION2_I, "与联系人2关系", RELATION, b.txtRelation2));
        b.btnBaseInfoCommite.setOnClickListener(v -> commit());
    }

    /**
     * Opens a single-choice picker. Only the chosen text is kept; the position is ignored.
     */
    private void pick(int index, String title, List<String> items, TextView view) {
        PickCityUtil.showSinglePickView(mContext, items, title, (position, text) -> {
            picked[index] = text;
            view.setText(text);
            // A new province or city drops the choices below it.
            if (index == PROVINCE_I) {
                picked[CITY_I] = null;
                mBindingView.txtCity.setText(NOT_PICKED);
            }
            // A new province clears both city and county; a new city clears only county. Picking
            // the same value again still clears them.
            if (index == PROVINCE_I || index == CITY_I) {
                picked[COUNTY_I] = null;
                mBindingView.txtCounty.setText(NOT_PICKED);
            }
        });
    }

    /**
     * The provinces (column 0), the cities of the picked province (1) or the counties of the
     * picked city (2).
     */
    private List<String> areas(int column) {
        List<String> list = new ArrayList<>();
        for (String area : AREAS) {
            String[] parts = area.split("/");
            // && binds tighter than ||. Example: column 1 with province 广东省 skips the Beijing,
            // Shanghai and Zhejiang rows, leaving 广州市 and 深圳市. Column 2 with city 深圳市 leaves 福田区,
            // 罗湖区, 南山区.
            if (column > 0 && !parts[0].equals(picked[PROVINCE_I])
                    || column > 1 && !parts[1].equals(picked[CITY_I])) {
                continue;
            }
            for (String name : parts[column].split(",")) {
                // 广东省 appears in two rows but is listed once.
                if (!list.contains(name)) {
                    list.add(name);
                }
            }
        }
        return list;
    }

    private void commit() {
        ActivityBasicAuthBinding b = mBindingView;
        // Order must match names[] below and the parameter order of submitBasicInfo.
        String[] values = {picked[MARRY_I], picked[STUDY_I], picked[PROVINCE_I], picked[CITY_I], picked[COUNTY_I],
                b.edDetailAddress.getText().toString(), b.edLianxiren1.getText().toString(),
                b.edLianxiway1.getText().toString(), picked[RELATION1_I], b.edLianxiren2.getText().toString(),
                b.edLianxiway2.getText().toString(), picked[RELATION2_I]};
        String[] names = {"婚姻状况", "学历", "省份", "城市", "区县", "详细地址", "联系人1姓名", "联系人1电话",
                "与联系人1关系", "联系人2姓名", "联系人2电话", "与联系人2关系"};
        for (int i = 0; i < values.length; i++) {
            // Reports the first empty field by name and sends nothing. Unpicked choices are null,
            // which this check must treat as empty.
            if (CommonUtil.isEmpty(values[i])) {
                CommonUtil.showToast("请填写" + names[i]);
                return;
            }
        }
        // Passed by position, so reordering values[] changes what the server receives.
        mPresenter.submitBasicInfo(values[0], values[1], values[2], values[3], values[4], values[5],
                values[6], values[7], values[8], values[9], values[10], values[11]);
    }
}
