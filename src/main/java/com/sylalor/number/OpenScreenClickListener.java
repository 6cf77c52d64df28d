/*
 * Click listener shared by several buttons. It starts the given activity class from the given
 * activity without finishing it, so the opening screen stays on the back stack. MainActivity
 * creates one for each of its screen buttons.
 */
package com.sylalor.number;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens its screen on top of the activity, so Back returns to it.
 */
class OpenScreenClickListener implements View.OnClickListener {
    private final Activity activity;
    private final Class<? extends Activity> screen;

    OpenScreenClickListener(Activity activity, Class<? extends Activity> screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, screen));
    }
}
