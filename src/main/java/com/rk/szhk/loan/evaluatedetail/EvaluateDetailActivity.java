/*
 * Shows the evaluation-result title and, when the starting intent carries an evaluation id, that
 * id under the title; no presenter is linked.
 */
package com.rk.szhk.loan.evaluatedetail;

import android.os.Bundle;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityEvaluateDetailBinding;
import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.base.BasePresenter;

/**
 * The result of an evaluation: its id (extra "evaluateId", absent from the no-argument helper).
 */
public class EvaluateDetailActivity extends BaseActivity<BasePresenter, ActivityEvaluateDetailBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_detail);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        setTitle("评估结果");
        // The check keeps the text unchanged when the extra is absent, instead of showing the
        // default 0 as if it were a real id.
        if (getIntent().hasExtra("evaluateId")) {
            mBindingView.tvEvaluateDetail.setText("评估编号：" + getIntent().getIntExtra("evaluateId", 0));
        }
    }
}
