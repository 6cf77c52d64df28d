/*
 * Volley error callback for the sign-in request that shows a long toast with the data loading
 * error text, then hides the activity's progress dialog without inspecting the error.
 */
package com.sylalor.number;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginErrorListener implements Response.ErrorListener {
    private final LoginActivity activity;

    LoginErrorListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity.getApplicationContext(), activity.getText(R.string.error_data_loading), Toast.LENGTH_LONG).show();
        activity.hidepDialog();
    }
}
