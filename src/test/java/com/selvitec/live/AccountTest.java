/*
 * Drives the account screens through Robolectric against StubServerRule: registering, password
 * reset, the real-name application and its states, the fans and follows lists with pull refresh,
 * phone binding from settings, and the settings' cache, update and logout actions. Screens are
 * reached as the app reaches them: a tap starts an intent, and next checks that intent's target
 * and builds the screen from the same intent, so its extras arrive. Server replies come
 * asynchronously, so after each tap the test waits on a toast, a text or the screen finishing
 * rather than asserting at once.
 */
package com.selvitec.live;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.hn.library.global.HnConstants;
import com.hn.library.model.HnLoginBean;
import com.hn.library.refresh.PtrFrameLayout;
import com.selvitec.live.activity.HnAuthStateActivity;
import com.selvitec.live.activity.HnAuthenticationActivity;
import com.selvitec.live.activity.HnForgetPasswordActivity;
import com.selvitec.live.activity.HnLoginActivity;
import com.selvitec.live.activity.HnMyFansActivity;
import com.selvitec.live.activity.HnMyFollowActivity;
import com.selvitec.live.activity.HnRegistActivity;
import com.selvitec.live.activity.HnSettingActivity;
import com.selvitec.live.activity.bindPhone.HnBindPhoneSecondActivity;
import com.selvitec.live.activity.bindPhone.HnChangeBindPhoneActivity;
import com.selvitec.live.activity.bindPhone.HnFirstBindPhoneActivity;
import com.selvitec.live.activity.bindPhone.HnHaveBindPhoneActivity;
import com.selvitec.live.activity.bindPhone.HnVerifyPhoneActivity;
import com.selvitec.live.dialog.HnUpGradeDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.selvitec.live.StubServerRule.pickPicture;
import static com.selvitec.live.StubServerRule.waitFor;
import static com.selvitec.live.StubServerRule.waitForText;
import static com.selvitec.live.StubServerRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A2 register, A3 forgot password, M7 real-name, M8 fans and follows, M10 settings with A5 logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The prefix of the toast that carries a sent code; sendCode strips it to leave the code
     * itself.
     */
    private static final String CODE_SENT = "验证码已发送：";

    /**
     * JUnit makes a new test instance for each test, and so a new rule each time.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * The cast lets callers set or read text on edit fields and labels alike.
     */
    private static TextView text(Activity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    /** Taps a view once the last tap's debounce has passed. */
    private static void tap(Object screen, int id) {
        // Idling the main looper first runs whatever earlier steps posted, before this click
        // happens.
        shadowOf(Looper.getMainLooper()).idle();
        // A screen is either an Activity or a Dialog. Anything else fails the Dialog cast with
        // ClassCastException.
        View view = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((Dialog) screen).findViewById(id);
        view.performClick();
    }

    /** Taps a send-code button and reads the code from the stand-in's answer. */
    private static String sendCode(Activity activity, int button) throws InterruptedException {
        // Clearing toasts first keeps an older code toast from ending the wait before this tap's
        // answer arrives.
        ShadowToast.reset();
        tap(activity, button);
        // String.valueOf turns a missing toast into the text null, so the check stays false
        // instead of throwing.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(CODE_SENT));
        // For a toast made of CODE_SENT followed by 1234, this returns 1234.
        return ShadowToast.getTextOfLatestToast().substring(CODE_SENT.length());
    }

    /** Builds the screen that the activity started last. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next unread
        // start. If nothing was started, getComponent fails on null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the started intent hands the new screen its extras, as a real start would.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Returns true when the login screen finishes and false when a toast arrives first, such as
     * the wrong-credentials message. Toasts are reset first so an older one cannot end the wait.
     */
    private static boolean login(HnLoginActivity login, String phone, String pwd) throws InterruptedException {
        ShadowToast.reset();
        text(login, R.id.et_phone).setText(phone);
        text(login, R.id.et_pwd).setText(pwd);
        tap(login, R.id.tv_login);
        waitFor(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return login.isFinishing();
    }

    @Test
    public void registeringFromLoginCreatesAUserWhoCanLogIn() throws Exception {
        // Registration starts from the login screen, so next can check that the registration
        // screen was the one started.
        HnLoginActivity login = Robolectric.buildActivity(HnLoginActivity.class).setup().get();
        tap(login, R.id.mTvRegist);
        HnRegistActivity regist = next(login, HnRegistActivity.class);
        text(regist, R.id.mEtPhone).setText("13900000009");
        text(regist, R.id.mEtYzm).setText(sendCode(regist, R.id.mBtnSendCode));
        text(regist, R.id.et_pwd).setText("abc123");
        text(regist, R.id.et_pwd_sure).setText("abc123");
        text(regist, R.id.mEtYqm).setText("A8K2M9");
        // The agreement box is still unticked, so this submit must stop with the agreement toast
        // and not register anyone.
        tap(regist, R.id.mTvRegister);
        waitForToast("请阅读并同意用户协议");

        ((CheckBox) regist.findViewById(R.id.cb_prot)).setChecked(true);
        tap(regist, R.id.mTvRegister);
        waitForToast("注册成功");
        assertTrue(regist.isFinishing());
        // Logging in with the new phone and password proves the account exists, not only that the
        // form closed.
        assertTrue(login(login, "13900000009", "abc123"));
    }

    @Test
    public void aResetPasswordReplacesTheOldOneAtLogin() throws Exception {
        HnLoginActivity login = Robolectric.buildActivity(HnLoginActivity.class).setup().get();
        tap(login, R.id.tv_for_pwd);
        HnForgetPasswordActivity forget = next(login, HnForgetPasswordActivity.class);
        text(forget, R.id.for_phone_et).setText("13800000002");
        // The code is requested and kept, but the first submit goes without it to check the
        // missing-code toast.
        String code = sendCode(forget, R.id.for_code_btn);
        text(forget, R.id.for_password_et).setText("newpass");
        tap(forget, R.id.for_longin_btn);
        waitForToast("请输入验证码");

        text(forget, R.id.for_code_et).setText(code);
        tap(forget, R.id.for_longin_btn);
        waitFor(forget::isFinishing);
        // The same unfinished login screen is used twice. The old password must fail with the
        // wrong-credentials toast, and the new one must succeed.
        assertFalse(login(login, "13800000002", "654321"));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(login(login, "13800000002", "newpass"));
    }

    @Test
    public void anApplicationForRealNameWaitsForReview() throws Exception {
        stub.signIn("13800000001", "123456");
        // The form is built directly with hadAuth false, as a first application.
        HnAuthenticationActivity form = Robolectric.buildActivity(HnAuthenticationActivity.class,
                new Intent().putExtra("hadAuth", false)).setup().get();
        text(form, R.id.apply_name_tv).setText("张明");
        text(form, R.id.apply_idcard_tv).setText("110101199001011234");
        text(form, R.id.et_phone).setText("13800000001");
        // Only the front picture is set, so submitting must stop with the toast asking for both
        // sides.
        pickPicture(form, R.id.mIvId1, "front", "front".getBytes());
        ((CheckBox) form.findViewById(R.id.mBoxSure)).setChecked(true);
        tap(form, R.id.mTvSure);
        waitForToast("请上传身份证正反面照片");

        pickPicture(form, R.id.mIvId2, "back", "back".getBytes());
        tap(form, R.id.mTvSure);
        waitFor(form::isFinishing);
        // Once the form finishes, it must have started the state screen, which shows the pending
        // state and hides the reapply entry.
        HnAuthStateActivity state = next(form, HnAuthStateActivity.class);
        waitForText(text(state, R.id.mTvState), "审核中");
        assertEquals(View.GONE, state.findViewById(R.id.tv_reauth).getVisibility());
    }

    @Test
    public void aRefusedApplicationCanBeMadeAgainAndAPassedOneIsShown() throws Exception {
        // This account is expected to be refused, with its reason shown under the state.
        stub.signIn("13800000002", "654321");
        HnAuthStateActivity state = Robolectric.buildActivity(HnAuthStateActivity.class).setup().get();
        waitForText(text(state, R.id.mTvState), "认证失败");
        assertEquals("身份证照片不清晰", text(state, R.id.tv_detail).getText().toString());
        tap(state, R.id.tv_reauth);
        // getBooleanExtra defaults to true here, so the check passes only when the reapply intent
        // explicitly carries hadAuth as false.
        assertFalse(next(state, HnAuthenticationActivity.class).getIntent().getBooleanExtra("hadAuth", true));

        // After switching accounts, the passed account's form is opened with hadAuth true. It must
        // show the stored, masked id and a locked name, with no submit.
        stub.signIn("13800000003", "111111");
        HnAuthenticationActivity passed = Robolectric.buildActivity(HnAuthenticationActivity.class,
                new Intent().putExtra("hadAuth", true)).setup().get();
        waitForText(text(passed, R.id.apply_idcard_tv), "4401**********567X");
        assertEquals("王刚", text(passed, R.id.apply_name_tv).getText().toString());
        assertFalse(passed.findViewById(R.id.apply_name_tv).isEnabled());
        assertEquals(View.GONE, passed.findViewById(R.id.mTvSure).getVisibility());
    }

    /**
     * Feeds the refresh layout a down and then a move of dy pixels from y 400, so -200 moves up to
     * 200 and 200 moves down to 600. The refresh must start at once, and the helper returns only
     * after it ends.
     */
    private static void pull(Activity activity, float dy) throws InterruptedException {
        PtrFrameLayout frame = (PtrFrameLayout) activity.findViewById(R.id.ptr_refresh);
        long t = SystemClock.uptimeMillis();
        frame.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        frame.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 400 + dy, 0));
        assertTrue(frame.isRefreshing());
        waitFor(() -> !frame.isRefreshing());
    }

    @Test
    public void fansAndFollowsComeFromTheFollowsAndPage() throws Exception {
        stub.signIn("13800000001", "123456");
        HnMyFansActivity fans = Robolectric.buildActivity(HnMyFansActivity.class).setup().get();
        RecyclerView fanList = (RecyclerView) fans.findViewById(R.id.recyclerview);
        waitFor(() -> fanList.getAdapter().getItemCount() == 2);
        // Measuring, then laying out at 480 by 800, creates the list's rows, so getChildAt(0)
        // returns the first item's view.
        fanList.measure(0, 0);
        fanList.layout(0, 0, 480, 800);
        assertEquals("小红", ((TextView) fanList.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        HnMyFollowActivity follows = Robolectric.buildActivity(HnMyFollowActivity.class).setup().get();
        RecyclerView followList = (RecyclerView) follows.findViewById(R.id.recyclerview);
        waitFor(() -> followList.getAdapter().getItemCount() == 2);
        // Pulling both ways must keep exactly the two follows and leave the loading view's first
        // child hidden.
        pull(follows, -200);
        assertEquals(2, followList.getAdapter().getItemCount());
        pull(follows, 200);
        assertEquals(2, followList.getAdapter().getItemCount());
        assertEquals(View.GONE, ((ViewGroup) follows.findViewById(R.id.loading)).getChildAt(0).getVisibility());

        // An account with no fans shows the empty text in the loading view's first child.
        stub.signIn("13800000002", "654321");
        HnMyFansActivity none = Robolectric.buildActivity(HnMyFansActivity.class).setup().get();
        waitForText((TextView) ((ViewGroup) none.findViewById(R.id.loading)).getChildAt(0), "暂无数据");
    }

    /** Opens the settings as the mine tab does, with the user's id and the user. */
    private static HnSettingActivity settings(String uid, String phone) {
        // The bean carries only the phone, and the binding label follows it: an empty phone shows
        // 未绑定 in the binding test.
        HnLoginBean bean = new HnLoginBean();
        bean.setUser_phone(phone);
        Intent intent = new Intent().putExtra(HnConstants.Intent.DATA, uid).putExtra("bean", bean);
        return Robolectric.buildActivity(HnSettingActivity.class, intent).setup().get();
    }

    /** Hands the binding's result from its last step back to the settings. */
    private static void bound(HnSettingActivity settings, Intent request, Activity last) throws InterruptedException {
        // The last step must finish with RESULT_OK. Its result intent is then delivered to
        // settings against the original request, standing in for the system handing the result
        // back.
        waitFor(last::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(last).getResultCode());
        shadowOf(settings).receiveResult(request, Activity.RESULT_OK, shadowOf(last).getResultIntent());
    }

    @Test
    public void theBoundPhoneIsChangedAfterItsCodeAndTheNewOnesCode() throws Exception {
        stub.signIn("13800000001", "123456");
        HnSettingActivity settings = settings("1001", "13800000001");
        tap(settings, R.id.mRlBind);
        // The binding screen was started for result, so it is built from that intent, and the same
        // intent is later used to deliver the result.
        Intent have = shadowOf(settings).getNextStartedActivityForResult().intent;
        HnHaveBindPhoneActivity bound = Robolectric.buildActivity(HnHaveBindPhoneActivity.class, have).setup().get();
        tap(bound, R.id.mTvChange);
        Activity verify = next(bound, HnVerifyPhoneActivity.class);
        assertEquals("13800000001", text(verify, R.id.mTvPhone).getText().toString());
        // Next with no code must stop with the missing-code toast before any code is sent.
        tap(verify, R.id.mTvNext);
        waitForToast("请输入验证码");
        text(verify, R.id.mEtCode).setText(sendCode(verify, R.id.mBtnSendCode));
        tap(verify, R.id.mTvNext);
        waitFor(verify::isFinishing);

        Activity change = next(verify, HnChangeBindPhoneActivity.class);
        text(change, R.id.mEtPhone).setText("13900000008");
        text(change, R.id.mEtCode).setText(sendCode(change, R.id.mBtnSendCode));
        tap(change, R.id.mTvBind);
        // The result comes from the change screen, two screens past the one settings started.
        bound(settings, have, change);
        assertEquals("13900000008", text(settings, R.id.mTvBind).getText().toString());
    }

    @Test
    public void aPhoneIsBoundWithAPasswordToAnAccountWithout() throws Exception {
        stub.signIn("13800000003", "111111");
        // Clearing the stored phone makes the account unbound on the server as well as in the
        // settings bean.
        stub.server.userByPhone("13800000003").addProperty("phone", "");
        HnSettingActivity settings = settings("1003", "");
        assertEquals("未绑定", text(settings, R.id.mTvBind).getText().toString());
        tap(settings, R.id.mRlBind);
        Intent request = shadowOf(settings).getNextStartedActivityForResult().intent;
        Activity first = Robolectric.buildActivity(HnFirstBindPhoneActivity.class, request).setup().get();
        text(first, R.id.mEtPhone).setText("13900000007");
        // The bind button also needs a password; with only a phone, it stops at the password
        // toast.
        tap(first, R.id.mEtBind);
        waitForToast("请输入密码");
        text(first, R.id.mEtPwd).setText("pass77");
        tap(first, R.id.mEtBind);

        Activity second = next(first, HnBindPhoneSecondActivity.class);
        text(second, R.id.mEtCode).setText(sendCode(second, R.id.mBtnSendCode));
        tap(second, R.id.mEtBind);
        bound(settings, request, second);
        assertEquals("13900000007", text(settings, R.id.mTvBind).getText().toString());
        // The test ends by signing in with the new phone and password, which depends on the
        // binding having stored both.
        stub.signIn("13900000007", "pass77");
    }

    @Test
    public void settingsClearTheCacheOfferTheUpdateAndLogOut() throws Exception {
        stub.signIn("13800000001", "123456");
        // A 4096-byte file in the cache directory makes the cache size non-zero, so the label
        // differs from the zero-size label before clearing.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        // The main screen is built first, so the logout can be seen finishing it too.
        HnMainActivity main = Robolectric.buildActivity(HnMainActivity.class).setup().get();
        HnSettingActivity settings = settings("1001", "13800000001");
        // Formatting 0 with the same context gives the exact label a cleared cache should show.
        String empty = Formatter.formatFileSize(settings, 0);
        assertFalse(empty.equals(text(settings, R.id.tv_carch).getText().toString()));
        tap(settings, R.id.rl_cache);
        assertEquals(empty, text(settings, R.id.tv_carch).getText().toString());

        tap(settings, R.id.rl_pwd);
        next(settings, HnForgetPasswordActivity.class);

        tap(settings, R.id.mRlUpData);
        // The update check answers asynchronously, so the test waits until the latest dialog is
        // the upgrade dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof HnUpGradeDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 V1.1", ((TextView) update.findViewById(R.id.px_dialog_title)).getText().toString());
        assertEquals("修复已知问题，提升稳定性", ((TextView) update.findViewById(R.id.px_dialog_description)).getText().toString());
        // Confirming must start a view of the download address that the update reply gave.
        tap(update, R.id.px_dialog_ok);
        assertEquals("https://www.mall.example/download/live.apk", shadowOf(settings).getNextStartedActivity().getDataString());

        tap(settings, R.id.user_exit_tv);
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((android.support.v7.app.AlertDialog) confirm).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor(settings::isFinishing);
        assertTrue(main.isFinishing());
        // After logout, both settings and main finish and the login screen is the one started.
        assertEquals(HnLoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
