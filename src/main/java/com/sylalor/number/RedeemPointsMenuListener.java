/*
 * String response callback that puts the raw response, unparsed, after the points label in the
 * title of the menu's points item.
 */
package com.sylalor.number;

import android.view.Menu;

import com.android.volley.Response;

class RedeemPointsMenuListener implements Response.Listener<String> {
    private final RedeemActivity activity;
    private final Menu menu;

    RedeemPointsMenuListener(RedeemActivity activity, Menu menu){
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public void onResponse(String response) {
        menu.findItem(R.id.points).setTitle(activity.getString(R.string.points) + " : " + response);
    }
}
