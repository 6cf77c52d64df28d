/*
 * Volley request for password recovery whose form fields come from getParams when the body is
 * built, so it sends the activity's email as it stands at that moment, not a value fixed at
 * construction.
 */
package com.sylalor.number;

import com.android.volley.Response;
import com.sylalor.number.util.CustomRequest;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

class RecoveryRequest extends CustomRequest {
    private final RecoveryActivity activity;

    RecoveryRequest(RecoveryActivity activity, int method, String url,
                    Map<String, String> params, Response.Listener<JSONObject> listener,
                    Response.ErrorListener errorListener){
        super(method, url, params, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        final Map<String, String> params = new HashMap<String, String>();
        // clientId is constant; only the email varies between requests.
        params.put("clientId", "1");
        params.put("email", activity.email);
        return params;
    }
}
