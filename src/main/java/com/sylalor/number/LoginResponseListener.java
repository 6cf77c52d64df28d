/*
 * Volley success callback for sign-in: the app singleton authorizes from the JSON response, the
 * account state then decides the route, and the progress dialog is hidden on every path.
 */
package com.sylalor.number;

import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import com.android.volley.Response;
import com.sylalor.number.app.App;

import org.json.JSONObject;

class LoginResponseListener implements Response.Listener<JSONObject> {
    private final LoginActivity activity;

    LoginResponseListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (App.getInstance().authorize(response)) {
            // State 0 is the only state let in; any other value logs the session out again and
            // shows the blocked-account message.
            if (App.getInstance().getState() == 0) {
                Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                activity.startActivity(intent);
                // Finishing the task affinity removes login and the screens beneath it, so back
                // from MainActivity cannot return here.
                ActivityCompat.finishAffinity(activity);
            } else {
                App.getInstance().logout();
                Toast.makeText(activity, activity.getText(R.string.msg_account_blocked), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.error_signin), Toast.LENGTH_SHORT).show();
        }
        activity.hidepDialog();
    }
}
