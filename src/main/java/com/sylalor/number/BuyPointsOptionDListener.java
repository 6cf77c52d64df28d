/*
 * Click handler that calls launchPayment2_5 on the held activity for every click, whichever view
 * fired it.
 */
package com.sylalor.number;

import android.view.View;

class BuyPointsOptionDListener implements View.OnClickListener {
    private final buypointsactivity activity;

    BuyPointsOptionDListener(buypointsactivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.launchPayment2_5();
    }
}
