/*
 * Hosts HnMineFragment in fl_mine, with the title bar hidden.
 */
package com.selvitec.live.activity;

import android.os.Bundle;

import com.hn.library.base.BaseActivity;
import com.selvitec.live.R;
import com.selvitec.live.fragment.HnMineFragment;

/**
 * The anchor page: HnMineFragment under its own header.
 */
public class HnAnchorAboutAct extends BaseActivity {
    @Override
    public int getContentViewId() {
        return R.layout.activity_anchor_about;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        // This runs only on a fresh start. After re-creation the fragment manager restores the
        // earlier fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_mine, new HnMineFragment()).commit();
        }
    }

    @Override
    public void getInitData() {
    }
}
