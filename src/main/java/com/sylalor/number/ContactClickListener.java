/*
 * Drawer click handler that opens the configured contact address through the main activity and
 * then closes any open drawers.
 */
package com.sylalor.number;

import android.view.View;

class ContactClickListener implements View.OnClickListener {

    final MainActivity mainActivity;

    ContactClickListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.openUrl(Config.contact_Url);
        mainActivity.drawerLayout.closeDrawers();
    }
}
