/*
 * Click handler that opens RecoveryActivity without finishing the login activity, so pressing back
 * returns to login.
 */
package com.sylalor.number;

import android.content.Intent;
import android.view.View;

class LoginRecoveryClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    LoginRecoveryClickListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity.getApplicationContext(), RecoveryActivity.class);
        activity.startActivity(i);
    }
}
