package com.selvitec.live;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hn.library.global.HnUrl;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.HnPrefUtils;
import com.selvitec.server.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the server stand-in for one test and points the app at it. */
public class StubServerRule extends ExternalResource {
    public StubServer server;
    private String url;

    @Override
    protected void before() throws Throwable {
        server = new StubServer();
        url = server.start();
        System.setProperty(HnUrl.SERVER_SETTING, url);
        // EventBus keeps its sticky events for the process; each test starts the app afresh.
        EventBus.getDefault().removeAllStickyEvents();
        // ARouter starts once per process and keeps that application to start screens from; the
        // host makes a new application for each test.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @Override
    protected void after() {
        // Runs what the last tap posted, such as the re-enabling of Butterknife's debounced taps,
        // which would otherwise stay off for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Signs in as the stand-in's user, as a login would, and keeps the session's token. */
    public void signIn(String phone, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url + "/user/login/login").openConnection();
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(("phone=" + phone + "&password=" + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        HnPrefUtils.setString(HnHttpUtils.TOKEN, answer.getAsJsonObject("d").get("token").getAsString());
    }

    /** Lets the main thread run the server's answers until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }

    /** A vertical drag on the screen's pull-to-refresh frame: down (dy > 0) refreshes, up loads more. */
    public static void pull(Activity activity, float dy) {
        PtrFrameLayout frame = (PtrFrameLayout) activity.findViewById(R.id.mRefresh);
        long t = SystemClock.uptimeMillis();
        frame.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        frame.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 400 + dy, 0));
    }

    public static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the view that opens a picture picker and answers it with a picture of these bytes. */
    public static void pickPicture(Activity activity, int view, String name, byte[] bytes) {
        Uri uri = Uri.parse("content://pictures/" + name);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(view).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** A row of the list, laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(position);
    }

    /** The text of a view under parent. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static void waitForText(TextView view, String text) throws InterruptedException {
        waitFor(() -> text.contentEquals(view.getText()));
    }
}
