/*
 * Tests the invitation and team screens, coupons, points history and phone recharge against the
 * stub server. Each test signs in as one account before it runs and, where it needs other data, as
 * a second one. Each test builds its screen, waits for server data to show, taps, and builds
 * follow-on screens from the started intent with next(). openRecharge waits for the remaining
 * quota. The successful-recharge test opens it again at the end to see the quota drop from 300 to
 * 250 after a 50 recharge.
 */
package com.selvitec.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.hn.library.refresh.PtrFrameLayout;
import com.live.shoplib.ShopActFacade;
import com.selvitec.live.activity.HoJifenHistoryActivity;
import com.selvitec.live.activity.HoMyCouponActivity;
import com.selvitec.live.activity.HoNewUserTeamListActivity;
import com.selvitec.live.activity.HoObInvitationRewardActivity;
import com.selvitec.live.activity.HoRechargeCenterActivity;
import com.selvitec.live.activity.HoRechargeHistoryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import static com.selvitec.live.StubServerRule.pull;
import static com.selvitec.live.StubServerRule.row;
import static com.selvitec.live.StubServerRule.text;
import static com.selvitec.live.StubServerRule.waitFor;
import static com.selvitec.live.StubServerRule.waitForText;
import static com.selvitec.live.StubServerRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab's own screens against the server stand-in: M2, M3, M5 and M6. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        stub.signIn("13800000001", "123456");
    }

    private static int count(Activity activity, int listId) {
        // Throws NullPointerException while the list has no adapter.
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** The screen that the last tap opened, built from its intent. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the start it returns; with none queued it returns null,
        // and null is passed to the builder.
        return Robolectric.buildActivity(cls, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theInvitationCountsTheInvitedAndSharesAndTheTeamPagesByPulling() throws Exception {
        HoObInvitationRewardActivity activity = Robolectric.buildActivity(HoObInvitationRewardActivity.class).setup().get();
        View page = activity.getWindow().getDecorView();
        // Waits on the invitation code, then reads the name, the invited count and the tv_suanli
        // value at once.
        waitForText((TextView) activity.findViewById(R.id.tv_code), "A8K2M9");
        assertEquals("小明 2人 30", text(page, R.id.tv_name) + " " + text(page, R.id.tv_people_number) + " " + text(page, R.id.tv_suanli));
        activity.findViewById(R.id.img_share).performClick();
        // The share dialog is checked only after the main looper runs pending work.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.ll_team).performClick();
        HoNewUserTeamListActivity team = next(activity, HoNewUserTeamListActivity.class);
        RecyclerView list = (RecyclerView) team.findViewById(R.id.mRecycler);
        waitFor(() -> count(team, R.id.mRecycler) == 2);
        // Row 1 shows a masked phone number and a join time.
        assertEquals("138****0003 2018-12-03 18:30", text(row(list, 1), R.id.tv_name) + " " + text(row(list, 1), R.id.tv_time));
        PtrFrameLayout frame = (PtrFrameLayout) team.findViewById(R.id.mRefresh);
        // One pull each way; the team stays at two members after both, so no extra page is added
        // and refreshing does not duplicate rows.
        pull(team, -200);
        waitFor(() -> !frame.isRefreshing());
        assertEquals(2, count(team, R.id.mRecycler));
        pull(team, 200);
        waitFor(() -> !frame.isRefreshing());
        assertEquals(2, count(team, R.id.mRecycler));
    }

    @Test
    public void couponsShowByStatusAndUsingOneOpensTheMainScreen() throws Exception {
        // Signs in again as another account, one that has one coupon in each of the three states.
        stub.signIn("13800000003", "111111");
        HoMyCouponActivity activity = Robolectric.buildActivity(HoMyCouponActivity.class).setup().get();
        View page = activity.getWindow().getDecorView();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.mRecycler);
        waitForText((TextView) activity.findViewById(R.id.tv_wei), "未使用(1)");
        assertEquals("已使用(1) 已过期(1)", text(page, R.id.tv_shi) + " " + text(page, R.id.tv_guo));

        activity.findViewById(R.id.tv_guo).performClick();
        waitFor(() -> text(row(list, 0), R.id.tv_name).equals("双十二全场券"));
        // An expired coupon shows the expired mark and hides its use button.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.img_ygq).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_shiyong).getVisibility());

        activity.findViewById(R.id.tv_wei).performClick();
        waitFor(() -> text(row(list, 0), R.id.tv_name).equals("小红的店满减券"));
        // Using an unused coupon starts the main screen and finishes the coupon screen.
        row(list, 0).findViewById(R.id.tv_shiyong).performClick();
        assertEquals(HnMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pointsHistoryShowsExchangesAsIncomeAndSpendingOnItsTab() throws Exception {
        // This account has one income entry, shown with 9 on the income tab, and one spending
        // entry of 8 on the spending tab, where ll_bottom1 is GONE.
        stub.signIn("13800000003", "111111");
        HoJifenHistoryActivity activity = Robolectric.buildActivity(HoJifenHistoryActivity.class).setup().get();
        waitFor(() -> count(activity, R.id.recyclerview1) == 1);
        assertEquals("9", text(row((RecyclerView) activity.findViewById(R.id.recyclerview1), 0), R.id.tv1));

        activity.findViewById(R.id.tv_zhichu).performClick();
        waitFor(() -> count(activity, R.id.recyclerview2) == 1);
        View spent = row((RecyclerView) activity.findViewById(R.id.recyclerview2), 0);
        assertEquals("8 2018-12-06 08:40 纸巾", text(spent, R.id.tv1) + " " + text(spent, R.id.tv2) + " " + text(spent, R.id.tv3));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom1).getVisibility());
    }

    private static HoRechargeCenterActivity openRecharge(String quota) throws Exception {
        HoRechargeCenterActivity activity = Robolectric.buildActivity(HoRechargeCenterActivity.class).setup().get();
        // Returns only once the remaining quota label shows the given text.
        waitForText((TextView) activity.findViewById(R.id.tv_shengyu), quota);
        return activity;
    }

    @Test
    public void aGoodRechargeReachesPayDetailsAndStandsInTheHistory() throws Exception {
        HoRechargeCenterActivity activity = openRecharge("300");
        ((GridView) activity.findViewById(R.id.gv_huafei)).performItemClick(null, 3, 3);
        ((TextView) activity.findViewById(R.id.edt_phone)).setText("13900001111");
        // Grid position 3 is the 50 amount, as the MONEY extra below shows.
        activity.findViewById(R.id.tv_recharge).performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] started = new Intent[1];
        // Polls the application's shadow until a start is queued; the payment screen's class is
        // compared by its name string.
        waitFor(() -> (started[0] = app.getNextStartedActivity()) != null);
        assertEquals("com.live.shoplib.ui.PayDetailsAct", started[0].getComponent().getClassName());
        assertEquals("50", started[0].getStringExtra(ShopActFacade.MONEY));

        activity.findViewById(R.id.tv_subtitle).performClick();
        // The subtitle opens the recharge history, which lists the phone number and amount just
        // ordered.
        HoRechargeHistoryActivity history = next(activity, HoRechargeHistoryActivity.class);
        waitFor(() -> count(history, R.id.mRecycler_huafei) == 1);
        View order = row((RecyclerView) history.findViewById(R.id.mRecycler_huafei), 0);
        assertEquals("手机号：13900001111 充值金额：50元", text(order, R.id.tv_num) + " " + text(order, R.id.tv_money));
        // Opening the center again expects the quota cut by the 50 just ordered: 300 - 50 = 250.
        openRecharge("250");
    }

    @Test
    public void aRechargeWantsAnAmountWithinTheQuotaAndAPhoneNumber() throws Exception {
        HoRechargeCenterActivity activity = openRecharge("300");
        GridView amounts = (GridView) activity.findViewById(R.id.gv_huafei);
        // A tap at position 7 does not count as a choice: the recharge tap still asks for an
        // amount.
        amounts.performItemClick(null, 7, 7);
        activity.findViewById(R.id.tv_recharge).performClick();
        waitForToast("请选择充值金额");

        // Position 0 is accepted, but with no phone number the recharge only shows a toast and
        // starts no screen.
        amounts.performItemClick(null, 0, 0);
        activity.findViewById(R.id.tv_recharge).performClick();
        waitForToast("请输入手机号码");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
