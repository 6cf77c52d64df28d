/*
 * Volley string request that posts a redeem entry: the constructor captures user input, device
 * details, gift, amount, points and date, and getParams sends them as form fields with the
 * signed-in username.
 */
package com.sylalor.number;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.sylalor.number.app.App;

import java.util.HashMap;
import java.util.Map;

class RedeemRequest extends StringRequest {
    private final RedeemActivity activity;

    final String currentDate;
    final String points;
    final String amount;
    final String giftName;
    final String deviceManufacturer;
    final String deviceName;
    final String userInput;

    RedeemRequest(RedeemActivity activity, int method, String url,
                  Map<String, String> params, Response.Listener<String> listener,
                  Response.ErrorListener errorListener, String userInput, String deviceName, String deviceManufacturer, String giftName, String amount, String points, String currentDate){
        // Volley asks for getParams only when building the body, after construction, so the fields
        // assigned below are set by then.
        super(method, url, listener, errorListener);

        this.activity = activity;
        this.userInput = userInput;
        this.deviceName = deviceName;
        this.deviceManufacturer = deviceManufacturer;
        this.giftName = giftName;
        this.amount = amount;
        this.points = points;
        this.currentDate = currentDate;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // The username is read from the app singleton at send time, not captured in the
        // constructor.
        params.put("username", App.getInstance().getUsername());
        params.put("user_input", userInput);
        params.put("deviceName", deviceName);
        params.put("deviceMan", deviceManufacturer);
        params.put("gift_name", giftName);
        params.put("amount", amount);
        params.put("points", points);
        // These key strings, such as deviceMan and Current_Date, are the names the server
        // receives, so renaming the fields must leave them unchanged.
        params.put("Current_Date", currentDate);

        return params;
    }
}
