/*
 * Click handler that calls launchPayment10 on the held activity for every click, whichever view
 * fired it.
 */
package com.sylalor.number;

import android.view.View;

class BuyPointsOptionBListener implements View.OnClickListener {
    private final buypointsactivity activity;

    BuyPointsOptionBListener(buypointsactivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.launchPayment10();
    }
}
