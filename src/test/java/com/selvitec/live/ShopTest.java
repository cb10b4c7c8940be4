/*
 * Walks the goods list, goods details, cart, order submission, payment, store and shop center
 * screens that ShopActFacade opens, with each test signed in as one user by the @Before method and
 * served by StubServerRule. Each test calls a facade method, then opened builds the activity from
 * the intent that call started. rows waits until a RecyclerView holds an exact number of items and
 * lays it out so its row views exist, and row and text read the shown text. Several tests carry
 * state across screens, such as coupons taken on details being offered at submit, or the cart
 * being empty after ordering.
 */
package com.selvitec.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.live.shoplib.ShopActFacade;
import com.live.shoplib.ui.GoodsCarAct;
import com.live.shoplib.ui.GoodsDetailsAct;
import com.live.shoplib.ui.GoodsListAct;
import com.live.shoplib.ui.PayDetailsAct;
import com.live.shoplib.ui.ShopCenterAct;
import com.live.shoplib.ui.ShopDetailsAct;
import com.live.shoplib.ui.SubmitOrderAct;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.time.Duration;

import static com.selvitec.live.StubServerRule.waitFor;
import static com.selvitec.live.StubServerRule.waitForText;
import static com.selvitec.live.StubServerRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S5, first half: the shop screens that ShopActFacade opens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Public so JUnit applies the rule. Each test starts from a fresh stub.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        stub.signIn("13800000001", "123456");
    }

    /** The screen that the last ShopActFacade call started, built from its intent. */
    private static <T extends Activity> T opened(Class<T> cls) {
        // Takes the next started intent not yet read from the application's shadow, so each facade
        // call must be followed by one opened call before the next. The activity is built through
        // setup(), so it is resumed when returned.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list once it holds that many rows, laid out. */
    private static RecyclerView rows(Activity activity, int id, int count) throws InterruptedException {
        // Waiting covers only the adapter's count. Under Robolectric the rows have no views until
        // the list is measured and laid out, and the fixed 480 by 4000 layout gives each row a
        // view that getChildAt can reach by index, as far as the rows fit in that height.
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        // The null check lets the wait keep polling a list whose adapter is not set yet.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static String row(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void goodsListShowsAListTypeOrACategoryAndATapOpensDetails() throws Exception {
        // With no category and list type 3, the list is titled 人气推荐 and holds fourteen goods. With
        // category 3 and no type, it holds that category's five goods.
        ShopActFacade.openShopGoodsList("", "3", true);
        GoodsListAct popular = opened(GoodsListAct.class);
        assertEquals("人气推荐", popular.getTitle().toString());
        RecyclerView list = rows(popular, R.id.mRecycler, 14);
        assertEquals("保湿面霜", row(list, 0, R.id.tv_name));
        assertEquals("牛肉干", row(list, 13, R.id.tv_name));
        list.getChildAt(0).performClick();
        // A row tap starts details with that row's goods ID, which is 102 for the first row.
        assertEquals("102", opened(GoodsDetailsAct.class).getIntent().getStringExtra(ShopActFacade.ID));

        ShopActFacade.openShopGoodsList("3", "", false);
        list = rows(opened(GoodsListAct.class), R.id.mRecycler, 5);
        assertEquals("坚果礼盒", row(list, 0, R.id.tv_name));
    }

    @Test
    public void goodsDetailsShowsTheFlashSaleAndACouponIsTakenOnce() throws Exception {
        ShopActFacade.openGoodsDetails("102");
        GoodsDetailsAct details = opened(GoodsDetailsAct.class);
        waitForText((TextView) details.findViewById(R.id.tv_name), "保湿面霜");
        assertEquals("¥89.00", text(details, R.id.tv_price));
        TextView clock = (TextView) details.findViewById(R.id.clock);
        assertEquals(View.VISIBLE, clock.getVisibility());
        // Advancing the main looper clock by one second lets the countdown tick. The regex pins
        // days, hours and minutes but leaves the last seconds digit open, as the exact remaining
        // time depends on when the screen was built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(clock.getText().toString(), clock.getText().toString().matches("2天23小时59分钟5\\d秒"));
        // The first AbsoluteSizeSpan in the clock text must be smaller than the view's own text
        // size.
        float units = ((Spanned) clock.getText()).getSpans(0, clock.length(), AbsoluteSizeSpan.class)[0].getSize();
        assertTrue(units < clock.getTextSize());
        RecyclerView coupons = rows(details, R.id.rv_coupon, 2);
        assertEquals("满99元使用", row(coupons, 0, R.id.tv_money));
        // Taking a coupon shows 领取成功 and marks that row with the img_ysy badge.
        coupons.getChildAt(0).findViewById(R.id.tv_shiyong).performClick();
        waitForToast("领取成功");
        assertEquals(View.VISIBLE, coupons.getChildAt(0).findViewById(R.id.img_ysy).getVisibility());
        // Scrolled away, the taken coupon's row is recycled for the other coupon, still to take.
        coupons.getAdapter().bindViewHolder(coupons.getChildViewHolder(coupons.getChildAt(0)), 1);
        // After rebinding to position 1, the row must drop the badge and show the take button
        // again. This shows the taken state is read from each coupon, not left on the view.
        assertEquals(View.VISIBLE, coupons.getChildAt(0).findViewById(R.id.tv_shiyong).getVisibility());
        assertEquals(View.GONE, coupons.getChildAt(0).findViewById(R.id.img_ysy).getVisibility());

        // Goods 101 has no flash sale, so its clock is gone. Its first coupon is refused as
        // already taken, and a refused take leaves the take button showing.
        ShopActFacade.openGoodsDetails("101");
        GoodsDetailsAct again = opened(GoodsDetailsAct.class);
        coupons = rows(again, R.id.rv_coupon, 2);
        assertEquals(View.GONE, again.findViewById(R.id.clock).getVisibility());
        coupons.getChildAt(0).findViewById(R.id.tv_shiyong).performClick();
        waitForToast("您已领取过该优惠券");
        assertEquals(View.VISIBLE, coupons.getChildAt(0).findViewById(R.id.tv_shiyong).getVisibility());
    }

    @Test
    public void closedGoodsDetailsStopsWatchingTheSettings() throws Exception {
        // Counts the observers on Settings.System.CONTENT_URI before a full create-to-destroy of a
        // details screen and again after it. Any observer the screen registers must be removed by
        // the time it is destroyed.
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        int before = resolver.getContentObservers(Settings.System.CONTENT_URI).size();
        ShopActFacade.openGoodsDetails("102");
        Robolectric.buildActivity(GoodsDetailsAct.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
                .setup().destroy();
        assertEquals(before, resolver.getContentObservers(Settings.System.CONTENT_URI).size());
    }

    @Test
    public void goodsGoThroughTheCartAndSubmitOrderWithACouponToPayDetails() throws Exception {
        ShopActFacade.openGoodsDetails("101");
        GoodsDetailsAct details = opened(GoodsDetailsAct.class);
        // Each pass takes coupon i and adds 101 to the cart, so both coupons are held. The two
        // adds of 101 end up as one cart row, which is where the 118.00 total at submit comes
        // from.
        for (int i = 0; i < 2; i++) {
            rows(details, R.id.rv_coupon, 2).getChildAt(i).findViewById(R.id.tv_shiyong).performClick();
            waitForToast("领取成功");
            details.findViewById(R.id.tv_car).performClick();
            waitForToast("已加入购物车");
        }
        ShopActFacade.openGoodsDetails("104");
        opened(GoodsDetailsAct.class).findViewById(R.id.tv_car).performClick();
        waitForToast("已加入购物车");

        // The cart holds two rows: goods 101, and goods 104 at 35.00 x1 second.
        ShopActFacade.openGoodsCar();
        GoodsCarAct cart = opened(GoodsCarAct.class);
        RecyclerView list = rows(cart, R.id.mRecycler, 2);
        assertEquals("¥35.00 x1", row(list, 1, R.id.tv_price));
        // Deleting the second row, goods 104, leaves only the shirt row to submit.
        list.getChildAt(1).findViewById(R.id.tv_del).performClick();
        list = rows(cart, R.id.mRecycler, 1);
        assertEquals("纯棉T恤", row(list, 0, R.id.tv_name));
        cart.findViewById(R.id.tv_submit).performClick();

        // Submit is started from the cart activity, so its intent is read from the cart's shadow.
        Intent next = shadowOf(cart).getNextStartedActivity();
        SubmitOrderAct submit = Robolectric.buildActivity(SubmitOrderAct.class, next).setup().get();
        // The total is awaited because it is filled in after loading. With no coupon chosen it is
        // 118.00, and the address line shows the user's default address.
        waitForText((TextView) submit.findViewById(R.id.tv_submit), "提交订单 ¥118.00");
        assertEquals("收货人：小明 13800000001\n北京市朝阳区建国路88号", text(submit, R.id.tv_head));
        // The coupon picker is a PopupWindow, found as the application's latest one after idling.
        // Its list shows the two coupons taken above.
        submit.findViewById(R.id.tv_coupon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = (ListView) popup.getContentView().findViewById(R.id.lv_coupon);
        assertEquals(2, choices.getChildCount());
        choices.getChildAt(1).findViewById(R.id.check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The unchecked first row recycled for the checked second coupon keeps that choice.
        choices.getAdapter().getView(1, choices.getChildAt(0), choices);
        // The getView call above rebound the unchecked first row to position 1. Confirming applies
        // the coupon that was checked, the second one.
        popup.getContentView().findViewById(R.id.tv_sure).performClick();
        // The 满50减5 coupon takes 5.00 off: 118.00 becomes 113.00 on both the coupon line and the
        // submit button, and the pay screen then shows 113.00.
        assertEquals("优惠券：满50减5", text(submit, R.id.tv_coupon));
        assertEquals("提交订单 ¥113.00", text(submit, R.id.tv_submit));
        submit.findViewById(R.id.tv_submit).performClick();

        waitFor(submit::isFinishing);
        PayDetailsAct pay = opened(PayDetailsAct.class);
        assertEquals("¥113.00", text(pay, R.id.tv_money));
        // Reopening the cart after the order must show no rows, so the submitted goods have left
        // the cart.
        ShopActFacade.openGoodsCar();
        rows(opened(GoodsCarAct.class), R.id.mRecycler, 0);
    }

    @Test
    public void buyNowSubmitsThatGoodsAlone() throws Exception {
        // Buy now skips the cart. Goods 103 goes straight to submit at 128.00, and since no coupon
        // was taken for it, the coupon line reads 暂无可用优惠券.
        ShopActFacade.openGoodsDetails("103");
        GoodsDetailsAct details = opened(GoodsDetailsAct.class);
        details.findViewById(R.id.tv_buy).performClick();
        SubmitOrderAct submit = Robolectric.buildActivity(SubmitOrderAct.class, shadowOf(details).getNextStartedActivity()).setup().get();
        waitForText((TextView) submit.findViewById(R.id.tv_submit), "提交订单 ¥128.00");
        assertEquals("暂无可用优惠券", text(submit, R.id.tv_coupon));
        submit.findViewById(R.id.tv_submit).performClick();
        waitFor(submit::isFinishing);
        assertEquals("¥128.00", text(opened(PayDetailsAct.class), R.id.tv_money));
    }

    @Test
    public void shopDetailsShowsTheStoreAndItsGoods() throws Exception {
        // Store 12's head text joins its name and description with a newline, and its second goods
        // is 牛肉干.
        ShopActFacade.openShopDetails("12");
        ShopDetailsAct shop = opened(ShopDetailsAct.class);
        RecyclerView list = rows(shop, R.id.mRecycler, 2);
        assertEquals("小刚零食铺\n零食坚果，当天发货", text(shop, R.id.tv_head));
        assertEquals("牛肉干", row(list, 1, R.id.tv_name));
    }

    @Test
    public void shopCenterShowsAllGoodsThenTheChosenCategorys() throws Exception {
        // The shop center opened with -1 lists all fourteen goods, and tapping the second of three
        // categories narrows the list to two.
        ShopActFacade.openShopCenter("-1");
        ShopCenterAct center = opened(ShopCenterAct.class);
        rows(center, R.id.mRecycler, 14);
        RecyclerView categories = rows(center, R.id.rv_category, 3);
        categories.getChildAt(1).performClick();
        RecyclerView list = rows(center, R.id.mRecycler, 2);
        assertEquals("保湿面霜", row(list, 0, R.id.tv_name));
    }

    @Test
    public void payDetailsShowsAnOrderFromElsewhereAndItStaysUnpaid() throws Exception {
        // An order passed in from outside with the amount "50" is shown as given, with no decimals
        // added. Paying shows 支付未完成 and leaves the screen open.
        ShopActFacade.openPayDetails("R20261217001", "50", true);
        PayDetailsAct pay = opened(PayDetailsAct.class);
        assertEquals("订单号：R20261217001", text(pay, R.id.tv_order_id));
        assertEquals("¥50", text(pay, R.id.tv_money));
        pay.findViewById(R.id.tv_pay).performClick();
        waitForToast("支付未完成");
        assertFalse(pay.isFinishing());
    }
}
