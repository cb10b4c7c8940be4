/*
 * Stand-in for the payment service (WeChat Pay), which is not rebuilt here: every payment is
 * answered at once as unpaid, broadcast under Constract.ACTION_PAY_RESULT as the real service's
 * result would be.
 */
package com.selvitec.pay;

import android.content.Context;
import android.content.Intent;

import com.live.shoplib.bean.Constract;

public class PayStandIn {
    /** The result's extra: {@link #UNPAID}, as the service answers when a payment did not go through. */
    public static final String RESULT = "errCode";
    public static final int UNPAID = -2;

    public static void pay(Context context, String orderId, String money) {
        Intent result = new Intent(Constract.ACTION_PAY_RESULT);
        result.putExtra(RESULT, UNPAID);
        context.sendBroadcast(result);
    }
}
