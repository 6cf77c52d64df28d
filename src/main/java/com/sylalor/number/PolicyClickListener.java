/*
 * Drawer click handler that opens the configured policy address through the main activity and then
 * closes any open drawers.
 */
package com.sylalor.number;

import android.view.View;

class PolicyClickListener implements View.OnClickListener {

    final MainActivity mainActivity;

    PolicyClickListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.openUrl(Config.policy_Url);
        mainActivity.drawerLayout.closeDrawers();
    }
}
