/*
 * Checks the shop and preferred tabs of the main screen, the seller list and the goods search
 * against StubServerRule, with each test signed in as the same user by the @Before method. tab
 * builds a fresh main screen, taps a tab and finds the page by its fragment class. A test then
 * waits for the page's data and taps its entries, and opened checks the screen and ID extra that
 * each tap started. Some tests replace a route's answer on stub.server before or after a tab
 * loads, to show how the pages act on an empty or failing answer.
 */
package com.selvitec.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.live.shoplib.ShopActFacade;
import com.live.shoplib.ui.GoodsDetailsAct;
import com.live.shoplib.ui.GoodsListAct;
import com.live.shoplib.ui.ShopCenterAct;
import com.live.shoplib.ui.ShopDetailsAct;
import com.selvitec.live.activity.HnHomeSearchActivity;
import com.selvitec.live.activity.HnSearchGoodsAct;
import com.selvitec.live.activity.HnWebActivity;
import com.selvitec.live.activity.HoRechargeCenterActivity;
import com.selvitec.live.activity.HoSellerListActivity;
import com.selvitec.live.bean.SellerListBean;
import com.selvitec.live.fragment.HnNewShopFragment;
import com.selvitec.live.fragment.HoShopFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.selvitec.live.StubServerRule.text;
import static com.selvitec.live.StubServerRule.waitFor;
import static com.selvitec.live.StubServerRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S1-S4: the shop tabs of the main screen, the seller list and the goods search. */
@RunWith(RobolectricTestRunner.class)
public class ShopTabsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Runs before each test, so every screen loads as a signed-in user.
     */
    @Before
    public void signIn() throws Exception {
        stub.signIn("13800000001", "123456");
    }

    /** Asserts that the last tap started the screen cls with the extra id, and returns its intent. */
    private static Intent opened(Class<?> cls, String id) {
        // Idling first lets a click that starts its screen through posted work complete the start.
        // Started intents are then taken in start order, one per call, and a null extra is
        // expected for screens that take no ID.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra(ShopActFacade.ID));
        return intent;
    }

    /** Opens a tab of the main screen and returns its page. */
    private static View tab(int tabId, Class<? extends Fragment> page) {
        // Builds a new main screen on each call, so a second tab in the same test comes from a new
        // activity and fragments.
        HnMainActivity main = Robolectric.buildActivity(HnMainActivity.class).setup().get();
        main.findViewById(tabId).performClick();
        // The page is found by fragment class, not by position. If no fragment of that class was
        // added, the test fails with the class name.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(page.getName());
    }

    @Test
    public void theShopTabShowsTheShopAndOpensItsScreens() throws Exception {
        View shop = tab(R.id.tab_shop, HnNewShopFragment.class);
        RecyclerView types = (RecyclerView) shop.findViewById(R.id.mRecyclerType);
        GridView goods = (GridView) shop.findViewById(R.id.gv_jxsp);
        // Four category cells and twelve goods make up the loaded first page. The last cell is the
        // fixed 更多分类 entry.
        waitFor(() -> types.getChildCount() == 4 && goods.getAdapter().getCount() == 12);
        assertEquals("更多分类", text(types.getChildAt(3), R.id.tv_name));
        assertEquals(1, ((RecyclerView) shop.findViewById(R.id.mRecyclerZdzb)).getAdapter().getItemCount());
        // These backgrounds being set shows that the ad and goods images were put into the views.
        assertNotNull(shop.findViewById(R.id.img_dapai_bottom2).getBackground());
        assertNotNull(goods.getAdapter().getView(0, null, goods).findViewById(R.id.img_top).getBackground());

        // Category cell 2 opens the goods list with ID 3. The 更多分类 cell opens the shop center with
        // -1, which ShopTest shows listing all fourteen goods.
        types.getChildAt(2).performClick();
        opened(GoodsListAct.class, "3");
        types.getChildAt(3).performClick();
        opened(ShopCenterAct.class, "-1");
        shop.findViewById(R.id.img_shangxin_top).performClick();
        opened(GoodsDetailsAct.class, "104");
        // This ad slot starts no screen; it shows the 暂无详情 toast instead.
        shop.findViewById(R.id.img_shangxin_bottom4).performClick();
        waitForToast("暂无详情");
        // performItemClick with the position stands in for a grid tap. The second goods opens
        // details for 102.
        goods.performItemClick(goods.getAdapter().getView(1, null, goods), 1, 1);
        opened(GoodsDetailsAct.class, "102");
        shop.findViewById(R.id.mIvSearch).performClick();
        opened(HnHomeSearchActivity.class, null);
    }

    /** The shop tab's top answer without any ads: only the "more categories" entry, and no ad arrays. */
    private void answerTheShopTopWithoutAds() {
        // Once routed, this path answers with an empty categorytype list and no ad fields. The
        // category list is left with only its fixed entry, and the ad slots have nothing to open.
        stub.server.route("/two/home/newindex", (form, user) ->
                JsonParser.parseString("{\"c\":0,\"m\":\"成功\",\"d\":{\"categorytype\":[]}}").getAsJsonObject());
    }

    @Test
    public void pullingTheShopTabDownReloadsItAndPullingItUpAddsTheNextPage() throws Exception {
        View shop = tab(R.id.tab_shop, HnNewShopFragment.class);
        RecyclerView types = (RecyclerView) shop.findViewById(R.id.mRecyclerType);
        GridView goods = (GridView) shop.findViewById(R.id.gv_jxsp);
        PullToRefreshScrollView pull = (PullToRefreshScrollView) shop.findViewById(R.id.pull_to_refresh_scrollview);
        waitFor(() -> types.getChildCount() == 4 && goods.getAdapter().getCount() == 12);

        // The route is changed only after the first full load, so the pull-down reload can be told
        // apart by the category list shrinking to one entry. The goods grid holds 12 again, not
        // 24, so a reload replaces the first page rather than appending to it.
        answerTheShopTopWithoutAds();
        // A drag with 300 triggers the pull-down refresh; the wait below covers both the refresh
        // ending and the new answer being applied.
        LiveTest.drag(pull, 300);
        waitFor(() -> !pull.isRefreshing() && types.getAdapter().getItemCount() == 1);
        assertEquals(12, goods.getAdapter().getCount());
        // Scrolling to the bottom first turns the next drag into a pull-up. That loads the second
        // page and grows the grid from 12 to 14 goods.
        pull.getRefreshableView().scrollTo(0, 100000);
        LiveTest.drag(pull, 0);
        // Right after the drag the view is refreshing, and it stops once the next page is in.
        assertTrue(pull.isRefreshing());
        waitFor(() -> !pull.isRefreshing());
        assertEquals(14, goods.getAdapter().getCount());
    }

    @Test
    public void tapsOnTheShopTabsAdsBeforeTheyLoadOpenNothing() throws Exception {
        // The route is set before the tab opens, so the ads never load. Tapping an ad slot then
        // must show 暂无详情 rather than start a screen or throw, both before and after the empty
        // answer arrives.
        answerTheShopTopWithoutAds();
        View shop = tab(R.id.tab_shop, HnNewShopFragment.class);
        shop.findViewById(R.id.img_shangxin_top).performClick();
        waitForToast("暂无详情");
        // Clears the toast history, so the next waitForToast cannot be satisfied by the first
        // toast.
        ShadowToast.reset();
        RecyclerView types = (RecyclerView) shop.findViewById(R.id.mRecyclerType);
        waitFor(() -> types.getAdapter().getItemCount() == 1);
        shop.findViewById(R.id.img_dapai_bottom2).performClick();
        waitForToast("暂无详情");

        // The preferred tab's answer becomes one with code 1 and a message. The tab shows that
        // message as a toast.
        stub.server.route("/two/home/ydindex", (form, user) ->
                JsonParser.parseString("{\"c\":1,\"m\":\"服务器忙\"}").getAsJsonObject());
        View preferred = tab(R.id.tab_youxuan, HoShopFragment.class);
        waitForToast("服务器忙");
        // After the failed load, tapping img_count starts nothing. Once the looper is idled, no
        // started intent is waiting.
        preferred.findViewById(R.id.img_count).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void thePreferredTabShowsItsSectionsAndOpensTheirScreens() throws Exception {
        View preferred = tab(R.id.tab_youxuan, HoShopFragment.class);
        // The name in the last seller slot is awaited as the sign that all sections are filled.
        waitFor(() -> "母婴之家".equals(text(preferred, R.id.tv_yxsj_bottom4)));
        assertEquals("小红的店", text(preferred, R.id.tv_yxsj_top1));
        assertEquals("重庆", text(preferred, R.id.tv_city));
        RecyclerView keywords = (RecyclerView) preferred.findViewById(R.id.mRecyclerType);
        // Five keyword cells are laid out. The third opens the goods search, and the search screen
        // built from that intent takes its keyword as the title.
        waitFor(() -> keywords.getChildCount() == 5);

        keywords.getChildAt(2).performClick();
        Intent search = opened(HnSearchGoodsAct.class, null);
        assertEquals("坚果", Robolectric.buildActivity(HnSearchGoodsAct.class, search).setup().get().getTitle());
        preferred.findViewById(R.id.img_yxsj_top3).performClick();
        opened(ShopDetailsAct.class, "13");
        preferred.findViewById(R.id.img_rxcp_top1).performClick();
        opened(GoodsDetailsAct.class, "103");
        // The more links open the goods list with an empty ID and a list TYPE: the hot-goods link
        // passes 4, and the last flash-sale cell passes 1.
        preferred.findViewById(R.id.tv_rxcp_more).performClick();
        assertEquals("4", opened(GoodsListAct.class, "").getStringExtra(ShopActFacade.TYPE));
        RecyclerView flashSale = (RecyclerView) preferred.findViewById(R.id.mRecyclerXsxg);
        flashSale.getChildAt(flashSale.getChildCount() - 1).performClick();
        assertEquals("1", opened(GoodsListAct.class, "").getStringExtra(ShopActFacade.TYPE));
        preferred.findViewById(R.id.tv_yxsj_more).performClick();
        opened(HoSellerListActivity.class, null);
        preferred.findViewById(R.id.img_activity).performClick();
        opened(HoRechargeCenterActivity.class, null);
        // img_count and img_sign both open the web screen, passing the page as the url extra and
        // its heading as the title extra.
        preferred.findViewById(R.id.img_count).performClick();
        assertEquals("https://shop.example/power", opened(HnWebActivity.class, null).getStringExtra("url"));
        preferred.findViewById(R.id.img_sign).performClick();
        assertEquals("我的签到", opened(HnWebActivity.class, null).getStringExtra("title"));
    }

    @Test
    public void theSellerListShowsTheStoresAndOpensOne() throws Exception {
        // The seller list is built directly, not opened through a tab. Its grid fills with seven
        // stores, and the third opens store 13, the same store the preferred tab's third slot
        // opens.
        HoSellerListActivity sellers = Robolectric.buildActivity(HoSellerListActivity.class).setup().get();
        GridView grid = (GridView) sellers.findViewById(R.id.gv);
        waitFor(() -> grid.getAdapter().getCount() == 7);
        assertEquals("潮流鞋馆", ((SellerListBean.DBean) grid.getAdapter().getItem(2)).getBrand_name());
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        opened(ShopDetailsAct.class, "13");
    }

    @Test
    public void theSearchShowsTheGoodsWhoseNameHoldsTheKeywordAndOpensOneOrSaysItFoundNone() throws Exception {
        // HnSearchGoodsAct.open takes the activity to start from, so a bare Activity is built as
        // the host and its started intent is read back from its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HnSearchGoodsAct.open(host, "坚果");
        Intent intent = shadowOf(host).getNextStartedActivity();
        HnSearchGoodsAct search = Robolectric.buildActivity(HnSearchGoodsAct.class, intent).setup().get();
        RecyclerView list = (RecyclerView) search.findViewById(R.id.mRecycler);
        // One goods name contains the keyword, so exactly one row appears, and tapping it opens
        // that goods, 103.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("坚果", search.getTitle().toString());
        list.getChildAt(0).performClick();
        opened(GoodsDetailsAct.class, "103");

        // A keyword that no goods name contains leaves no rows and shows the 没有搜索到相关内容 toast.
        HnSearchGoodsAct.open(host, "红茶");
        Robolectric.buildActivity(HnSearchGoodsAct.class, shadowOf(host).getNextStartedActivity()).setup();
        waitForToast("没有搜索到相关内容");
    }
}
