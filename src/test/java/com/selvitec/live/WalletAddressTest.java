/*
 * Checks the nodes screen and the contact-address screens against the stub server, with a sign-in
 * before each test. The nodes test reads the header figures and then pages the list with pull: an
 * upward drag loads the next page, a second upward drag adds nothing, and a downward drag
 * refreshes back to the first page. The address test opens the contact list, adds an entry through
 * the add screen started from the list's intent, and then pulls down to reload the list.
 */
package com.selvitec.live;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.hn.library.refresh.PtrFrameLayout;
import com.selvitec.live.activity.HoObAddaddressActivity;
import com.selvitec.live.activity.HoObFrienAddressActivity;
import com.selvitec.live.activity.HoObPotritpointActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.selvitec.live.StubServerRule.pull;
import static com.selvitec.live.StubServerRule.waitFor;
import static com.selvitec.live.StubServerRule.waitForText;
import static com.selvitec.live.StubServerRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** W4 my nodes and W5 contact addresses against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletAddressTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        stub.signIn("13800000001", "123456");
    }

    /**
     * A RecyclerView creates children only once it has been measured and laid out. The 4000-pixel
     * height is what lets row 12 be read here. getChildAt matches the adapter position only while
     * the list is scrolled to its top.
     */
    static String rowText(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void nodesShowPowerRankingAndOutputAndPageByPulling() throws Exception {
        HoObPotritpointActivity activity = Robolectric.buildActivity(HoObPotritpointActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.mRecycler);
        // The header is filled from the server's answer, so waiting on the rank text alone is
        // enough. The asserts that follow read the other fields at once, relying on the same
        // answer having filled them.
        waitForText((TextView) activity.findViewById(R.id.tv_paihang), "我的排行榜:2名");
        assertEquals("22", ((TextView) activity.findViewById(R.id.tv_suanli)).getText().toString());
        assertEquals("总算力:52", ((TextView) activity.findViewById(R.id.tv_zongsuanli)).getText().toString());
        assertEquals("预计产出(70d):2961.5384615", ((TextView) activity.findViewById(R.id.tv_chanchu)).getText().toString());
        // The first page holds 12 rows.
        assertEquals(12, list.getAdapter().getItemCount());

        // Scrolls to the last row and idles so the frame sees the list at its end. A negative dy
        // is an upward drag, which pull turns into a load-more.
        list.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        pull(activity, -200);
        // The second page adds exactly one row, giving 13.
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        // Scrolls back to the top so that child index 12 is adapter position 12 for rowText.
        list.scrollToPosition(0);
        assertEquals("2BT", rowText(list, 12, R.id.tv_number));
        assertEquals("节点算力:10", rowText(list, 12, R.id.tv_suanli));

        // A second load-more brings nothing, so the count cannot be waited on. The test waits for
        // the frame to stop refreshing instead.
        pull(activity, -200);
        PtrFrameLayout frame = (PtrFrameLayout) activity.findViewById(R.id.mRefresh);
        waitFor(() -> !frame.isRefreshing());
        assertEquals(13, list.getAdapter().getItemCount());
        // A downward drag refreshes, which brings the list back to the first page's 12 rows.
        pull(activity, 200);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void anAddedAddressStandsInTheListAndAnEmptyFieldIsRefused() throws Exception {
        // Passes the money extra as the wallet screen would. The list then loads a single contact.
        Intent fromWallet = new Intent(RuntimeEnvironment.getApplication(), HoObFrienAddressActivity.class).putExtra("money", 500.0);
        HoObFrienAddressActivity activity = Robolectric.buildActivity(HoObFrienAddressActivity.class, fromWallet).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.mRecycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("小红", rowText(list, 0, R.id.tv_name));

        // The add button starts the add screen, which is built from that started intent so its
        // extras carry over.
        activity.findViewById(R.id.img_add).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        HoObAddaddressActivity add = Robolectric.buildActivity(HoObAddaddressActivity.class, next).setup().get();
        ((TextView) add.findViewById(R.id.edt_address)).setText("0x9a8b7c6d5e4f30211a2b3c4d5e6f708192a3b4c5");
        // An address without a description is refused, and the add screen stays open.
        add.findViewById(R.id.tv_add).performClick();
        waitForToast("请输入描述");
        assertFalse(add.isFinishing());

        ((TextView) add.findViewById(R.id.edt_mioashu)).setText("小刚");
        add.findViewById(R.id.tv_add).performClick();
        // A successful add finishes the add screen. The list is reloaded by a downward pull before
        // it is counted.
        waitForToast("添加成功");
        assertTrue(add.isFinishing());

        pull(activity, 200);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The new contact is the second row, after the one that was loaded first.
        assertEquals("小刚", rowText(list, 1, R.id.tv_name));
        assertEquals("0x9a8b7c6d5e4f30211a2b3c4d5e6f708192a3b4c5", rowText(list, 1, R.id.tv_address));
    }
}
