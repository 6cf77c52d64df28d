/*
 * Click handler that asks the held error activity to retry, whichever view was clicked.
 */
package com.sylalor.number;

import android.view.View;

class ErrorActivityClickListener implements View.OnClickListener {
    private final ErrorActivity activity;

    ErrorActivityClickListener(ErrorActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.retry();
    }
}
