/*
 * Handles the backend's answer to the login request sent after a Google sign-in. It passes the
 * JSON to App.authorize, which stores the account, and then reads the stored state back through
 * App.getState. Because the account is written before the state is checked, a non-zero state needs
 * the logout call to clear the stored account again.
 */
package com.sylalor.number;

import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import com.android.volley.Response;
import com.sylalor.number.app.App;

import org.json.JSONObject;

class GoogleLoginResponseListener implements Response.Listener<JSONObject> {

    final LoginActivity loginActivity;

    GoogleLoginResponseListener(LoginActivity activity) {
        loginActivity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // authorize() decides whether the response is a successful sign-in. Only state 0 reaches
        // the home screen; any other state is logged out again and told the account is blocked.
        if (App.getInstance().authorize(response)) {
            if (App.getInstance().getState() == 0) {
                // Launch Home screen
                Intent i = new Intent(loginActivity.getApplicationContext(), MainActivity.class);
                loginActivity.startActivity(i);
                // Clears this task's back stack so Back from the home screen cannot return to
                // login.
                ActivityCompat.finishAffinity(loginActivity);

            } else {
                App.getInstance().logout();
                Toast.makeText(loginActivity, loginActivity.getText(R.string.msg_account_blocked), Toast.LENGTH_SHORT).show();
            }
        } else {
            // authorize returned false, so nothing was stored, and the user stays on the login
            // screen with the sign-in error.
            Toast.makeText(loginActivity.getApplicationContext(), loginActivity.getString(R.string.error_signin), Toast.LENGTH_SHORT).show();
        }
        // Runs on every path, so the progress dialog never stays up after a reply.
        loginActivity.hidepDialog();
    }
}
