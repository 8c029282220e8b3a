/*
 * Tests the basic-info form, whose rows open list dialogs and whose text fields are typed, against
 * a TestServer answering its one post. A full form posts the chosen list texts rather than their
 * indexes and closes on success. Missing fields are refused on the device in form order, city and
 * county lists follow the province, and a server refusal shows its msg and keeps the screen.
 */
package com.rk.szhk.auth.basic;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.rk.szhk.R;
import com.rk.szhk.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BasicAuthActivityTest {
    private static final String POST = "api/userAuthDetails/basicInfo";

    /** Taps the row and picks the item at index from the list it opens; returns the list. */
    private static CharSequence[] pick(BasicAuthActivity a, int row, int index) {
        a.findViewById(row).performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        // The items are read before the click so the caller can check what the list offered.
        CharSequence[] items = shadowOf(list).getItems();
        shadowOf(list).clickOnItem(index);
        return items;
    }

    private static void type(BasicAuthActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String commit(BasicAuthActivity a) throws Exception {
        a.findViewById(R.id.btn_base_info_commite).performClick();
        TestServer.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Fills every field but the second contact's phone. */
    private static BasicAuthActivity fillAllButLast() {
        BasicAuthActivity a = Robolectric.buildActivity(BasicAuthActivity.class).setup().get();
        // With these indexes the post holds 已婚, 本科, 广东省, 深圳市 and 福田区, as the first test asserts.
        pick(a, R.id.rl_marry, 1);
        pick(a, R.id.rl_study, 3);
        // Province comes before city and county, which can only be opened once their parent is
        // picked.
        pick(a, R.id.rl_province, 2);
        pick(a, R.id.rl_city, 1);
        pick(a, R.id.rl_county, 0);
        type(a, R.id.ed_detail_address, "南山路1号");
        type(a, R.id.ed_lianxiren1, "王一");
        type(a, R.id.ed_lianxiway1, "13900000001");
        pick(a, R.id.rl_relation1, 0);
        type(a, R.id.ed_lianxiren2, "王二");
        pick(a, R.id.rl_relation2, 4);
        return a;
    }

    @Test
    public void everyFieldIsPostedAndTheScreenCloses() throws Exception {
        try (TestServer server = new TestServer().answer(POST, "{\"code\":\"200\",\"msg\":\"提交成功\"}")) {
            BasicAuthActivity a = fillAllButLast();
            type(a, R.id.ed_lianxiway2, "13900000002");
            // The toast is the screen's own text, not the server's msg 提交成功.
            assertEquals("基本信息提交成功", commit(a));
            assertTrue(a.isFinishing());
            HttpUrl sent = server.next().getRequestUrl();
            String[] keys = {"marry", "education", "province", "city", "county", "address", "contact1",
                    "contact1Phone", "relation1", "contact2", "contact2Phone", "relation2"};
            String[] values = new String[keys.length];
            // Each key is read by name, so the order of the query makes no difference here.
            for (int i = 0; i < keys.length; i++) {
                values[i] = sent.queryParameter(keys[i]);
            }
            assertArrayEquals(new String[]{"已婚", "本科", "广东省", "深圳市", "福田区", "南山路1号", "王一",
                    "13900000001", "父母", "王二", "13900000002", "朋友"}, values);
        }
    }

    @Test
    public void commitWantsEveryFieldAndServerRefusalKeepsTheScreen() throws Exception {
        try (TestServer server = new TestServer().answer(POST, "{\"code\":\"500\",\"msg\":\"请完善基本信息\"}")) {
            BasicAuthActivity empty = Robolectric.buildActivity(BasicAuthActivity.class).setup().get();
            // Marriage is the first field checked.
            assertEquals("请填写婚姻状况", commit(empty));
            // The county list can't be opened before a city is chosen.
            empty.findViewById(R.id.rl_county).performClick();
            assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());

            BasicAuthActivity a = fillAllButLast();
            // Everything else is filled, so the check stops at the one missing field.
            assertEquals("请填写联系人2电话", commit(a));
            // Cities follow the province; a new province drops the city and county picked before.
            pick(a, R.id.rl_province, 0);
            assertEquals("请选择", ((TextView) a.findViewById(R.id.txt_county)).getText().toString());
            // After the new province the city list holds only 北京市.
            assertArrayEquals(new CharSequence[]{"北京市"}, pick(a, R.id.rl_city, 0));
            type(a, R.id.ed_lianxiway2, "13900000002");
            // The county was cleared by the province change, so it is asked for again even though
            // the phone is now typed.
            assertEquals("请填写区县", commit(a));
            pick(a, R.id.rl_county, 0);
            assertEquals("请完善基本信息", commit(a));
            assertFalse(a.isFinishing());
            // Only the last commit reached the server; each earlier one was stopped by the form
            // checks.
            assertEquals(1, server.server.getRequestCount());
        }
    }
}
