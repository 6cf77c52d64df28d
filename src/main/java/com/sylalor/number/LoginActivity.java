/*
 * Runs the sign-in screen. Every onStart tries a silent Google sign-in, and
 * GoogleSignInResultListener receives its result. An interactive Google result arrives through
 * onActivityResult instead. For a Google account, handleSignInResult posts a LoginRequest to the
 * login endpoint that GoogleLoginResponseListener and GoogleLoginErrorListener answer. The sign-in
 * button goes through LoginSubmitListener and signin(), which use the plain login listeners. One
 * progress dialog serves every path: it is shown before each request and closed by hidepDialog
 * when an answer comes back.
 */
package com.sylalor.number;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.android.volley.Request;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.sylalor.number.app.App;

/**
 * Signs in with a username and password, or with a Google account.
 */
public class LoginActivity extends Activity {

    /**
     * handleSignInResult sets these for Google accounts. checkUsername and checkPassword test
     * these strings, not the text in the EditText fields.
     */
    String username, password;
    EditText usernameEditText, passwordEditText;
    /**
     * onStart uses this client for the silent sign-in.
     */
    GoogleApiClient googleApiClient;
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        usernameEditText = findViewById(R.id.username);
        passwordEditText = findViewById(R.id.password);
        findViewById(R.id.signin).setOnClickListener(new LoginSubmitListener(this));
        findViewById(R.id.google_signin).setOnClickListener(new GoogleSignInClickListener(this));
        findViewById(R.id.forgot_password).setOnClickListener(new LoginRecoveryClickListener(this));
        pDialog = new ProgressDialog(this);
        pDialog.setMessage(getText(R.string.loading));
        // Not cancelable, so Back cannot dismiss it while a request runs; it closes only through
        // hidepDialog.
        pDialog.setCancelable(false);
        googleApiClient = new GoogleApiClient.Builder(this).build();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A Google account that is still signed in answers without the sign-in screen.
        showpDialog();
        // onStart runs each time the screen returns to the foreground, so the dialog and this
        // sign-in attempt repeat every time.
        Auth.GoogleSignInApi.silentSignIn(googleApiClient).setResultCallback(new GoogleSignInResultListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 7 are read as Google sign-in results; any other result is
        // ignored.
        if (requestCode == 7)
            handleSignInResult(Auth.GoogleSignInApi.getSignInResultFromIntent(data));
    }

    /**
     * Signs a Google account in to the backend, its email as username and its id as password.
     */
    void handleSignInResult(GoogleSignInResult result) {
        // Any unsuccessful result, a cancelled one included, returns here and leaves username and
        // password as they were.
        if (!result.isSuccess())
            return;
        GoogleSignInAccount account = result.getSignInAccount();
        username = account.getEmail();
        password = account.getId();
        showpDialog();
        // The reply goes to GoogleLoginResponseListener, which opens the main screen only when the
        // stored state is 0.
        App.getInstance().addToRequestQueue(new LoginRequest(this, Request.Method.POST, Config.Base_Url + "login", null,
                new GoogleLoginResponseListener(this), new GoogleLoginErrorListener(this)));
    }

    boolean checkUsername() {
        return checkNotEmpty(usernameEditText, username);
    }

    boolean checkPassword() {
        return checkNotEmpty(passwordEditText, password);
    }

    /**
     * An empty value puts the empty-field error on the given field, so the user sees which input
     * is missing. The stored string must not be null, because its length is read.
     */
    private boolean checkNotEmpty(EditText field, String value) {
        if (value.length() == 0) {
            field.setError(getText(R.string.error_field_empty));
            return false;
        }
        return true;
    }

    /**
     * Uses the same endpoint and request type as the Google path, but LoginResponseListener and
     * LoginErrorListener answer it.
     */
    void signin() {
        showpDialog();
        App.getInstance().addToRequestQueue(new LoginRequest(this, Request.Method.POST, Config.Base_Url + "login", null,
                new LoginResponseListener(this), new LoginErrorListener(this)));
    }

    /**
     * The isShowing checks mean a repeated call from onStart or a request path does nothing extra.
     */
    void showpDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    void hidepDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
