/*
 * Pairs the evaluate screen's view and presenter. View adds nothing to BaseView, and Presenter
 * declares the picker, auth-check and submit steps that EvaluatePresenter implements.
 */
package com.rk.szhk.mainhome.evaluate;

import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.base.BaseView;
import com.rk.szhk.util.network.response.EvaluateRequest;
import com.rk.szhk.util.view.CommonItemView;

public interface EvaluateContract {

    interface View extends BaseView {

    }

    /**
     * p层逻辑处理，真正去实现业务逻辑
     */
    abstract class Presenter extends BasePresenter<View> {
        abstract void initPhoneData();

        abstract void showPhonePicker(CommonItemView itemView, String brand);

        abstract void showPickerDialog(CommonItemView itemView, int pickerType);

        abstract void checkAuthStatus(EvaluateRequest request);

        abstract void submitEvaluate(EvaluateRequest request);
    }
}
