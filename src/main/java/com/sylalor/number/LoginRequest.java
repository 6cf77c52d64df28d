/*
 * Volley request for logging in that supplies the login form values as request parameters, read
 * from the login activity.
 */
package com.sylalor.number;

import com.android.volley.Response;
import com.sylalor.number.util.CustomRequest;

import java.util.HashMap;
import java.util.Map;

class LoginRequest extends CustomRequest {

    final LoginActivity loginActivity;

    LoginRequest(LoginActivity activity, int method, String url, Map map, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, map, listener, errorListener);
        loginActivity = activity;
    }

    /**
     * The values are read from the activity each time this runs, so its username and password must
     * be set before the request is sent; null values would be put into the map as they are.
     */
    @Override
    protected Map<String, String> getParams() {
        // Posting parameters to post url
        Map<String, String> params = new HashMap<>();
        params.put("username", loginActivity.username);
        params.put("password", loginActivity.password);
        // The client id is always the fixed string "1", whatever the user enters.
        params.put("clientId", "1");

        return params;
    }
}
