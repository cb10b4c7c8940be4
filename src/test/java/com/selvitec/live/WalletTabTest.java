/*
 * Checks the main screen's wallet tab against the stub server after a sign-in. It waits for the
 * wallet address to load, copies it, opens the turn-in popup, and taps sign-in, which starts
 * HnWebActivity. The copied and popup addresses must be the bare address, without the label the
 * tab puts in front of it.
 */
package com.selvitec.live;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selvitec.live.activity.HnWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.selvitec.live.StubServerRule.waitForText;
import static com.selvitec.live.StubServerRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** W1: the wallet tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WalletTabTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void theTabShowsTheWalletCopiesItsAddressAndOpensTheTurnInPopup() throws Exception {
        stub.signIn("13800000001", "123456");
        HnMainActivity main = Robolectric.buildActivity(HnMainActivity.class).setup().get();
        // The wallet tab loads its data only when it is shown, and the address text arrives with
        // its label in front.
        main.findViewById(R.id.tab_wallet).performClick();
        String address = "0x7f3a9c21d4e8b05a66c1f2e9d3b4a8c7e1f0a2b3";
        waitForText((TextView) main.findViewById(R.id.tv_pay_address), "钱包地址:" + address);
        assertEquals("500.00", ((TextView) main.findViewById(R.id.tv_my_obnumber)).getText().toString());

        main.findViewById(R.id.tv_copy).performClick();
        waitForToast("已复制");
        // The clipboard holds the bare address, without the label.
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        main.findViewById(R.id.tv_turnin).performClick();
        // The turn-in popup is found through the application's shadow and shows the same address.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(address, ((TextView) popup.getContentView().findViewById(R.id.tv_address)).getText().toString());

        // Runs what the earlier taps posted, so the debounced clicks are enabled again before the
        // next tap.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_my_qiandao).performClick();
        assertEquals(HnWebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
