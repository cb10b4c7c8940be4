/*
 * Checks the anchor's own page and the screens it opens against StubServerRule. Every test starts
 * signed in, on a page whose nickname has already loaded. The page's controller is kept so a test
 * can pause and resume it after an edit and see the page again. Screens open through open, which
 * clicks, checks the started intent's target and builds that screen from the intent. Replies come
 * asynchronously, so checks wait on a text or a toast.
 */
package com.selvitec.live;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.selvitec.live.activity.HnAnchorAboutAct;
import com.selvitec.live.activity.HnEditInfoActivity;
import com.selvitec.live.activity.HnSettingActivity;
import com.selvitec.live.activity.HnMyVipMemberActivity;
import com.selvitec.live.activity.account.HnExchangeCoinAct;
import com.selvitec.live.activity.account.HnMyAccountActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.selvitec.live.StubServerRule.waitFor;
import static com.selvitec.live.StubServerRule.waitForText;
import static com.selvitec.live.StubServerRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** M11: the anchor page, edit info, my account with the coin exchange, and the VIP member page. */
@RunWith(RobolectricTestRunner.class)
public class AnchorTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Kept as a controller rather than the activity, so a test can drive lifecycle steps later.
     */
    private ActivityController<HnAnchorAboutAct> anchor;

    @Before
    public void openTheAnchorPage() throws Exception {
        stub.signIn("13800000001", "123456");
        anchor = Robolectric.buildActivity(HnAnchorAboutAct.class).setup();
        // Waiting for the nickname means the profile reply has arrived before any test reads
        // counts or opens screens.
        waitForText(text(anchor.get(), R.id.tv_nick), "小明");
    }

    private static TextView text(android.app.Activity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    /** Taps the view and builds the screen that the tap opened. */
    private static <T extends android.app.Activity> T open(android.app.Activity from, int id, Class<T> screen) {
        // Unlike the account tests' tap, this clicks without idling the main looper first.
        from.findViewById(id).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void theAnchorPageShowsTheProfileAndEditInfoSavesIt() throws Exception {
        assertEquals("ID:1001", text(anchor.get(), R.id.tv_uid).getText().toString());
        assertEquals("2", text(anchor.get(), R.id.tv_car_number).getText().toString());
        assertEquals("2", text(anchor.get(), R.id.tv_fans_number).getText().toString());
        HnSettingActivity settings = open(anchor.get(), R.id.rl_set, HnSettingActivity.class);
        assertEquals("13800000001", text(settings, R.id.mTvBind).getText().toString());

        HnEditInfoActivity edit = open(anchor.get(), R.id.mIvEdit, HnEditInfoActivity.class);
        assertEquals("小明", text(edit, R.id.et_nick).getText().toString());
        text(edit, R.id.et_nick).setText("");
        // tv_subtitle works as save. An empty nickname must be refused with a toast, and the
        // screen stays open.
        edit.findViewById(R.id.tv_subtitle).performClick();
        waitForToast("昵称不能为空");
        text(edit, R.id.et_nick).setText("明明");
        edit.findViewById(R.id.rb_woman).performClick();
        text(edit, R.id.et_intro).setText("每晚八点开播");
        edit.findViewById(R.id.tv_subtitle).performClick();
        waitFor(edit::isFinishing);

        // Pausing and resuming is expected to show the profile as saved, with the new nickname and
        // intro.
        anchor.pause().resume();
        waitForText(text(anchor.get(), R.id.tv_nick), "明明");
        assertEquals("每晚八点开播", text(anchor.get(), R.id.tv_intro).getText().toString());
    }

    @Test
    public void earningsExchangedIntoCoinsRaiseTheCoinsAndStandInTheList() throws Exception {
        HnMyAccountActivity account = open(anchor.get(), R.id.rl_my_account, HnMyAccountActivity.class);
        waitForText(text(account, R.id.mTvCion), "100");
        assertEquals("120.00", text(account, R.id.mTvBalance).getText().toString());

        HnExchangeCoinAct exchange = open(account, R.id.mTvEarnings, HnExchangeCoinAct.class);
        waitForText(text(exchange, R.id.mTvCoin), "100");
        text(exchange, R.id.mEdInput).setText("300");
        // Asking for 300 needs 3000 coins against the 2500 available, so each unit costs 10 coins
        // and the submit must fail with the shortage toast.
        assertEquals("需要3000金币（可用2500）", text(exchange, R.id.mTvNeedDot).getText().toString());
        exchange.findViewById(R.id.mTvSubmit).performClick();
        waitForToast("金币不足");

        text(exchange, R.id.mEdInput).setText("5");
        exchange.findViewById(R.id.mTvSubmit).performClick();
        // Exchanging 5 raises the count from 100 to 105 and takes 50 coins, leaving 2450. The
        // list's first row records that 50 for 5.
        waitForText(text(exchange, R.id.mTvCoin), "105");
        assertEquals("需要0金币（可用2450）", text(exchange, R.id.mTvNeedDot).getText().toString());
        RecyclerView list = (RecyclerView) exchange.findViewById(R.id.mRecycler);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("50金币", ((TextView) list.getChildAt(0).findViewById(R.id.mTvPrice)).getText().toString());
        assertEquals("兑换5钻石", ((TextView) list.getChildAt(0).findViewById(R.id.mTvContent)).getText().toString());
    }

    @Test
    public void openingAVipPlanGoesToPaymentWhichAnswersUnpaid() throws Exception {
        HnMyVipMemberActivity vip = open(anchor.get(), R.id.mTvMember, HnMyVipMemberActivity.class);
        waitForText(text(vip, R.id.mTvLong), "未开通会员");
        RecyclerView plans = (RecyclerView) vip.findViewById(R.id.mRecycler);
        // There are three plans and none is chosen yet, so opening must first ask for a plan.
        assertEquals(3, plans.getAdapter().getItemCount());
        vip.findViewById(R.id.mTvOpen).performClick();
        waitForToast("请选择会员套餐");

        plans.measure(0, 0);
        plans.layout(0, 0, 480, 800);
        // Choosing the second row sets the shown price. Paying then answers unpaid, and the member
        // state stays unchanged.
        plans.getChildAt(1).performClick();
        assertEquals("￥80.00", text(vip, R.id.mTvPrice).getText().toString());
        vip.findViewById(R.id.mTvOpen).performClick();
        waitForToast("支付失败");
        assertEquals("未开通会员", text(vip, R.id.mTvLong).getText().toString());
    }
}
