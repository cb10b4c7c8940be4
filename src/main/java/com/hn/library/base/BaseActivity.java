/*
 * Wraps each subclass screen in a shared frame: onCreate sets the base layout, inflates the
 * subclass layout into its content area and binds its views, then calls onCreateNew and
 * getInitData in that order. The title bar helpers show, hide or fill parts of that frame, and
 * showDoing and done manage one reusable progress dialog. onDestroy undoes what onCreate set up:
 * pending requests, the dialog, the view bindings and the entry in HnAppManager.
 */
package com.hn.library.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hn.library.http.HnHttpUtils;
import com.hn.library.manager.HnAppManager;
import com.selvitec.live.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A screen under the app's title bar (back, title, subtitle). The subclass names its layout,
 * builds its views in onCreateNew and loads its data in getInitData.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Requests that a subclass posts under TAG are cancelled when the screen is destroyed.
     */
    protected final String TAG = getClass().getSimpleName();
    protected TextView mSubtitle;
    private View mTitleBar;
    private View mBack;
    private TextView mTitle;
    private ProgressDialog mDoing;
    private Unbinder mUnbinder;

    public abstract int getContentViewId();

    public abstract void onCreateNew(Bundle savedInstanceState);

    public abstract void getInitData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HnAppManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_base);
        mTitleBar = findViewById(R.id.title_bar);
        mBack = findViewById(R.id.tv_back);
        mTitle = findViewById(R.id.tv_title);
        mSubtitle = findViewById(R.id.tv_subtitle);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // ButterKnife binds against this container only, so bound fields must live in the subclass
        // layout, not in the title bar.
        ViewGroup content = findViewById(R.id.fl_content);
        LayoutInflater.from(this).inflate(getContentViewId(), content, true);
        mUnbinder = ButterKnife.bind(this, content);
        // Views are built before the data load starts, so getInitData can fill them.
        onCreateNew(savedInstanceState);
        getInitData();
    }

    public void setShowTitleBar(boolean show) {
        mTitleBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setShowBack(boolean show) {
        // INVISIBLE keeps the back button's space in the bar, unlike the GONE used for the bar and
        // the subtitle.
        mBack.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setShowSubTitle(boolean show) {
        mSubtitle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        mTitle.setText(title);
    }

    /**
     * One dialog is made on first use and then reused; each call replaces its text and its cancel
     * listener.
     */
    public void showDoing(String text, DialogInterface.OnCancelListener listener) {
        if (mDoing == null) {
            mDoing = new ProgressDialog(this);
        }
        mDoing.setMessage(text);
        mDoing.setOnCancelListener(listener);
        mDoing.show();
    }

    public void done() {
        if (mDoing != null && mDoing.isShowing()) {
            mDoing.dismiss();
        }
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Pending requests and the dialog are ended before the views are unbound and the screen
        // leaves HnAppManager.
        HnHttpUtils.cancelRequest(TAG);
        done();
        mUnbinder.unbind();
        HnAppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
