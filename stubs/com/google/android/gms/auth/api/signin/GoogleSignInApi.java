// Stand-in for the Google sign-in client of Google Play services: only the members the app calls.
// No account picker runs here: the host hands the result Intent back with the extras "email" and
// "id" of the chosen account, and silent sign-in finds no stored account.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;

public class GoogleSignInApi {
    public Intent getSignInIntent(GoogleApiClient client) {
        // An action-only Intent with no component, where the SDK's sign-in Intent targets its own
        // sign-in activity.
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || data.getStringExtra("email") == null)
            return new GoogleSignInResult(null);
        return new GoogleSignInResult(new GoogleSignInAccount(data.getStringExtra("email"), data.getStringExtra("id")));
    }

    public OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
        return new OptionalPendingResult<>(new GoogleSignInResult(null));
    }
}
