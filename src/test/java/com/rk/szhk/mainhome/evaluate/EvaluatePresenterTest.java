/*
 * Calls EvaluatePresenter's pickers and submit directly, with a bare Activity as mContext and a
 * CommonItemView as the row a choice is written into. JUnit makes a new instance per test, so each
 * test gets its own caller, presenter and row. picker() reads the latest AlertDialog back as its
 * title and items. The tests cover the built-in brand and model lists, their replacement by the
 * server's list, the other picker types, and submitting on success and on refusal.
 */
package com.rk.szhk.mainhome.evaluate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.rk.szhk.TestServer;
import com.rk.szhk.loan.evaluatedetail.EvaluateDetailActivity;
import com.rk.szhk.util.network.response.EvaluateRequest;
import com.rk.szhk.util.view.CommonItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EvaluatePresenterTest {
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    private final EvaluatePresenter presenter = new EvaluatePresenter();
    private final CommonItemView row = new CommonItemView(caller);

    {
        // The instance initializer runs after the field initializers above, so caller already
        // exists when it becomes the presenter's context.
        presenter.mContext = caller;
    }

    /** The open picker: "title:item,item,...". */
    private static String picker() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter items = dialog.getListView().getAdapter();
        StringBuilder shown = new StringBuilder(shadowOf(dialog).getTitle()).append(':');
        for (int i = 0; i < items.getCount(); i++) {
            shown.append(i == 0 ? "" : ",").append(items.getItem(i));
        }
        return shown.toString();
    }

    @Test
    public void serverBrandsReplaceTheBuiltInOnesAndEachBrandsModelsEndWithOther() throws Exception {
        try (TestServer server = new TestServer()) {
            // A model picker with no brand chosen only toasts and opens no dialog.
            presenter.showPhonePicker(row, "");
            assertEquals("请选择手机品牌", ShadowToast.getTextOfLatestToast());
            assertNull(ShadowAlertDialog.getLatestAlertDialog());

            // Before initPhoneData runs, the built-in brands and models are offered.
            presenter.showPickerDialog(row, EvaluatePresenter.TYPE_PICKER_BRAND);
            assertEquals("手机品牌:苹果,OPPO,vivo,华为,三星,金立,小米,锤子", picker());
            presenter.showPhonePicker(row, "华为");
            assertEquals("手机型号:Mate 10,Mate 9,Mate 10 Pro,Mate 9 Pro,P10 Plus,P10,Mate 9", picker());

            server.answer("api/classify/selectPhoneList", "{\"code\":\"200\",\"data\":[{\"name\":\"华为\",\"goodsList\":"
                    + "[{\"name\":\"P10\"},{\"name\":\"Mate 9\"}]},{\"name\":\"小米\",\"goodsList\":[]}]}");
            presenter.initPhoneData();
            TestServer.settle();
            // Once the server's list is loaded, it replaces the built-in brands outright, and the
            // chosen brand's models get 其它 appended at the end.
            presenter.showPickerDialog(row, EvaluatePresenter.TYPE_PICKER_BRAND);
            assertEquals("手机品牌:华为,小米", picker());
            presenter.showPhonePicker(row, "华为");
            assertEquals("手机型号:P10,Mate 9,其它", picker());
            // Choosing position 1 writes Mate 9 into the row's second child.
            ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
            assertEquals("Mate 9", ((TextView) row.getChildAt(1)).getText().toString());
        }
    }

    @Test
    public void eachPickerTypeShowsItsTitledChoices() {
        StringBuilder shown = new StringBuilder();
        // Types 3 to 10 each show a titled list. Type 11 shows a dialog with an empty title and no
        // items, read back as ': '.
        for (int type = 3; type <= 11; type++) {
            presenter.showPickerDialog(row, type);
            shown.append(picker()).append(' ');
        }
        assertEquals("购买渠道:大陆国行,非大陆国行 账号是否解除:账号已解除,账号无法解除 存储容量:512G,256G,128G,64G "
                + "机身颜色:银色,红色,玫瑰金,黑色 外观成色:全新机器未拆封,外壳完好,外壳有划痕 屏幕外观:屏幕完好,屏幕有划痕 "
                + "屏幕显示:屏幕无法显示,屏幕正常显示,亮坏色，色差 维修拆机史:屏幕维修,无拆无修,主板维修 : ", shown.toString());
    }

    @Test
    public void submitOpensTheDetailOfTheNewEvaluationOrToastsTheRefusal() throws Exception {
        try (TestServer server = new TestServer()) {
            server.answer("api/evaluation/addEvaluation", "{\"code\":\"200\",\"data\":{\"id\":2007}}");
            presenter.submitEvaluate(new EvaluateRequest());
            TestServer.settle();
            // The evaluation goes out as a POST to addEvaluation.
            assertEquals("POST /api/evaluation/addEvaluation HTTP/1.1", server.next().getRequestLine());
            Intent detail = shadowOf(caller).getNextStartedActivity();
            assertEquals(EvaluateDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The id from the reply goes to the detail screen as evaluateId; a refusal toasts msg
            // and starts nothing.
            assertEquals(2007, detail.getIntExtra("evaluateId", 0));

            server.answer("api/evaluation/addEvaluation", "{\"code\":\"500\",\"msg\":\"评估失败\"}");
            presenter.submitEvaluate(new EvaluateRequest());
            TestServer.settle();
            assertEquals("评估失败", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(caller).getNextStartedActivity());
        }
    }
}
