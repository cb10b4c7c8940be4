/*
 * Tests the OTC recharge and the OB transfer out against the stub server, then checks the record
 * list, with a sign-in before each test. open builds a screen with the intent the wallet tab would
 * send: 500.0 OB and, for a transfer, the receiving address. Balances are checked on the server
 * through obOf rather than on screen.
 */
package com.selvitec.live;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selvitec.live.activity.HoObEuroCurrencyActivity;
import com.selvitec.live.activity.HoObEuroListActivity;
import com.selvitec.live.activity.HoObOTCRechageActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.selvitec.live.StubServerRule.waitFor;
import static com.selvitec.live.StubServerRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** W2 and W3: the OTC recharge, the OB transfer out and its list, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTransferTest {
    private static final String XIAOGANG_ADDRESS = "0x9a8b7c6d5e4f30211a2b3c4d5e6f708192a3b4c5";

    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        stub.signIn("13800000001", "123456");
    }

    /** Opens a screen as the wallet tab does, with the user's OB and maybe an address. */
    private static <T extends android.app.Activity> T open(Class<T> cls, String address) {
        // The amount is a double, so the recharge screen shows it as "500.0".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        intent.putExtra("money", 500.0);
        // Only the transfer screen gets an address. With null, the extra is left out entirely.
        if (address != null) {
            intent.putExtra("address", address);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static TextView text(android.app.Activity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    /**
     * Reads the server's user record directly, as a two-decimal string such as "380.00".
     */
    private String obOf(String phone) {
        return stub.server.userByPhone(phone).get("ob_number").getAsString();
    }

    @Test
    public void anOtcRechargeTakesTheObAndWantsItsAccount() throws Exception {
        HoObOTCRechageActivity activity = open(HoObOTCRechageActivity.class, null);
        assertEquals("500.0", text(activity, R.id.tv_yue).getText().toString());
        text(activity, R.id.edt_number).setText("120");
        text(activity, R.id.edt_password).setText("123456");
        activity.findViewById(R.id.tv_turnout).performClick();
        // A recharge without an account is refused, and focus moves to the account field.
        waitForToast("请输入OTC账户");
        assertTrue(activity.findViewById(R.id.edt_address).hasFocus());

        text(activity, R.id.edt_address).setText("otc_xiaoming");
        activity.findViewById(R.id.tv_turnout).performClick();
        waitForToast("充值成功");
        assertTrue(activity.isFinishing());
        // The recharge of 120 leaves 500 - 120 = 380.00 on the server.
        assertEquals("380.00", obOf("13800000001"));
    }

    @Test
    public void aTransferOutLowersTheObAndStandsInTheList() throws Exception {
        HoObEuroCurrencyActivity activity = open(HoObEuroCurrencyActivity.class, XIAOGANG_ADDRESS);
        // The address extra fills the address field in advance.
        assertEquals(XIAOGANG_ADDRESS, text(activity, R.id.edt_address).getText().toString());
        text(activity, R.id.edt_password).setText("123456");
        activity.findViewById(R.id.tv_turnout).performClick();
        // With no amount entered, the transfer is refused and the screen stays open.
        waitForToast("请输入转出数量");
        assertFalse(activity.isFinishing());

        // The all button fills in the whole 500.00, which leaves the sender at 0.00. The account
        // with the third phone number ends at 535.00.
        activity.findViewById(R.id.tv_all).performClick();
        activity.findViewById(R.id.tv_turnout).performClick();
        waitForToast("转出成功");
        assertTrue(activity.isFinishing());
        assertEquals("0.00", obOf("13800000001"));
        assertEquals("535.00", obOf("13800000003"));

        HoObEuroListActivity list = Robolectric.buildActivity(HoObEuroListActivity.class).setup().get();
        // The title lives in the header, two parents above the back button.
        View header = (View) list.findViewById(R.id.img_back).getParent().getParent();
        assertEquals("欧币记录", ((TextView) header.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.mRecycler);
        // Waits for three records. The transfer just made is the first row, shown with a minus
        // sign.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        assertEquals("转出", text0(rows, R.id.tv_type));
        assertEquals("-500.00", text0(rows, R.id.tv_number));
    }

    /**
     * Reads row 0, so it is valid only after the list has been measured and laid out.
     */
    private static String text0(RecyclerView rows, int id) {
        return ((TextView) rows.getChildAt(0).findViewById(id)).getText().toString();
    }
}
