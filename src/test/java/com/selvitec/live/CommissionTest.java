/*
 * Checks the commission page, withdrawals and the withdrawal history for one signed-in account
 * through StubServerRule. The commission page swaps its totals and records by tab. A withdrawal
 * that succeeds lowers the balance that a fresh withdrawal screen reads and adds a row to the
 * history. Bad input is refused with one toast per check, in the order the form tests it.
 */
package com.selvitec.live;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.selvitec.live.activity.HoCashWithdrawalActivity;
import com.selvitec.live.activity.HoCashWithdrawalListActivity;
import com.selvitec.live.activity.HoCommissionActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.selvitec.live.StubServerRule.waitFor;
import static com.selvitec.live.StubServerRule.waitForText;
import static com.selvitec.live.StubServerRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** M4: commission, withdrawal and the withdrawal list against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommissionTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Every screen here loads its figures for the signed-in account.
     */
    @Before
    public void signIn() throws Exception {
        stub.signIn("13800000001", "123456");
    }

    private static TextView text(android.app.Activity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    @Test
    public void commissionShowsTheRecordsAndTotalsOfEachTab() throws Exception {
        HoCommissionActivity activity = Robolectric.buildActivity(HoCommissionActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.mRecycler);
        // Waiting on the total means the first tab's data has arrived. Its balance, member count
        // and two records then follow.
        waitForText(text(activity, R.id.tv_leiji), "27.00");
        assertEquals("120.00", text(activity, R.id.tv_yue).getText().toString());
        assertEquals("2", text(activity, R.id.tv_huiyuan_number).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());

        // The live tab replaces the total and the records, with 5.00 and one record.
        activity.findViewById(R.id.ll_live_commission).performClick();
        waitForText(text(activity, R.id.tv_leiji), "5.00");
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndStandsInTheList() throws Exception {
        HoCashWithdrawalActivity activity = Robolectric.buildActivity(HoCashWithdrawalActivity.class).setup().get();
        TextView amount = text(activity, R.id.edt_yue);
        // The balance arrives as the amount field's hint, and String.valueOf keeps a missing hint
        // from throwing.
        waitFor(() -> "当前余额：120.00".equals(String.valueOf(amount.getHint())));
        text(activity, R.id.edt_zfb).setText("pay@example.com");
        amount.setText("20.5");
        text(activity, R.id.edt_password).setText("123456");
        activity.findViewById(R.id.tv_submit).performClick();
        waitForToast("提现成功");
        assertTrue(activity.isFinishing());

        HoCashWithdrawalActivity again = Robolectric.buildActivity(HoCashWithdrawalActivity.class).setup().get();
        // A new screen reads the balance again: 120.00 less 20.5 gives 99.50.
        waitFor(() -> "当前余额：99.50".equals(String.valueOf(text(again, R.id.edt_yue).getHint())));

        HoCashWithdrawalListActivity history = Robolectric.buildActivity(HoCashWithdrawalListActivity.class).setup().get();
        RecyclerView list = (RecyclerView) history.findViewById(R.id.mRecycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The history shows the amount with two decimals, so 20.5 appears as 20.50.
        assertEquals("20.50", ((TextView) list.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void aWithdrawalIsRefusedWithItsMessage() throws Exception {
        HoCashWithdrawalActivity activity = Robolectric.buildActivity(HoCashWithdrawalActivity.class).setup().get();
        TextView account = text(activity, R.id.edt_zfb);
        TextView amount = text(activity, R.id.edt_yue);
        TextView password = text(activity, R.id.edt_password);
        TextView submit = text(activity, R.id.tv_submit);

        // Each submit fixes the previous fault, so each toast shows one check in turn: the missing
        // account, an amount under 20, text that is not an amount, then a wrong password.
        password.setText("123456");
        amount.setText("30");
        submit.performClick();
        waitForToast("请输入支付宝账号");

        account.setText("pay@example.com");
        amount.setText("10");
        submit.performClick();
        waitForToast("提现金额至少20元起");

        amount.setText(".");
        submit.performClick();
        waitForToast("请输入正确的提现金额");

        amount.setText("30");
        password.setText("000000");
        submit.performClick();
        waitForToast("登录密码错误");
        // A refused password leaves the screen open.
        assertTrue(!activity.isFinishing());
    }
}
