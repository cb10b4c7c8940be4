/*
 * Robolectric tests drive the main screen's live tab, the search screen, a room screen and the
 * home pager against the stub server that StubServerRule runs, signing in before each test. Each
 * test builds an activity and waits with waitFor, waitForText or waitForToast for server answers
 * to reach the UI. It then taps views and reads the next started activity from a shadow to check
 * which screen a tap opens and with which anchor id. Some tests replace a server route with their
 * own handler to script failed or repeated pages or an answer held back until the screen closes.
 */
package com.selvitec.live;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.live.shoplib.ShopActFacade;
import com.live.shoplib.ui.GoodsDetailsAct;
import com.selvitec.live.activity.HnHomeSearchActivity;
import com.selvitec.live.activity.HnPlayBackVideoActivity;
import com.selvitec.live.fragment.HnHomeCusFrag;
import com.selvitec.live.fragment.HnHomeFragment;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static com.selvitec.live.StubServerRule.row;
import static com.selvitec.live.StubServerRule.waitFor;
import static com.selvitec.live.StubServerRule.waitForText;
import static com.selvitec.live.StubServerRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L1-L4: the 直播 tab, search, a room, the home pager and the custom home page. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    /**
     * The rule owns the stub server; tests reach it as stub.server to replace routes.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        // Runs before every test, so every screen in this class is built signed in as this
        // account.
        stub.signIn("13800000001", "123456");
    }

    /**
     * The cast is unchecked; a view that is not a TextView throws ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Drags a finger over the view from y 100 to toY. */
    static void drag(View view, float toY) {
        // The gesture is a down at y 100, one move and an up at toY, all at time 0 and x 10,
        // dispatched straight to the view. A toY above 100 drags downward (a pull down); a toY
        // below it drags upward (a pull up).
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    /** The screen that a tap opened, once started (ARouter starts it after its interceptors ran). */
    private static Intent started(ContextWrapper context, Class<?> screen) throws InterruptedException {
        // The one-slot array lets the lambda keep the intent it polled. getNextStartedActivity
        // removes the intent it returns, so each poll sees a later start.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(context).getNextStartedActivity()) != null);
        // The first start seen must be the expected screen; a start left queued by an earlier tap
        // would fail this check.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /**
     * Checks the live tab's first load from the stub: six hot rooms, two rooms in gv_gfzb and
     * three items in mRecyclerXrb. It then checks that pulling reloads page one in place and that
     * tapping a room opens the room screen.
     */
    @Test
    public void theLiveTabShowsTheRoomsPagesTheHotListAndEntersARoom() throws Exception {
        HnMainActivity main = Robolectric.buildActivity(HnMainActivity.class).setup().get();
        GridView hot = (GridView) main.findViewById(R.id.gv_rmtj);
        waitFor(() -> hot.getCount() == 6);
        waitForText((TextView) main.findViewById(R.id.tv_xinren_count), "6个主播在线");
        assertEquals(2, ((GridView) main.findViewById(R.id.gv_gfzb)).getCount());
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.mRecyclerXrb)).getAdapter().getItemCount());
        // With no location fix, the city label reads "未知" and a "定位失败" toast has already shown;
        // both are checked without waiting.
        assertEquals("未知", text(main.findViewById(R.id.tv_city)));
        assertTrue(ShadowToast.showedToast("定位失败"));

        // Pulling down at the top reloads page one in place; pulling up at the end asks for page two,
        // which the six rooms leave empty.
        PullToRefreshScrollView pull = (PullToRefreshScrollView) main.findViewById(R.id.pull_to_refresh_scrollview);
        // After setup the scroll view is at its top, so dragging from 100 down to 300 starts a
        // refresh at once.
        drag(pull, 300);
        assertTrue(pull.isRefreshing());
        waitFor(() -> !pull.isRefreshing());
        // Still six after the refresh, so page one replaced the grid's items rather than being
        // appended to them.
        assertEquals(6, hot.getCount());
        assertFalse(ShadowToast.showedToast("没有更多"));
        // Scrolling far past the content pins the view at its bottom, so the upward drag that
        // follows counts as a pull up.
        pull.getRefreshableView().scrollTo(0, 100000);
        drag(pull, 0);
        waitForToast("没有更多");
        assertEquals(6, hot.getCount());

        // performItemClick with a null view calls the grid's item listener for position 0
        // directly.
        hot.performItemClick(null, 0, 0);
        assertEquals("2001", started(main, HnPlayBackVideoActivity.class).getStringExtra(HnPlayBackVideoActivity.ANCHOR_ID));
        ((GridView) main.findViewById(R.id.gv_gfzb)).performItemClick(null, 1, 1);
        // Position 1 of the gv_gfzb grid opens anchor 2002, as position 0 of the hot grid opened
        // 2001.
        assertEquals("2002", started(main, HnPlayBackVideoActivity.class).getStringExtra(HnPlayBackVideoActivity.ANCHOR_ID));
    }

    /** The hot list's answer: one room for a page asked before, else nothing or, for page two, a failure. */
    private static JsonObject hotAnswer(Map<String, String> form, Map<String, Integer> asked) {
        // merge stores and returns the count of requests for this page. A first request gets c 0
        // and no items, except page 2, whose first request gets c 1 and message "网络不稳定". Any
        // repeat request gets one room whose user id is "200" followed by the page. Trace: page 2
        // first fails, then returns room 2002; page 3 first comes back empty, then returns room
        // 2003.
        String page = form.get("page");
        JsonObject answer = new JsonObject();
        answer.addProperty("c", 0);
        JsonArray items = new JsonArray();
        if (asked.merge(page, 1, Integer::sum) > 1) {
            JsonObject room = new JsonObject();
            room.addProperty("user_id", "200" + page);
            room.addProperty("user_nickname", "新主播" + page);
            items.add(room);
        } else if (page.equals("2")) {
            answer.addProperty("c", 1);
            answer.addProperty("m", "网络不稳定");
        }
        JsonObject d = new JsonObject();
        d.add("items", items);
        answer.add("d", d);
        return answer;
    }

    /**
     * Checks that the hot list does not move past a page that failed or came back empty, using
     * hotAnswer as the hot-list route.
     */
    @Test
    public void aPageThatFailedOrCameBackEmptyIsAskedForAgainOnTheNextPullUp() throws Exception {
        HnMainActivity main = Robolectric.buildActivity(HnMainActivity.class).setup().get();
        GridView hot = (GridView) main.findViewById(R.id.gv_rmtj);
        // Waits until the default route's page one has filled the grid before the handler is
        // swapped, so only later pages pass through hotAnswer.
        waitFor(() -> hot.getCount() == 6);
        Map<String, Integer> asked = new ConcurrentHashMap<>();
        // Replaces the hot-list handler for the rest of this test; the user argument is ignored.
        stub.server.route("/live/live/hot", (form, user) -> hotAnswer(form, asked));
        PullToRefreshScrollView pull = (PullToRefreshScrollView) main.findViewById(R.id.pull_to_refresh_scrollview);

        // Page 2 first fails with a toast, and the next pull asks for page 2 again and adds room
        // 2002 (7 items). Page 3 then comes back empty, which shows "没有更多", and the next pull asks
        // for page 3 again and adds room 2003 (8 items). If a failed or empty page advanced the
        // counter, the second and fourth pulls would ask for pages 3 and 4 and get nothing.
        pullUp(pull);
        waitForToast("网络不稳定");
        pullUp(pull);
        waitFor(() -> hot.getCount() == 7);
        pullUp(pull);
        waitForToast("没有更多");
        pullUp(pull);
        waitFor(() -> hot.getCount() == 8);
    }

    /**
     * Pins the scroll view at its bottom, then drags from y 100 up to 0.
     */
    private static void pullUp(PullToRefreshScrollView pull) {
        pull.getRefreshableView().scrollTo(0, 100000);
        drag(pull, 0);
    }

    /**
     * Checks that an answer to the top-data request that arrives after the main screen is
     * destroyed is handled without error. The test has no assert on the UI: it passes if running
     * the late callback throws nothing.
     */
    @Test
    public void theLiveTabDropsItsTopDataArrivingAfterTheScreenClosed() throws Exception {
        // The server holds the top data's answer until the main screen has closed.
        CountDownLatch closed = new CountDownLatch(1);
        // answered lets the test know the held request has actually been served.
        CountDownLatch answered = new CountDownLatch(1);
        // The handler blocks on closed, so the liveindex answer cannot leave the server while the
        // screen is alive.
        stub.server.route("/live/live/liveindex", (form, user) -> {
            try {
                closed.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            answered.countDown();
            JsonObject d = new JsonObject();
            d.addProperty("livecount", "6");
            JsonObject answer = new JsonObject();
            answer.addProperty("c", 0);
            answer.add("d", d);
            return answer;
        });
        ActivityController<HnMainActivity> main = Robolectric.buildActivity(HnMainActivity.class).setup();
        // setup() has already sent the request; the screen is taken through pause, stop and
        // destroy before closed releases the answer.
        main.pause().stop().destroy();
        closed.countDown();
        // Fails if the handler has not returned within ten seconds.
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        // The sleep gives the answer time to reach the client and post its callback; idle() then
        // runs that callback on the main looper against the destroyed screen.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks a search by nickname, tapping a live and an offline result, cancel, the saved history
     * order and clearing the history.
     */
    @Test
    public void searchFindsAnAnchorKeepsTheHistoryAndClearsIt() throws Exception {
        HnMainActivity main = Robolectric.buildActivity(HnMainActivity.class).setup().get();
        main.findViewById(R.id.mRlSearch).performClick();
        Intent open = started(main, HnHomeSearchActivity.class);
        HnHomeSearchActivity search = Robolectric.buildActivity(HnHomeSearchActivity.class, open).setup().get();
        RecyclerView list = (RecyclerView) search.findViewById(R.id.recycler_search);
        // Before any search the clear-history row is GONE.
        assertEquals(View.GONE, search.findViewById(R.id.rl_delete_history).getVisibility());

        // Searching with an empty field only shows a toast.
        search.findViewById(R.id.search_tv).performClick();
        waitForToast("请输入搜索内容");
        ((TextView) search.findViewById(R.id.search_et)).setText("小美");
        search.findViewById(R.id.search_tv).performClick();
        // Waits until the first row is a result row with a name field, then expects exactly one
        // result.
        waitFor(() -> row(list, 0).findViewById(R.id.tv_name) != null);
        assertEquals(1, list.getAdapter().getItemCount());
        View found = row(list, 0);
        // The name cell joins the nickname and "ID:" plus the anchor id with two spaces.
        assertEquals("主播小美  ID:2001", text(found.findViewById(R.id.tv_name)));
        found.performClick();
        assertEquals("2001", started(search, HnPlayBackVideoActivity.class).getStringExtra(HnPlayBackVideoActivity.ANCHOR_ID));

        ((TextView) search.findViewById(R.id.search_et)).setText("小红");
        search.findViewById(R.id.search_tv).performClick();
        // Before the wait the first row is still the previous result, so the wait keys on this
        // anchor's "未开播" label.
        waitFor(() -> "未开播".equals(text(row(list, 0).findViewById(R.id.tv_detail))));
        row(list, 0).performClick();
        // Tapping an anchor who is not live starts no screen.
        assertEquals(null, shadowOf(search).getNextStartedActivity());
        search.findViewById(R.id.search_tv_cancel).performClick();
        assertTrue(search.isFinishing());

        // Opens search again by route; started() consumes that intent, and the new activity is
        // built without it.
        ARouter.getInstance().build("/app/HnHomeSearchActivity").navigation(main);
        started(main, HnHomeSearchActivity.class);
        HnHomeSearchActivity again = Robolectric.buildActivity(HnHomeSearchActivity.class).setup().get();
        RecyclerView history = (RecyclerView) again.findViewById(R.id.recycler_search);
        assertEquals(View.VISIBLE, again.findViewById(R.id.rl_delete_history).getVisibility());
        // The history outlived the first search screen and lists the newest search first.
        assertEquals("小红", text(row(history, 0)));
        assertEquals("小美", text(row(history, 1)));
        again.findViewById(R.id.tv_delete).performClick();
        // Clearing the history empties the list and hides the clear row again.
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals(View.GONE, again.findViewById(R.id.rl_delete_history).getVisibility());
    }

    /**
     * Checks a room for anchor 2001: its header and shop fields, the goods screen, the play clock,
     * following, sharing and closing; an unknown anchor gets only a toast.
     */
    @Test
    public void theRoomShowsItsAnchorPlaysFollowsSharesAndCloses() throws Exception {
        Intent unknown = new Intent().putExtra(HnPlayBackVideoActivity.ANCHOR_ID, "9999");
        Robolectric.buildActivity(HnPlayBackVideoActivity.class, unknown).setup();
        // The activity built for anchor 9999 is not kept; only its toast is checked.
        waitForToast("直播间不存在");

        Intent intent = new Intent().putExtra(HnPlayBackVideoActivity.ANCHOR_ID, "2001");
        HnPlayBackVideoActivity room = Robolectric.buildActivity(HnPlayBackVideoActivity.class, intent).setup().get();
        waitForText((TextView) room.findViewById(R.id.tv_name), "主播小美");
        assertEquals("1280人", text(room.findViewById(R.id.tv_online)));
        assertEquals("10:00", text(room.findViewById(R.id.mTvTime2)));
        assertEquals("潮流鞋馆", text(room.findViewById(R.id.mTvShopName)));
        assertEquals("¥69.00", text(room.findViewById(R.id.mTvMoney)));
        room.findViewById(R.id.mIvShop).performClick();
        // The goods screen's intent is read from the application's shadow; its id extra is the
        // goods id 105.
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailsAct.class.getName(), goods.getComponent().getClassName());
        assertEquals("105", goods.getStringExtra(ShopActFacade.ID));

        TXCloudVideoView video = (TXCloudVideoView) room.findViewById(R.id.mVideoView);
        assertTrue(video.isPlaying());
        // idleFor advances the main looper's clock. After 3.5 s of play the clock reads 00:03 and
        // the play label reads "暂停". Pausing freezes it at 00:03 through 5 s, and resuming for 2.5
        // s adds two more ticks to reach 00:05.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("00:03 暂停", text(room.findViewById(R.id.mTvTime)) + " " + text(room.findViewById(R.id.mTvPlay)));
        room.findViewById(R.id.mIvPlay).performClick();
        assertFalse(video.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:03", text(room.findViewById(R.id.mTvTime)));
        room.findViewById(R.id.mIvPlay).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("00:05", text(room.findViewById(R.id.mTvTime)));

        // Following shows a toast and hides the button. A new room built for the same anchor also
        // hides it, so the follow state is carried beyond the first room instance.
        room.findViewById(R.id.tv_follow).performClick();
        waitForToast("关注成功");
        assertEquals(View.GONE, room.findViewById(R.id.tv_follow).getVisibility());
        HnPlayBackVideoActivity again = Robolectric.buildActivity(HnPlayBackVideoActivity.class, intent).setup().get();
        waitForText((TextView) again.findViewById(R.id.tv_name), "主播小美");
        assertEquals(View.GONE, again.findViewById(R.id.tv_follow).getVisibility());

        room.findViewById(R.id.mIvShare).performClick();
        // Share adds a fragment to the platform fragment manager; executePendingTransactions
        // commits it so the lookup by tag "share" finds it.
        room.getFragmentManager().executePendingTransactions();
        assertTrue(room.getFragmentManager().findFragmentByTag("share").isAdded());
        // Runs any pending main-looper work before the close tap.
        shadowOf(Looper.getMainLooper()).idle();
        room.findViewById(R.id.tv_close).performClick();
        assertTrue(room.isFinishing());
    }

    /**
     * Checks that a room for anchor 1001, whose anchor has no store, shows neither the store block
     * nor the shop icon.
     */
    @Test
    public void aRoomWhoseAnchorHasNoStoreShowsNoShopNorItsWord() throws Exception {
        Intent intent = new Intent().putExtra(HnPlayBackVideoActivity.ANCHOR_ID, "1001");
        HnPlayBackVideoActivity room = Robolectric.buildActivity(HnPlayBackVideoActivity.class, intent).setup().get();
        waitForText((TextView) room.findViewById(R.id.tv_name), "小明");
        assertEquals(View.GONE, room.findViewById(R.id.mLLStoreMsg).getVisibility());
        ArrayList<View> word = new ArrayList<>();
        // findViewsWithText matches any text containing the word, ignoring case, and ViewGroup
        // skips children that are not VISIBLE, so only text that could be shown counts.
        room.getWindow().getDecorView().findViewsWithText(word, "商品", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(word.isEmpty());
        // isShown is false if the icon or any ancestor is not VISIBLE.
        assertFalse(room.findViewById(R.id.mIvShop).isShown());
    }

    /**
     * Checks the home pager's two tabs and the custom home page's categories, marquees and
     * recommendations, and that both search entries open search.
     */
    @Test
    public void theHomePagerHoldsTheLivePageAndTheCustomHomePage() throws Exception {
        HnMainActivity main = Robolectric.buildActivity(HnMainActivity.class).setup().get();
        // The home fragment is taken as fragment 0 of the main screen's support manager; the cast
        // fails if it is not.
        HnHomeFragment home = (HnHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        ViewPager pager = (ViewPager) main.findViewById(R.id.home_viewpager);
        // The tab strip's first child holds one view per tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.mSlidTab)).getChildAt(0);
        assertEquals(2, tabs.getChildCount());
        assertTrue(tabs.getChildAt(0).isSelected());
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());

        View cus = null;
        // Finds the custom home page among the home fragment's child fragments; if none is found,
        // cus stays null and the next lookup throws.
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof HnHomeCusFrag) {
                cus = page.getView();
            }
        }
        ViewPager categories = (ViewPager) cus.findViewById(R.id.view_pager);
        // The category pager has no adapter until the categories answer arrives.
        waitFor(() -> categories.getAdapter() != null);
        ViewGroup categoryTabs = (ViewGroup) ((ViewGroup) cus.findViewById(R.id.mSlidingTab)).getChildAt(0);
        assertEquals("购物", text(categoryTabs.getChildAt(0)));
        assertEquals("才艺", text(categoryTabs.getChildAt(1)));
        assertEquals("颜值", text(categoryTabs.getChildAt(2)));
        assertEquals(2, ((ViewGroup) cus.findViewById(R.id.mNoticeMarquee)).getChildCount());
        assertEquals("平台将于周日凌晨维护", text(((ViewGroup) cus.findViewById(R.id.mAnnoMarquee)).getChildAt(0)));
        RecyclerView recommend = (RecyclerView) cus.findViewById(R.id.mCommRecycler);
        assertEquals(3, recommend.getAdapter().getItemCount());
        // The third recommendation opens anchor 2003.
        row(recommend, 2).performClick();
        assertEquals("2003", started(main, HnPlayBackVideoActivity.class).getStringExtra(HnPlayBackVideoActivity.ANCHOR_ID));

        // The custom page's search bar and the main screen's search icon each open search;
        // started() consumes each intent, so the second check sees only the icon's start.
        cus.findViewById(R.id.mRlSearch).performClick();
        started(main, HnHomeSearchActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_search).performClick();
        started(main, HnHomeSearchActivity.class);
    }
}
