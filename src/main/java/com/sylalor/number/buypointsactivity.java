/*
 * Offers four buttons, each with its own listener, and one launchPayment method per amount: 20,
 * 10, 5.5 and 2.5. The tests pair option_a through option_d with those amounts in that order. Each
 * call hands its amount and a new PaymentResultListener to the one PaymentService this activity
 * owns, and the result appears as a toast.
 */
package com.sylalor.number;

import android.app.Activity;
import android.os.Bundle;

import payment.PaymentService;

/**
 * Buys points with one of four amounts through the payment service.
 */
public class buypointsactivity extends Activity {

    /**
     * Package-visible and created along with the activity, so every payment from this screen
     * shares it and tests can reach it.
     */
    final PaymentService paymentService = new PaymentService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buypoints);
        findViewById(R.id.option_a).setOnClickListener(new BuyPointsOptionAListener(this));
        findViewById(R.id.option_b).setOnClickListener(new BuyPointsOptionBListener(this));
        findViewById(R.id.option_c).setOnClickListener(new BuyPointsOptionCListener(this));
        findViewById(R.id.option_d).setOnClickListener(new BuyPointsOptionDListener(this));
    }

    void launchPayment20() {
        paymentService.requestPayment(20, new PaymentResultListener(this));
    }

    void launchPayment10() {
        paymentService.requestPayment(10, new PaymentResultListener(this));
    }

    void launchPayment5_5() {
        paymentService.requestPayment(5.5, new PaymentResultListener(this));
    }

    void launchPayment2_5() {
        paymentService.requestPayment(2.5, new PaymentResultListener(this));
    }
}
