/*
 * Click handler that builds the Google sign-in intent from the activity's API client and starts it
 * for a result, so the outcome returns to the activity's onActivityResult with request code 7.
 */
package com.sylalor.number;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.Auth;

class GoogleSignInClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    GoogleSignInClickListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(activity.googleApiClient);
        activity.startActivityForResult(signInIntent, 7);
    }
}
