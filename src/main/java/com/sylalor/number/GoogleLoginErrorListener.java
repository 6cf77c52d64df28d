/*
 * Handles a failed backend login sent after a Google sign-in. It shows a long data-loading error
 * toast and hides the login progress dialog, and the user stays on the login screen.
 */
package com.sylalor.number;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GoogleLoginErrorListener implements Response.ErrorListener {

    final LoginActivity loginActivity;

    GoogleLoginErrorListener(LoginActivity activity) {
        loginActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(loginActivity.getApplicationContext(),
                loginActivity.getText(R.string.error_data_loading), Toast.LENGTH_LONG).show();
        loginActivity.hidepDialog();
    }
}
