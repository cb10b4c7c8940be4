/*
 * Keeps the five bottom tabs in TAB_IDS and their fragments in mTabs at the same index. Each tab
 * button calls showTab, which hides the current fragment, adds the new one the first time it is
 * shown (or shows it again), and moves the selected state. mCurrent is the only record of which
 * tab is shown. onCreateNew shows the first tab.
 */
package com.selvitec.live;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.hn.library.base.BaseActivity;
import com.selvitec.live.activity.HnMyMessageActivity;
import com.selvitec.live.fragment.HnHomeFragment;
import com.selvitec.live.fragment.HnNewShopFragment;
import com.selvitec.live.fragment.HnNewUserFragment;
import com.selvitec.live.fragment.HoObFragment;
import com.selvitec.live.fragment.HoShopFragment;
import com.selvitec.live.model.HnLocationEntity;

/**
 * The main screen: a page above the bottom tabs. A tab's page is made on its first tap and kept.
 * On start it reads the count of letters not yet read, which the pages' message badges show.
 */
public class HnMainActivity extends BaseActivity {
    /** The place the tabs located, shared between them; null until one has located. */
    public static HnLocationEntity mLocEntity;

    /**
     * The order here fixes each tab's index in mTabs; createTab maps an index back to a fragment
     * by its id.
     */
    private static final int[] TAB_IDS = {R.id.tab_live, R.id.tab_shop, R.id.tab_youxuan, R.id.tab_wallet, R.id.tab_mine};
    private final Fragment[] mTabs = new Fragment[TAB_IDS.length];
    /**
     * -1 before any tab is shown, so the first showTab has nothing to hide.
     */
    private int mCurrent = -1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        ViewGroup tabBar = findViewById(R.id.ll_tabs);
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            tabBar.findViewById(TAB_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        showTab(0);
        HnMyMessageActivity.readDialogs(TAG, null);
    }

    @Override
    public void getInitData() {
    }

    private Fragment createTab(int index) {
        // The switch is on the id, not the index, so reordering TAB_IDS keeps each id's fragment.
        // tab_wallet and any other id get HoObFragment.
        switch (TAB_IDS[index]) {
            case R.id.tab_live:
                return new HnHomeFragment();
            case R.id.tab_shop:
                return new HnNewShopFragment();
            case R.id.tab_youxuan:
                return new HoShopFragment();
            case R.id.tab_mine:
                return new HnNewUserFragment();
            case R.id.tab_wallet:
            default:
                return new HoObFragment();
        }
    }

    private void showTab(int index) {
        // Tapping the tab that is already shown does nothing.
        if (index == mCurrent) {
            return;
        }
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mTabs[mCurrent]);
            findViewById(TAB_IDS[mCurrent]).setSelected(false);
        }
        // Fragments are created on first use and then kept. They are hidden rather than removed,
        // so their state survives tab switches.
        if (mTabs[index] == null) {
            mTabs[index] = createTab(index);
            transaction.add(R.id.fl_tab_content, mTabs[index]);
        } else {
            transaction.show(mTabs[index]);
        }
        // commitNow applies the change at once, so the fragment is in place before the tab
        // selection and mCurrent change.
        transaction.commitNow();
        findViewById(TAB_IDS[index]).setSelected(true);
        mCurrent = index;
    }
}
