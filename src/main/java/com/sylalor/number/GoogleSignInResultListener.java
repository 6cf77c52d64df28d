/*
 * Result callback for a Google sign-in attempt: it first hides the activity's progress dialog,
 * then passes the result to handleSignInResult for processing.
 */
package com.sylalor.number;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ResultCallback;

class GoogleSignInResultListener implements ResultCallback<GoogleSignInResult> {
    private final LoginActivity activity;

    GoogleSignInResultListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(GoogleSignInResult result) {
        activity.hidepDialog();
        activity.handleSignInResult(result);
    }
}
