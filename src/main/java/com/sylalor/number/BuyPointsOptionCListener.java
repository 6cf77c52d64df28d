/*
 * Click handler that calls launchPayment5_5 on the held activity for every click, whichever view
 * fired it.
 */
package com.sylalor.number;

import android.view.View;

class BuyPointsOptionCListener implements View.OnClickListener {
    private final buypointsactivity activity;

    BuyPointsOptionCListener(buypointsactivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.launchPayment5_5();
    }
}
