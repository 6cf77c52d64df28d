/*
 * Volley listener for the redeem request that shows a success dialog with the given message when
 * the server replies with exactly "1", and otherwise shows the reply text in a short toast.
 */
package com.sylalor.number;

import android.app.AlertDialog;
import android.widget.Toast;

import com.android.volley.Response;

class RedeemResponseListener implements Response.Listener<String> {

    final RedeemActivity redeemActivity;
    final String message;

    RedeemResponseListener(RedeemActivity activity, String message) {
        this.redeemActivity = activity;
        this.message = message;
    }

    @Override
    public void onResponse(String response) {
        // Interned strings with equal content are the same object, so this reference test matches
        // only a body of exactly "1"; "1 " or "01" goes to the toast branch, and a null body would
        // throw.
        if (response.intern() == "1".intern()) {
            final AlertDialog successDialog;
            successDialog = new AlertDialog.Builder(redeemActivity).create();
            successDialog.setTitle(redeemActivity.getString(R.string.great));
            successDialog.setMessage(message);
            // Tapping outside cannot close the success dialog, so the OK button, which restarts
            // the screen, is the only way out.
            successDialog.setCanceledOnTouchOutside(false);
            successDialog.setIcon(R.drawable.custom_img);
            successDialog.setButton(redeemActivity.getString(R.string.ok2), new RestartActivityListener(this));
            successDialog.show();
        } else {
            // Any other reply, including a server error text, is shown to the user as it is.
            Toast.makeText(redeemActivity, response, Toast.LENGTH_SHORT).show();
        }
    }
}
