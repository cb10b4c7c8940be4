package com.selvitec.live;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.live.shoplib.ShopActFacade;
import com.live.shoplib.ui.GoodsDetailsAct;
import com.live.shoplib.ui.ShopDetailsAct;
import com.selvitec.live.activity.HnSearchGoodsAct;
import com.selvitec.live.activity.HoSellerListActivity;
import com.selvitec.live.bean.SellerListBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.selvitec.live.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** S1-S4: the shop tabs of the main screen, the seller list and the goods search. */
@RunWith(RobolectricTestRunner.class)
public class ShopTabsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        stub.signIn("13800000001", "123456");
    }

    /** Asserts that the last tap started the screen cls with the extra id. */
    private static void opened(Class<?> cls, String id) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra(ShopActFacade.ID));
    }

    @Test
    public void theSellerListShowsTheStoresAndOpensOne() throws Exception {
        HoSellerListActivity sellers = Robolectric.buildActivity(HoSellerListActivity.class).setup().get();
        GridView grid = (GridView) sellers.findViewById(R.id.gv);
        waitFor(() -> grid.getAdapter().getCount() == 7);
        assertEquals("潮流鞋馆", ((SellerListBean.DBean) grid.getAdapter().getItem(2)).getBrand_name());
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        opened(ShopDetailsAct.class, "13");
    }

    @Test
    public void theSearchShowsTheGoodsWhoseNameHoldsTheKeywordAndOpensOne() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HnSearchGoodsAct.open(host, "坚果");
        Intent intent = shadowOf(host).getNextStartedActivity();
        HnSearchGoodsAct search = Robolectric.buildActivity(HnSearchGoodsAct.class, intent).setup().get();
        RecyclerView list = (RecyclerView) search.findViewById(R.id.mRecycler);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("坚果", search.getTitle().toString());
        list.getChildAt(0).performClick();
        opened(GoodsDetailsAct.class, "103");
    }
}
