/*
 * Exercises the order, address, store-application, refund, track and seller-center screens that
 * ShopActFacade opens. Each test signs in through StubServerRule and drives the activities under
 * Robolectric. open runs a facade call, checks which activity its intent names and builds that
 * activity from the intent, so each screen gets exactly the extras the call put in. tap clicks and
 * then idles the main looper. Data entered on one screen, such as a submitted order, an added
 * address or a store application, is read back through a freshly opened screen, which shows that
 * the server kept it.
 */
package com.selvitec.live;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.live.shoplib.ShopActFacade;
import com.live.shoplib.ui.AddAddressAct;
import com.live.shoplib.ui.AddressReceivingAct;
import com.live.shoplib.ui.GoodsDetailsAct;
import com.live.shoplib.ui.RefundGoodsAct;
import com.live.shoplib.ui.SellerCenterAct;
import com.live.shoplib.ui.ShopOrderAct;
import com.live.shoplib.ui.SubmitOrderAct;
import com.live.shoplib.ui.TrackAct;
import com.selvitec.live.activity.StoreAutAct;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static com.selvitec.live.StubServerRule.waitFor;
import static com.selvitec.live.StubServerRule.waitForText;
import static com.selvitec.live.StubServerRule.waitForToast;
import static com.selvitec.live.WalletAddressTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S5, second half: the screens that ShopActFacade opens for orders, addresses and the store. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTest {
    /**
     * Public so JUnit applies the rule. A new stub for each test keeps sign-ins and routed answers
     * separate.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Runs a ShopActFacade call and builds the screen it started. */
    private static <T extends Activity> ActivityController<T> open(Runnable facade, Class<T> cls) {
        // The started intent is read from the application's shadow. If nothing was started, intent
        // is null and the getComponent call fails the test.
        facade.run();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static void tap(Activity activity, int id) {
        // Idling after the click runs whatever the click posted to the main thread, such as
        // showing a dialog or starting a picker, so the caller can inspect the result at once.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theStoreApplicationSendsItsPicturesAndStaysUnderReview() throws Exception {
        stub.signIn("13800000001", "123456");
        StoreAutAct activity = open(ShopActFacade::openAuthSort, StoreAutAct.class).get();
        TextView state = (TextView) activity.findViewById(R.id.mTvState);
        waitForText(state, "未申请");
        ((TextView) activity.findViewById(R.id.mEdName)).setText("小明的店");
        ((TextView) activity.findViewById(R.id.mEdIdNumber)).setText("110101199001011234");
        ((TextView) activity.findViewById(R.id.mEdPhone)).setText("13800000001");
        // One small temporary .jpg file is returned by every picture picker below. deleteOnExit
        // removes it when the test JVM exits.
        File picture = File.createTempFile("picture", ".jpg");
        picture.deleteOnExit();
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // Each of the four picture slots must start an ACTION_GET_CONTENT request for a result.
        // The file's URI is fed back as RESULT_OK against that same request intent, so the
        // activity's result handler runs for the slot that asked.
        for (int id : new int[]{R.id.mIvId1, R.id.mIvId2, R.id.mIvCert1, R.id.mIvCert2}) {
            tap(activity, id);
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        }
        tap(activity, R.id.mLLSort);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        // The category dialog's item at position 2 was clicked on the line above, and the third
        // category is expected to show as 食品.
        assertEquals("食品", ((TextView) activity.findViewById(R.id.mTvSort)).getText().toString());

        // Without the agreement box checked, submitting only shows a toast, and the state label
        // keeps 未申请.
        tap(activity, R.id.mTvSure);
        waitForToast("请阅读并同意店铺入驻协议");
        assertEquals("未申请", state.getText().toString());

        ((CheckBox) activity.findViewById(R.id.mBoxSure)).setChecked(true);
        // Once the box is checked, submitting succeeds: the label turns to 审核中 and the mState1
        // section is hidden.
        tap(activity, R.id.mTvSure);
        waitForToast("提交成功");
        assertEquals("审核中", state.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.mState1).getVisibility());

        // A second screen, built fresh, loads its state from the server. Finding 审核中 and the
        // entered store name there shows the application was stored, not only shown on the first
        // screen.
        StoreAutAct again = open(ShopActFacade::openAuthSort, StoreAutAct.class).get();
        waitForText((TextView) again.findViewById(R.id.mTvState), "审核中");
        assertEquals("小明的店", ((TextView) again.findViewById(R.id.mTvAutMsg)).getText().toString());
    }

    @Test
    public void anAddedAddressStandsInTheListAndATapMakesItTheDefault() throws Exception {
        stub.signIn("13800000001", "123456");
        ActivityController<AddressReceivingAct> controller = open(ShopActFacade::openAddressReceiving, AddressReceivingAct.class);
        AddressReceivingAct activity = controller.get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.mRecycler);
        // Before anything is added, the list holds the one default address the stub has for this
        // user, tagged [默认].
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("[默认] 小明  13800000001", rowText(list, 0, R.id.tv_name));

        // tv_subtitle starts the add screen. The test builds that screen itself from the intent
        // the list started, since Robolectric does not launch it.
        tap(activity, R.id.tv_subtitle);
        AddAddressAct add = Robolectric.buildActivity(AddAddressAct.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((TextView) add.findViewById(R.id.edt_name)).setText("小明");
        ((TextView) add.findViewById(R.id.edt_phone)).setText("13800000001");
        // Without a detailed address, saving is refused with a toast and the add screen stays
        // open. Once the address is filled in, saving finishes the screen; this is awaited because
        // finishing can come later than the click.
        tap(add, R.id.tv_add);
        waitForToast("请输入详细地址");
        assertFalse(add.isFinishing());
        ((TextView) add.findViewById(R.id.edt_address)).setText("上海市浦东新区世纪大道100号");
        tap(add, R.id.tv_add);
        waitFor(add::isFinishing);

        // Pausing and resuming reloads the list. The new address is now the second row, without
        // the default tag.
        controller.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("小明  13800000001", rowText(list, 1, R.id.tv_name));
        // Tapping the second row moves the default to it. Both rows keep their places, and the
        // first row loses its [默认] tag.
        list.getChildAt(1).performClick();
        waitFor(() -> rowText(list, 1, R.id.tv_name).startsWith("[默认]"));
        assertEquals("小明  13800000001", rowText(list, 0, R.id.tv_name));
    }

    @Test
    public void aSubmittedOrderStandsUnderItsTabAndEachTabShowsItsOrders() throws Exception {
        stub.signIn("13800000003", "111111");
        // Buying goods 104 goes through submit at 35.00, so this user's orders now hold one more
        // unpaid order before the order list is opened.
        GoodsDetailsAct details = open(() -> ShopActFacade.openGoodsDetails("104"), GoodsDetailsAct.class).get();
        tap(details, R.id.tv_buy);
        SubmitOrderAct submit = Robolectric.buildActivity(SubmitOrderAct.class, shadowOf(details).getNextStartedActivity()).setup().get();
        waitForText((TextView) submit.findViewById(R.id.tv_submit), "提交订单 ¥35.00");
        tap(submit, R.id.tv_submit);
        waitFor(submit::isFinishing);

        // openShopOrder(false, 1) opens the buyer's orders with tab 1 selected. That tab holds two
        // orders, with the one just submitted first.
        ShopOrderAct activity = open(() -> ShopActFacade.openShopOrder(false, 1), ShopOrderAct.class).get();
        ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.ll_tabs);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.mRecycler);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(tabs.getChildAt(1).isSelected());
        assertEquals("牛肉干 x1", rowText(list, 0, R.id.tv_goods));
        assertEquals("待付款", rowText(list, 0, R.id.tv_state));

        // Each tab click replaces the list with that tab's orders and moves the selection. Tab 0
        // holds six orders: the five, one per state, that the mine tab counts, plus the one just
        // submitted.
        tabs.getChildAt(2).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("保湿面霜 x1", rowText(list, 0, R.id.tv_goods));
        assertFalse(tabs.getChildAt(1).isSelected());
        tabs.getChildAt(0).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("待付款", rowText(list, 0, R.id.tv_state));
        assertEquals("退款中", rowText(list, 1, R.id.tv_state));
        tabs.getChildAt(3).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("纯棉T恤 x2", rowText(list, 0, R.id.tv_goods));
        // The money line shows the whole order, so the order with two shirts reads 118.00.
        assertEquals("合计：¥118.00", rowText(list, 0, R.id.tv_money));
    }

    @Test
    public void refundsShowTheOrdersUnderRefund() throws Exception {
        stub.signIn("13800000003", "111111");
        // The refund screen has the ll_tabs strip but keeps it hidden, and it lists only the one
        // order under refund.
        RefundGoodsAct activity = open(ShopActFacade::openRefundGoods, RefundGoodsAct.class).get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.mRecycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("订单号：1734400005005", rowText(list, 0, R.id.tv_order_id));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_tabs).getVisibility());
    }

    @Test
    public void trackShowsTheViewedGoodsNewestFirstEachOnce() throws Exception {
        stub.signIn("13800000003", "111111");
        // Viewing 102, 101 and then 102 again should leave two track rows with 102 first. A
        // repeated view moves the goods to the top instead of adding a second row.
        for (String goods : new String[]{"102", "101", "102"}) {
            GoodsDetailsAct details = open(() -> ShopActFacade.openGoodsDetails(goods), GoodsDetailsAct.class).get();
            // Each details screen is awaited until its name has loaded, so the views are recorded
            // in the order they were opened.
            waitFor(() -> ((TextView) details.findViewById(R.id.tv_name)).length() > 0);
        }
        TrackAct track = open(ShopActFacade::openTrack, TrackAct.class).get();
        RecyclerView list = (RecyclerView) track.findViewById(R.id.mRecycler);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("保湿面霜", rowText(list, 0, R.id.tv_name));
        assertEquals("纯棉T恤", rowText(list, 1, R.id.tv_name));
    }

    @Test
    public void theSellerCenterShowsTheStoresGoodsAndTheOrdersItReceived() throws Exception {
        stub.signIn("13800000002", "654321");
        // The seller center for store 11 lists that store's two goods, and its head text begins
        // with the store's name.
        SellerCenterAct center = open(() -> ShopActFacade.openSellerCenter("11"), SellerCenterAct.class).get();
        RecyclerView goods = (RecyclerView) center.findViewById(R.id.mRecycler);
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        assertTrue(((TextView) center.findViewById(R.id.tv_head)).getText().toString().startsWith("小红的店"));

        // Here the screen is started by a tap on the seller center rather than by a facade call,
        // so the tap is passed to open in place of one. The title is what tells the store's orders
        // from the buyer's.
        ShopOrderAct orders = open(() -> tap(center, R.id.tv_subtitle), ShopOrderAct.class).get();
        assertEquals("店铺订单", orders.getTitle().toString());
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.mRecycler);
        // The store's list holds the five orders it received. Its first row is the same refund
        // order the buyer's refund screen shows.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("订单号：1734400005005", rowText(list, 0, R.id.tv_order_id));
    }
}
