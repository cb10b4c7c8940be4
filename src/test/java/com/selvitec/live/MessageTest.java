/*
 * Tests the letters list and one private conversation against the stub server, plus the unread
 * badges on the main and anchor screens. The test object subscribes to the default EventBus so
 * that onEvent can keep the last unread count posted. The first test registers after signing in,
 * and unregister runs after each test. It expects that count to be 2 on opening and 0 once the
 * conversation is read and answered.
 */
package com.selvitec.live;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.hn.library.base.EventBusBean;
import com.selvitec.live.activity.HnAnchorAboutAct;
import com.selvitec.live.activity.HnMyMessageActivity;
import com.selvitec.live.activity.HnPrivateChatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import static com.selvitec.live.StubServerRule.pickPicture;
import static com.selvitec.live.StubServerRule.text;
import static com.selvitec.live.StubServerRule.waitFor;
import static com.selvitec.live.StubServerRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** M9: the private letters and a conversation against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * The last count from an Update_Unread_Count event; null until one arrives.
     */
    private Integer unread;

    @Subscribe
    public void onEvent(EventBusBean event) {
        // Other event types are ignored; a non-Integer payload on this type would fail the cast.
        if ("Update_Unread_Count".equals(event.getType())) {
            unread = (Integer) event.getObj();
        }
    }

    @After
    public void unregister() {
        // The default bus is process-wide, so without this a finished test's object would stay
        // subscribed.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void readingAndAnsweringAConversationClearsItsUnreadLetters() throws Exception {
        stub.signIn("13800000001", "123456");
        // Registers before the list opens so that the count posted by its load is caught.
        EventBus.getDefault().register(this);
        // The route is started without a context; the intent is read from the application's shadow
        // and handed to the builder.
        ARouter.getInstance().build("/app/HnMyMessageActivity").navigation();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<HnMyMessageActivity> controller = Robolectric.buildActivity(HnMyMessageActivity.class, opened).setup();
        RecyclerView list = (RecyclerView) controller.get().findViewById(R.id.mRecycler);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Integer.valueOf(2), unread);
        // Measuring and laying out at 480x800 makes the RecyclerView create its row views; until
        // then getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("小红", text(list.getChildAt(0), R.id.tv_name));
        // The newest letter in the first conversation is an image, previewed as "[图片]".
        assertEquals("[图片]", text(list.getChildAt(0), R.id.tv_content));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_new_msg).getVisibility());

        list.getChildAt(0).performClick();
        Intent chatIntent = shadowOf(controller.get()).getNextStartedActivity();
        HnPrivateChatActivity chat = Robolectric.buildActivity(HnPrivateChatActivity.class, chatIntent).setup().get();
        ListView letters = (ListView) chat.findViewById(R.id.private_chat_listview);
        // The conversation opens with two letters, and its follow bar hides once following
        // succeeds.
        waitFor(() -> letters.getAdapter().getCount() == 2);
        View followBar = chat.findViewById(R.id.rl_add_follow);
        assertEquals(View.VISIBLE, followBar.getVisibility());
        chat.findViewById(R.id.iv_add_follow).performClick();
        waitForToast("关注成功");
        assertEquals(View.GONE, followBar.getVisibility());

        // A blank 4x3 RGB image is encoded as PNG in memory and handed to pickPicture with the
        // add-image button's id; sending it adds a third letter.
        BufferedImage image = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        pickPicture(chat, R.id.mIvAddImg, "photo", png.toByteArray());
        waitFor(() -> letters.getAdapter().getCount() == 3);
        // getView with a null convert view inflates row 2 afresh; its ImageView is polled until
        // Glide sets a bitmap drawable.
        ImageView picture = (ImageView) letters.getAdapter().getView(2, null, letters).findViewById(R.id.iv_letter);
        waitFor(() -> picture.getDrawable() instanceof GlideBitmapDrawable);
        assertEquals(View.VISIBLE, picture.getVisibility());

        // Opening the emoji panel makes its container VISIBLE; idle() runs pending work before the
        // text is typed.
        chat.findViewById(R.id.private_chat_emoj).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.emoji_container).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) chat.findViewById(R.id.et_pri)).setText("八点见");
        chat.findViewById(R.id.private_chat_send).performClick();
        waitFor(() -> letters.getAdapter().getCount() == 4);

        // Pauses and resumes the list screen; the test then expects the count to fall to 0 and the
        // first row to show the text just sent with no new-letter mark.
        controller.pause().resume();
        waitFor(() -> unread == 0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("八点见", text(list.getChildAt(0), R.id.tv_content));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_new_msg).getVisibility());
    }

    /**
     * Checks that the account's unread letters light the message badge on the main screen's home
     * tab, on its mine tab and on a newly built anchor screen.
     */
    @Test
    public void theMessageBadgesShowTheUnreadLettersFromTheMainScreensStart() throws Exception {
        stub.signIn("13800000001", "123456");
        HnMainActivity main = Robolectric.buildActivity(HnMainActivity.class).setup().get();
        View home = main.findViewById(R.id.mTvNewMsg);
        waitFor(() -> home.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.tab_mine).performClick();
        // After the mine tap, the mine tab's page is child 1 of the tab container, and its badge
        // is already visible.
        View mine = ((ViewGroup) main.findViewById(R.id.fl_tab_content)).getChildAt(1).findViewById(R.id.mTvNewMsg);
        assertEquals(View.VISIBLE, mine.getVisibility());
        HnAnchorAboutAct anchor = Robolectric.buildActivity(HnAnchorAboutAct.class).setup().get();
        assertEquals(View.VISIBLE, anchor.findViewById(R.id.mTvNewMsg).getVisibility());
    }
}
