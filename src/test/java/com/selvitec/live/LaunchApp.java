/*
 * Starts the stub server and sets the app's server setting to the address it returns. Builds one
 * activity under Robolectric with native graphics, prints its view tree and saves its decor view
 * as a PNG. The activity is the one named by the launch.activity system property or, when that is
 * unset or empty, the first MAIN/LAUNCHER activity the package manager lists for the app's own
 * package.
 */
package com.selvitec.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hn.library.global.HnUrl;
import com.selvitec.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app: mvn -q test -Dtest=LaunchApp (a plain mvn test skips it). Runs the server
 * stand-in, opens the MAIN/LAUNCHER activity, prints its view tree and writes
 * target/screenshots/launch.png. -Dlaunch.activity=fully.qualified.Name opens another screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        StubServer server = new StubServer();
        System.setProperty(HnUrl.SERVER_SETTING, server.start());
        Context ctx = RuntimeEnvironment.getApplication();
        String cls = System.getProperty("launch.activity");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        if (cls == null || cls.isEmpty()) {
            // With no property, index 0 of the query result is taken; a package that declares no
            // launcher activity gives an empty list, and get(0) throws.
            cls = ctx.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
        }
        intent.setClassName(ctx, cls);
        // setup() drives the activity through create, start, resume and visible, so the decor view
        // is laid out and sized before the bitmap is made. The cast is unchecked, which is why the
        // method suppresses that warning.
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(cls), intent).setup().get();
        StubServerRule.waitFor(() -> true);
        System.out.println("Launched " + cls + " (server stand-in at " + HnUrl.getBaseUrl() + ")");
        dump(activity.getWindow().getDecorView(), "");
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is
        // zero.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // Filling with white first makes areas the views leave transparent come out white in the
        // PNG.
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        File png = new File("target/screenshots/launch.png");
        // The directory is resolved against the working directory. mkdirs' result is ignored, so
        // the stream below fails if the directory still does not exist.
        png.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
        server.stop();
    }

    private static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            // An id with no resource entry makes the lookup throw; the exception is swallowed and
            // the line is printed without an id.
            try {
                id = " @" + v.getResources().getResourceEntryName(v.getId());
            } catch (Exception ignored) {
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]"
                + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
