package com.sylalor.number;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginErrorListener2 implements Response.ErrorListener {

    final LoginActivity loginActivity;

    LoginErrorListener2(LoginActivity activity) {
        loginActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(loginActivity.getApplicationContext(),
                loginActivity.getText(R.string.error_data_loading), Toast.LENGTH_LONG).show();
        loginActivity.hidepDialog();
    }
}
