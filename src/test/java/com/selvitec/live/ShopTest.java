package com.selvitec.live;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.live.shoplib.ShopActFacade;
import com.live.shoplib.ui.PayDetailsAct;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.selvitec.live.StubServerRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** S5, first half: the shop screens that ShopActFacade opens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        stub.signIn("13800000001", "123456");
    }

    /** The screen that the last ShopActFacade call started, built from its intent. */
    private static <T extends Activity> T opened(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void payDetailsShowsAnOrderFromElsewhereAndItStaysUnpaid() throws Exception {
        ShopActFacade.openPayDetails("R20261217001", "50", true);
        PayDetailsAct pay = opened(PayDetailsAct.class);
        assertEquals("订单号：R20261217001", text(pay, R.id.tv_order_id));
        assertEquals("¥50", text(pay, R.id.tv_money));
        pay.findViewById(R.id.tv_pay).performClick();
        waitForToast("支付未完成");
        assertFalse(pay.isFinishing());
    }
}
