/*
 * Routes the app start. With no active network, according to App.isConnected, it shows a dialog
 * that cannot be cancelled and returns, and the dialog's button goes to AppExitClickListener.
 * Otherwise it opens MainActivity when App holds a stored username, or LoginActivity when it does
 * not, then finishes itself so Back does not land on it.
 */
package com.sylalor.number;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.sylalor.number.app.App;

/**
 * The launcher: offline it says so and closes; online it opens the main screen for a stored
 * account, else the login screen.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!App.getInstance().isConnected()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.msg_network_error)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok2, new AppExitClickListener(this))
                    .show();
            return;
        }
        Class<?> screen = App.getInstance().getUsername() != null ? MainActivity.class : LoginActivity.class;
        startActivity(new Intent(getApplicationContext(), screen));
        finish();
    }
}
