package com.sylalor.number;

import com.android.volley.Response;

class RedeemPointsResponseListener implements Response.Listener<String> {
    private final RedeemActivity activity;

    RedeemPointsResponseListener(RedeemActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // An empty or non-integer body leaves userPoints at its previous value.
        try {
            activity.userPoints = Integer.parseInt(response);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
