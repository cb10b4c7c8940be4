/*
 * Drives the login screen and the settings screen's logout under Robolectric, against the server
 * that StubServerRule starts for each test. Each test types into the real fields, clicks the real
 * buttons, then calls waitFor or waitForToast so the main looper runs until the server's answer
 * has been handled. It then checks which activity was started next or whether the screens are
 * finishing. The logout test signs in through the rule first, so the main and settings screens
 * start with a stored token.
 */
package com.selvitec.live;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.selvitec.live.activity.HnLoginActivity;
import com.selvitec.live.activity.HoObSetting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.selvitec.live.StubServerRule.waitFor;
import static com.selvitec.live.StubServerRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A1, A5, W9: login from the launcher and logout from the wallet settings. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Sets both fields before the click so that the click sees exactly this pair; empty strings
     * are passed unchanged so the refusal checks can be reached.
     */
    private static void login(HnLoginActivity activity, String phone, String pwd) {
        ((TextView) activity.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) activity.findViewById(R.id.et_pwd)).setText(pwd);
        activity.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void theRightPasswordOpensTheMainScreen() throws Exception {
        HnLoginActivity activity = Robolectric.buildActivity(HnLoginActivity.class).setup().get();
        login(activity, "13800000001", "123456");
        // The login answer is handled asynchronously, and the screen finishing is the sign that it
        // has been handled, so the started intent is read only after that.
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HnMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() throws Exception {
        HnLoginActivity activity = Robolectric.buildActivity(HnLoginActivity.class).setup().get();
        // Three attempts on one activity, each waiting for its own toast before the next, because
        // waitForToast compares only the latest toast.
        login(activity, "", "123456");
        waitForToast("请输入手机号");
        login(activity, "13800000001", "");
        waitForToast("请输入密码");
        login(activity, "13800000001", "000000");
        waitForToast("手机号或密码错误");
        // None of the three refusals may close the login screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aConfirmedLogoutOpensLoginAndClosesTheMainScreen() throws Exception {
        stub.signIn("13800000001", "123456");
        // The main screen is built before settings so the test can check that logout finishes it
        // as well.
        HnMainActivity main = Robolectric.buildActivity(HnMainActivity.class).setup().get();
        // The settings screen reads these extras from its opener, and the uid must reappear in
        // tv_uid.
        Intent intent = new Intent().putExtra("uid", "1001").putExtra("email", "").putExtra("user_phone", "13800000001");
        HoObSetting setting = Robolectric.buildActivity(HoObSetting.class, intent).setup().get();
        assertEquals("1001", ((TextView) setting.findViewById(R.id.tv_uid)).getText().toString());
        setting.findViewById(R.id.tv_logout).performClick();
        // The logout tap only opens a confirmation dialog, and the positive button is what logs
        // out.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((android.support.v7.app.AlertDialog) confirm).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor(setting::isFinishing);
        // Logout must also finish the main screen built earlier, not just the settings screen.
        assertTrue(main.isFinishing());
        assertEquals(HnLoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }
}
