/*
 * Volley success callback for recovery: a false error flag shows the reset-link message and closes
 * the screen, while a true flag shows the no-such-user message.
 */
package com.sylalor.number;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class RecoveryResponseListener implements Response.Listener<JSONObject> {
    private final RecoveryActivity activity;

    RecoveryResponseListener(RecoveryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // A missing or non-boolean error key throws JSONException, which only prints the trace
            // and shows no toast.
            if (!response.getBoolean("error")) {
                Toast.makeText(activity.getApplicationContext(), activity.getText(R.string.msg_password_reset_link_sent), Toast.LENGTH_SHORT).show();
                activity.finish();
            } else
                Toast.makeText(activity.getApplicationContext(), activity.getText(R.string.msg_no_such_user_in_bd), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // The dialog is hidden on every path, including that parse failure.
            activity.hidepDialog();
        }
    }
}
