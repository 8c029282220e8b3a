/*
 * Checks the form when the commit button is pressed and hands the type and content to the
 * presenter, which does the sending; nothing is sent while a check fails.
 */
package com.rk.szhk.setting.feedback;

import android.os.Bundle;
import android.widget.RadioButton;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityFeedbackBinding;
import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.utils.CommonUtil;

/**
 * Feedback: the type is the text of the checked radio button, the content is required.
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter, ActivityFeedbackBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        setTitle("意见反馈");
        mBindingView.btnFeedbackCommit.setOnClickListener(v -> commit());
    }

    private void commit() {
        // With no button checked the id is -1 and findViewById returns null, which the first
        // branch catches.
        RadioButton checked = mBindingView.rgType.findViewById(mBindingView.rgType.getCheckedRadioButtonId());
        // Trimmed so that text made only of spaces counts as empty.
        String text = mBindingView.edContent.getText().toString().trim();
        if (checked == null) {
            CommonUtil.showToast("请选择反馈类型");
        } else if (CommonUtil.isEmpty(text)) {
            CommonUtil.showToast("请输入反馈内容");
        } else {
            // The type passed is the checked button's label text.
            mPresenter.commitFeedback(checked.getText().toString(), text);
        }
    }
}
