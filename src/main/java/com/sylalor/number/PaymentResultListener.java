/*
 * Receives PaymentService's result and shows a long toast. paid chooses payment_done over
 * payment_not_done, and the amount is embedded with String.valueOf, so 20 shows as 20.0 and 5.5 as
 * 5.5.
 */
package com.sylalor.number;

import android.widget.Toast;

import payment.PaymentService;

/**
 * Tells the user whether the payment of an amount went through.
 */
class PaymentResultListener implements PaymentService.Callback {
    private final buypointsactivity activity;

    PaymentResultListener(buypointsactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaymentResult(double amount, boolean paid) {
        int message = paid ? R.string.payment_done : R.string.payment_not_done;
        Toast.makeText(activity, activity.getString(message, String.valueOf(amount)), Toast.LENGTH_LONG).show();
    }
}
