/*
 * Button handler for the short-email error dialog; its click method is empty, so pressing OK only
 * closes that dialog.
 */
package com.sylalor.number;

import android.content.DialogInterface;

class RedeemErrorDismissListener implements DialogInterface.OnClickListener {

    final RedeemConfirmClickListener dialogOwner;

    RedeemErrorDismissListener(RedeemConfirmClickListener owner) {
        dialogOwner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
