/*
 * Shows a selectable list of functional problems and hands the choice back to the screen that
 * opened it. The presenter fills the list, and the confirm button reads the joined selection from
 * the presenter before closing.
 */
package com.rk.szhk.mainhome.evaluate.problem;

import android.content.Intent;
import android.os.Bundle;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityProblemBinding;
import com.rk.szhk.util.base.BaseActivity;

/**
 * @Package: com.rk.szhk.mainhome.evaluate.problem
 * @ClassName: ProblemActivity
 * @Description: 功能问题
 */

public class ProblemActivity extends BaseActivity<ProblemPresenter, ActivityProblemBinding> implements ProblemContract.View {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        setTitle("功能性问题");
        mPresenter.initRecyclerView(mBindingView.recyclerView);
        mBindingView.btnConfirm.setOnClickListener(v -> {
            //点击确定 回传选择的数据
            Intent intent = new Intent();
            // The selection travels as one string under the key "select", with RESULT_OK. It is an
            // empty string when nothing is ticked.
            intent.putExtra("select", mPresenter.getSelectItem());
            setResult(RESULT_OK, intent);
            finish();

        });
    }
}
