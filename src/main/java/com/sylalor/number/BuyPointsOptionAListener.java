/*
 * Click handler that calls launchPayment20 on the held activity for every click, whichever view
 * fired it.
 */
package com.sylalor.number;

import android.view.View;

class BuyPointsOptionAListener implements View.OnClickListener {
    private final buypointsactivity activity;

    BuyPointsOptionAListener(buypointsactivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.launchPayment20();
    }
}
