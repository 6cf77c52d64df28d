/*
 * Dialog button handler whose click method is empty, so the button only closes the dialog, as
 * AlertDialog buttons do by default.
 */
package com.sylalor.number;

import android.content.DialogInterface;

class RedeemCancelListener implements DialogInterface.OnClickListener {

    final RedeemActivity redeemActivity;

    RedeemCancelListener(RedeemActivity activity) {
        this.redeemActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
