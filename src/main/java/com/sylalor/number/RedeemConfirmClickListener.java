/*
 * Confirm button of the redeem dialog, which checks the typed email and either passes it to the
 * activity's insert with this option's label, title and point cost, or shows an error dialog.
 */
package com.sylalor.number;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

class RedeemConfirmClickListener implements DialogInterface.OnClickListener {

    final RedeemActivity redeemActivity;
    /**
     * The email field is read only when the button is clicked, not when this listener is built, so
     * later edits are seen.
     */
    final EditText emailInput;
    final String numberLabel;
    final String numberTitle;
    final int points;

    RedeemConfirmClickListener(RedeemActivity activity, EditText emailInput, String numberLabel, String numberTitle, int points) {
        this.redeemActivity = activity;
        this.emailInput = emailInput;
        this.numberLabel = numberLabel;
        this.numberTitle = numberTitle;
        this.points = points;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String email = emailInput.getText().toString();
        if (email.length() >= 5) {
            redeemActivity.insert(email, numberLabel, numberTitle, points);
        } else {
            final AlertDialog errorDialog;
            errorDialog = new AlertDialog.Builder(redeemActivity).create();
            errorDialog.setTitle(redeemActivity.getString(R.string.error));
            errorDialog.setMessage(redeemActivity.getString(R.string.enter_something));
            // Tapping outside cannot dismiss the error, so the user has to press the OK button.
            errorDialog.setCanceledOnTouchOutside(false);
            // The OK handler has an empty click method, so pressing it only closes the error
            // dialog.
            errorDialog.setButton(redeemActivity.getString(R.string.ok2), new RedeemErrorDismissListener(this));
            errorDialog.show();
        }
    }
}
