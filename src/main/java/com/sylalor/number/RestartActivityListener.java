/*
 * Success-dialog button handler that restarts the redeem screen by finishing it and starting it
 * again with its own launching intent.
 */
package com.sylalor.number;

import android.content.DialogInterface;
import android.content.Intent;

class RestartActivityListener implements DialogInterface.OnClickListener {

    final RedeemResponseListener restartHolder;

    RestartActivityListener(RedeemResponseListener holder) {
        restartHolder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The intent is taken before finish, and the same intent with the same extras starts the
        // fresh copy, so the screen comes back with the same inputs.
        Intent i = restartHolder.redeemActivity.getIntent();
        restartHolder.redeemActivity.finish();
        restartHolder.redeemActivity.startActivity(i);
    }
}
