/*
 * Sends a recovery request for an entered email. The send button gets RecoveryButtonListener.
 * recovery() shows a progress dialog that cannot be cancelled and queues a RecoveryRequest to the
 * recovery endpoint, which RecoveryResponseListener or RecoveryErrorListener answers. hidepDialog
 * closes the dialog and does nothing if it is already closed.
 */
package com.sylalor.number;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import com.android.volley.Request;
import com.sylalor.number.app.App;

/**
 * Asks the backend to send a password reset link to an email.
 */
public class RecoveryActivity extends Activity {

    String email;
    EditText emailEditText;
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recovery);
        emailEditText = findViewById(R.id.email);
        findViewById(R.id.send).setOnClickListener(new RecoveryButtonListener(this));
        pDialog = new ProgressDialog(this);
        pDialog.setMessage(getText(R.string.loading));
        pDialog.setCancelable(false);
    }

    void recovery() {
        pDialog.show();
        App.getInstance().addToRequestQueue(new RecoveryRequest(this, Request.Method.POST, Config.Base_Url + "recovery", null,
                new RecoveryResponseListener(this), new RecoveryErrorListener(this)));
    }

    void hidepDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
