/*
 * Click handler for the sign-in button that copies the typed username and password onto the
 * activity, then calls signin only when connected and both checks pass.
 */
package com.sylalor.number;

import android.view.View;
import android.widget.Toast;

import com.sylalor.number.app.App;

class LoginSubmitListener implements View.OnClickListener {
    private final LoginActivity activity;

    LoginSubmitListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.username = activity.usernameEditText.getText().toString();
        activity.password = activity.passwordEditText.getText().toString();
        // With no connection only the network toast appears and no field is checked; because of
        // &&, checkPassword runs only after checkUsername succeeds.
        if (!App.getInstance().isConnected())
            Toast.makeText(activity.getApplicationContext(), R.string.msg_network_error, Toast.LENGTH_SHORT).show();
        else if (activity.checkUsername() && activity.checkPassword()) {
            activity.signin();
        }
    }
}
