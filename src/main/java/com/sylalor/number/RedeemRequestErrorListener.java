/*
 * Handles failure of the order that RedeemActivity.insert posts. The screen and its userPoints
 * stay as they were, so the user can pick again.
 */
package com.sylalor.number;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RedeemRequestErrorListener implements Response.ErrorListener {

    final RedeemActivity redeemActivity;

    RedeemRequestErrorListener(RedeemActivity activity) {
        this.redeemActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A failed redeem request only shows a short toast. Nothing is retried and no dialog
        // opens.
        Toast.makeText(redeemActivity, R.string.server_problem, Toast.LENGTH_SHORT).show();

    }
}
