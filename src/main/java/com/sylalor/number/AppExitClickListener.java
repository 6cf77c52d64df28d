/*
 * Dialog button handler that finishes the held activity whenever any button is pressed, ignoring
 * the which argument.
 */
package com.sylalor.number;

import android.content.DialogInterface;

class AppExitClickListener implements DialogInterface.OnClickListener {
    private final AppActivity activity;

    AppExitClickListener(AppActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
