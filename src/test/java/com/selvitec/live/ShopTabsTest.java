package com.selvitec.live;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.selvitec.live.activity.HnSearchGoodsAct;
import com.selvitec.live.activity.HoSellerListActivity;
import com.selvitec.live.bean.SellerListBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    @Test
    public void theSellerListShowsTheStores() throws Exception {
        HoSellerListActivity sellers = Robolectric.buildActivity(HoSellerListActivity.class).setup().get();
        GridView grid = (GridView) sellers.findViewById(R.id.gv);
        waitFor(() -> grid.getAdapter().getCount() == 7);
        assertEquals("潮流鞋馆", ((SellerListBean.DBean) grid.getAdapter().getItem(2)).getBrand_name());
    }

    @Test
    public void theSearchShowsTheGoodsWhoseNameHoldsTheKeyword() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HnSearchGoodsAct.open(host, "坚果");
        Intent intent = shadowOf(host).getNextStartedActivity();
        HnSearchGoodsAct search = Robolectric.buildActivity(HnSearchGoodsAct.class, intent).setup().get();
        RecyclerView list = (RecyclerView) search.findViewById(R.id.mRecycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("坚果", search.getTitle().toString());
    }
}
