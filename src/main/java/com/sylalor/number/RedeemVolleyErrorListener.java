/*
 * Volley error callback for a redeem screen request that shows the error's toString text in a
 * short toast and changes no state.
 */
package com.sylalor.number;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RedeemVolleyErrorListener implements Response.ErrorListener {
    private final RedeemActivity activity;

    RedeemVolleyErrorListener(RedeemActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
    }
}
