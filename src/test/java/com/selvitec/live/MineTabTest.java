/*
 * Drives the main screen's mine tab under Robolectric against StubServerRule. Each test signs in a
 * user and calls openTab, which waits for the profile name to load. The test then checks what the
 * tab shows, or which screen or toast a tap leads to. openTab keeps the activity controller and
 * activity in fields, so a test can later read the screens the activity started or drive it
 * through pause, resume and destroy.
 */
package com.selvitec.live;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hn.library.base.EventBusBean;
import com.hn.library.utils.HnPrefUtils;
import com.selvitec.live.activity.HnAnchorAboutAct;
import com.selvitec.live.activity.HnAuthStateActivity;
import com.selvitec.live.activity.StoreAutAct;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.selvitec.live.StubServerRule.text;
import static com.selvitec.live.StubServerRule.waitFor;
import static com.selvitec.live.StubServerRule.waitForText;
import static com.selvitec.live.StubServerRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** M1: the 我的 tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * Public because JUnit 4 applies rules only from public fields. Each test gets its own rule
     * instance, so sign-ins and routed answers do not carry over between tests.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Set only by openTab. The lifecycle calls at the end of the first test depend on openTab
     * having run first.
     */
    private ActivityController<HnMainActivity> controller;
    private HnMainActivity main;

    /** Opens the main screen on the 我的 tab, waits for the user's profile and returns the tab's page. */
    private View openTab(String name) throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the tab bar can be
        // clicked straight away.
        controller = Robolectric.buildActivity(HnMainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.tab_mine).performClick();
        // Takes child 1 of the content frame as the mine page, so this depends on that page being
        // the second view added to fl_tab_content.
        View tab = ((ViewGroup) main.findViewById(R.id.fl_tab_content)).getChildAt(1);
        // The profile arrives asynchronously. Seeing the expected name is the sign that the
        // profile answer has been applied before any other field is read.
        waitForText((TextView) tab.findViewById(R.id.mTvName), name);
        return tab;
    }

    @Test
    public void theTabShowsTheProfileTheOrderCountsAndTheUnreadBadge() throws Exception {
        stub.signIn("13800000003", "111111");
        View tab = openTab("小刚");
        assertEquals("ID:1003", text(tab, R.id.mTvId));
        assertEquals("1", text(tab, R.id.mTvCare));
        assertEquals("1", text(tab, R.id.mTvFans));
        assertEquals("0", text(tab, R.id.mTvTrackNum));
        // The stand-in holds one order of 小刚's in each state, 待付款 to 退款中.
        for (int count : new int[]{R.id.mTvWaitPayNum, R.id.mTvWaitDeliverNum, R.id.mTvWaitGetNum, R.id.mTvEvaluateNum, R.id.mTvRefundNum}) {
            // Each count is awaited on its own rather than asserted, because the order counts can
            // arrive after the profile. A count of 1 must also leave its view visible.
            waitForText((TextView) tab.findViewById(count), "1");
            assertEquals(View.VISIBLE, tab.findViewById(count).getVisibility());
        }

        // A positive unread count shows the new-message badge and zero hides it. The asserts come
        // straight after each post with no wait, so they rely on the tab's handler running within
        // post on this thread.
        EventBus.getDefault().post(new EventBusBean("Update_Unread_Count", 2));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.mTvNewMsg).getVisibility());
        EventBus.getDefault().post(new EventBusBean("Update_Unread_Count", 0));
        assertEquals(View.GONE, tab.findViewById(R.id.mTvNewMsg).getVisibility());

        // 小刚 passed the real-name check, so the anchor entry shows and opens its screen.
        waitFor(() -> tab.findViewById(R.id.mLLAnchorAbout).getVisibility() == View.VISIBLE);
        // The entry's visibility was polled just above, because it comes from a later answer than
        // the name.
        tab.findViewById(R.id.mLLAnchorAbout).performClick();
        // The activity's shadow hands back the started intent without launching it, so no anchor
        // screen is built.
        assertEquals(HnAnchorAboutAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Coming back asks for the order counts again; the screen closes before their answer is read.
        controller.pause().resume();
        // The one-second sleep lets the reload request get under way. Destroying the activity and
        // then idling the main looper runs that answer's callback against a destroyed screen, and
        // the test passes only if that does not throw.
        Thread.sleep(1000);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRealNameTapOpensThePageOfTheUsersState() throws Exception {
        stub.signIn("13800000002", "654321");
        View tab = openTab("小红");
        // The stand-in holds 小红's refused application.
        waitFor(() -> "3".equals(HnPrefUtils.getString("Ayth", "")));
        // What the tap opens depends on the stored state, so the wait above lets the profile
        // answer write "3" under the Ayth key before tapping.
        tab.findViewById(R.id.mLLAuthentication).performClick();
        assertEquals(HnAuthStateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSellerEntryWithNoStoreOpensTheStoreApplication() throws Exception {
        stub.signIn("13800000001", "123456");
        View tab = openTab("小明");
        // For a user with no store, the seller entry leads to the store application screen.
        tab.findViewById(R.id.mLLSeller).performClick();
        assertEquals(StoreAutAct.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSellerEntryOfAFrozenStoreIsRefused() throws Exception {
        stub.signIn("13900000002", "123456");
        View tab = openTab("阿杰");
        // The stand-in holds 阿杰's store 好茶庄 frozen.
        waitFor(() -> "0".equals(HnPrefUtils.getString("STORE_STATE", "")));
        // Tapping before the store state has been stored as "0" would test the entry before the
        // state is known, hence the wait just above.
        tab.findViewById(R.id.mLLSeller).performClick();
        // The refusal shows only as this toast. It is awaited because it may be posted after the
        // click returns.
        waitForToast("店铺已冻结，暂时无法操作，请联系平台");
    }
}
