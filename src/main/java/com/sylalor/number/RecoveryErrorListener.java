/*
 * Volley error callback for the password recovery request that hides the progress dialog and shows
 * a long toast with the data loading error text, without reading the error.
 */
package com.sylalor.number;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RecoveryErrorListener implements Response.ErrorListener {
    private final RecoveryActivity activity;

    RecoveryErrorListener(RecoveryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.hidepDialog();
        Toast.makeText(activity.getApplicationContext(), activity.getText(R.string.error_data_loading), Toast.LENGTH_LONG).show();
    }
}
