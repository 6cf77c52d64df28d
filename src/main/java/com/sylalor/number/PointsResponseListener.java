/*
 * Volley listener that writes the server's plain-text reply into the points item of the options
 * menu.
 */
package com.sylalor.number;

import android.view.Menu;

import com.android.volley.Response;

class PointsResponseListener implements Response.Listener<String> {

    final MainActivity mainActivity;
    final Menu menu;

    PointsResponseListener(MainActivity activity, Menu menu) {
        this.mainActivity = activity;
        this.menu = menu;
    }

    @Override
    public void onResponse(String response) {
        // The body is shown as it is, with no parsing: a reply of "120" gives a title made of the
        // localized points label, " : " and "120".
        menu.findItem(R.id.points).setTitle(mainActivity.getString(R.string.points) + " : " + response);

    }
}
