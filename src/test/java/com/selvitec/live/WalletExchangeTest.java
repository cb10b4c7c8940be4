/*
 * Exercises the screen that freezes OB for points, its history screen and the block-browsing
 * screen against the stub server, with a sign-in before each test. openExchange opens the exchange
 * screen and waits until the server's balance is shown. That is how the first test confirms that
 * freezing 200 drops 500.00 to 300.00 on a fresh screen. Grid item clicks choose the amount and a
 * row of mRecycler chooses the period, and submit is refused while either choice is missing.
 */
package com.selvitec.live;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.hn.library.refresh.PtrFrameLayout;
import com.selvitec.live.activity.HoDuihuanActivity;
import com.selvitec.live.activity.HoDuihuanHistoryActivity;
import com.selvitec.live.activity.HoObLookObActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.selvitec.live.StubServerRule.text;
import static com.selvitec.live.StubServerRule.waitFor;
import static com.selvitec.live.StubServerRule.waitForText;
import static com.selvitec.live.StubServerRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** W8 exchanging OB for points and its history, W10 block browsing, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletExchangeTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        stub.signIn("13800000001", "123456");
    }

    /**
     * The balance text changes only once the server's account answer has been shown, so it doubles
     * as the signal that the screen has loaded.
     */
    private static HoDuihuanActivity openExchange(String balance) throws Exception {
        HoDuihuanActivity activity = Robolectric.buildActivity(HoDuihuanActivity.class).setup().get();
        waitForText((TextView) activity.findViewById(R.id.tv_ob_num), balance);
        return activity;
    }

    /**
     * The 800-pixel height is only tall enough for the first rows, which are all these tests read.
     */
    private static View laidOutChild(Activity activity, int listId, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.getChildAt(position);
    }

    @Test
    public void anExchangeFreezesObAndStandsInTheHistory() throws Exception {
        // Grid position 2 chooses the amount and row 1 of mRecycler chooses the period. With
        // these, tv_chansheng shows 18 and the balance later falls by 200.
        HoDuihuanActivity activity = openExchange("500.00");
        ((GridView) activity.findViewById(R.id.gv)).performItemClick(null, 2, 2);
        laidOutChild(activity, R.id.mRecycler, 1).performClick();
        assertEquals("18", text(activity.getWindow().getDecorView(), R.id.tv_chansheng));
        activity.findViewById(R.id.tv_submit).performClick();
        waitForToast("冻结成功");
        // A successful freeze finishes the screen. A fresh screen then shows the balance reduced
        // from 500.00 to 300.00.
        assertTrue(activity.isFinishing());

        HoDuihuanActivity again = openExchange("300.00");
        assertEquals("当前冻结OB:200.00", text(again.getWindow().getDecorView(), R.id.tv_dongjie_num));
        // 90 seeded and 18 earned, less the 42 that 小明 spent.
        assertEquals("当前积分:66", text(again.getWindow().getDecorView(), R.id.tv_jifen_num));
        // The history screen is built from the intent that this tap started.
        again.findViewById(R.id.tv_duihuan).performClick();
        HoDuihuanHistoryActivity history = Robolectric.buildActivity(HoDuihuanHistoryActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) history.findViewById(R.id.recyclerview);
        // After the exchange, the history holds two rows.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View row = laidOutChild(history, R.id.recyclerview, 0);
        // The three columns of the first row are joined with spaces so that all three are compared
        // in a single assert.
        assertEquals("18 200 90", text(row, R.id.tv1) + " " + text(row, R.id.tv2) + " " + text(row, R.id.tv3));
    }

    @Test
    public void anExchangeNeedsAnAffordableAmountAndAPeriod() throws Exception {
        HoDuihuanActivity activity = openExchange("500.00");
        GridView amounts = (GridView) activity.findViewById(R.id.gv);
        View submit = activity.findViewById(R.id.tv_submit);
        // Grid position 4 is an amount the 500.00 balance does not cover, so submit reports that
        // no amount is chosen.
        amounts.performItemClick(null, 4, 4);
        submit.performClick();
        waitForToast("请选择冻结数量");

        // Position 1 is affordable, so the refusal moves on to the missing period.
        amounts.performItemClick(null, 1, 1);
        submit.performClick();
        waitForToast("请选择冻结周期");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void blockBrowsingOpensUnderItsTitle() throws Exception {
        HoObLookObActivity activity = Robolectric.buildActivity(HoObLookObActivity.class).setup().get();
        // The title is not inside the refresh frame, so it is searched for in the frame's parent.
        assertEquals("区块浏览", text((View) activity.findViewById(R.id.mRefresh).getParent(), R.id.tv_title));

        // A load-more that fails leaves the page to be asked for again.
        StubServerRule.pull(activity, -200);
        // The page field is read only after the frame stops refreshing, so that the failed answer
        // has been handled first.
        PtrFrameLayout frame = (PtrFrameLayout) activity.findViewById(R.id.mRefresh);
        waitFor(() -> !frame.isRefreshing());
        // The private page field is read by reflection, and 1 means the failed page was not
        // counted.
        java.lang.reflect.Field page = HoObLookObActivity.class.getDeclaredField("page");
        page.setAccessible(true);
        assertEquals(1, page.getInt(activity));
    }
}
