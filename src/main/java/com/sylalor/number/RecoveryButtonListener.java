/*
 * Click handler on the recovery screen that stores the typed email, then either reports no
 * network, starts recovery for a valid address, or shows the email error toast.
 */
package com.sylalor.number;

import android.view.View;
import android.widget.Toast;

import com.sylalor.number.app.App;
import com.sylalor.number.util.Helper;

class RecoveryButtonListener implements View.OnClickListener {
    private final RecoveryActivity activity;

    RecoveryButtonListener(RecoveryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The email is stored before any check because RecoveryRequest reads activity.email when
        // building its parameters.
        activity.email = activity.emailEditText.getText().toString();
        if (!App.getInstance().isConnected())
            Toast.makeText(activity.getApplicationContext(), R.string.msg_network_error, Toast.LENGTH_SHORT).show();
        else if (new Helper().isValidEmail(activity.email)) {
            activity.recovery();
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getText(R.string.error_email), Toast.LENGTH_SHORT).show();
        }
    }
}
