// Stand-in for the Alipay SDK's PayTask: no payment service here, so every order comes back unpaid (user cancelled,
// status 6001). Only a test may set answerPaid to get the paid status 9000.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    /** Test switch: when true, pay() answers paid. */
    public static volatile boolean answerPaid;

    public PayTask(Activity activity) { }

    public String pay(String orderInfo, boolean showLoading) {
        if (answerPaid) return "resultStatus={9000};result={};memo={}";
        return "resultStatus={6001};result={};memo={用户中途取消}";
    }
}
