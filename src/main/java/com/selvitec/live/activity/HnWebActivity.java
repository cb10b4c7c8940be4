/*
 * Opens a web page under a title: launcher puts the title and the address into the intent,
 * onCreateNew sets the title from it, and getInitData loads the address into the WebView.
 */
package com.selvitec.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hn.library.base.BaseActivity;
import com.selvitec.live.R;

/**
 * A web page under the title bar. The page is loaded as given.
 */
public class HnWebActivity extends BaseActivity {
    private static final String TITLE = "title";
    private static final String URL = "url";

    public static void launcher(Activity activity, String title, String url, String type) {
        Intent intent = new Intent(activity, HnWebActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_web;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowSubTitle(false);
        setTitle(getIntent().getStringExtra(TITLE));
    }

    @Override
    public void getInitData() {
        WebView webView = findViewById(R.id.web_view);
        // Scripts on the page are allowed to run.
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient, links the page follows load in this view instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
