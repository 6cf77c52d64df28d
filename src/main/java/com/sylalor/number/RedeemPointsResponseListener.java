package com.sylalor.number;

import com.android.volley.Response;

class RedeemPointsResponseListener implements Response.Listener<String> {
    private final RedeemActivity activity;

    RedeemPointsResponseListener(RedeemActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // parseInt throws on an empty or non-integer body, and userPoints then keeps its previous
        // value.
        activity.userPoints = Integer.parseInt(response);
    }
}
