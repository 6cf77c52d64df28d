/*
 * Dialog button handler with an empty click method, so pressing the button only closes the dialog,
 * the default for AlertDialog buttons.
 */
package com.sylalor.number;

import android.content.DialogInterface;

class RedeemDismissListener implements DialogInterface.OnClickListener {

    final RedeemActivity redeemActivity;

    RedeemDismissListener(RedeemActivity activity) {
        this.redeemActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
