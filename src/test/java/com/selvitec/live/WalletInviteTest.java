/*
 * Tests the invitation-code screen with its share board and the e-mail binding screen against the
 * stub server, with a sign-in before each test. share opens the board, taps a platform by its
 * index among the content's first child's children, and expects that platform's toast and a closed
 * board. Clearing the active network makes the same tap on platform 0 give the network toast,
 * while platform 4 still gives its own toast.
 */
package com.selvitec.live;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvitec.live.activity.HoObBindingActivity;
import com.selvitec.live.activity.HoObYaoqingmaActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.selvitec.live.StubServerRule.waitFor;
import static com.selvitec.live.StubServerRule.waitForText;
import static com.selvitec.live.StubServerRule.waitForToast;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** W6 invitation code with its share board (M13), W7 bind e-mail, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletInviteTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        stub.signIn("13800000001", "123456");
    }

    /** Opens the share board and taps its platform at index. */
    private static void share(Activity activity, int index, String toast) throws Exception {
        // Idling after the tap lets the board's dialog show before it is looked up.
        activity.findViewById(R.id.tv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog board = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) board.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index).performClick();
        waitForToast(toast);
        // Every tapped platform must also dismiss the board.
        assertFalse(board.isShowing());
    }

    @Test
    public void theCodeAndItsQrShowAndTheBoardSharesOnlyOnlineOrBySms() throws Exception {
        Activity activity = Robolectric.buildActivity(HoObYaoqingmaActivity.class).setup().get();
        // The code comes from the server's answer, and the QR image may be set after the text, so
        // each is waited for in turn.
        waitForText((TextView) activity.findViewById(R.id.tv_code), "A8K2M9");
        ImageView qr = (ImageView) activity.findViewById(R.id.img_zxing);
        waitFor(() -> qr.getDrawable() != null);
        share(activity, 0, "微信分享在此不可用");

        // With no active network, the same tap on platform 0 gets the network toast instead of its
        // own.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        share(activity, 0, "您的网络不可用,请检查网络连接...");
        share(activity, 4, "短信分享在此不可用");
    }

    @Test
    public void anEmailIsBoundOnlyWhenGiven() throws Exception {
        Activity activity = Robolectric.buildActivity(HoObBindingActivity.class).setup().get();
        TextView email = (TextView) activity.findViewById(R.id.edt_email);
        TextView submit = (TextView) activity.findViewById(R.id.tv_submit);
        // The field becomes enabled once the answer shows no bound e-mail. Submit is still
        // disabled while the field is empty.
        waitFor(email::isEnabled);
        assertFalse(submit.isEnabled());

        email.setText("ming@example.com");
        submit.performClick();
        waitForToast("绑定邮箱成功");
        assertTrue(activity.isFinishing());

        // A fresh screen shows the bound address and keeps the field disabled, so no second
        // binding can be typed.
        Activity again = Robolectric.buildActivity(HoObBindingActivity.class).setup().get();
        TextView bound = (TextView) again.findViewById(R.id.edt_email);
        waitForText(bound, "ming@example.com");
        assertFalse(bound.isEnabled());
    }
}
