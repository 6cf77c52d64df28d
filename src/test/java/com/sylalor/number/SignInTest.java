/*
 * Checks start and sign-in against the backend server and its data. Each test opens a screen and
 * fills fields or clicks. Where the outcome rests on a backend reply, it waits for a condition
 * such as the screen finishing or a given toast. Where the screen decides alone, it asserts at
 * once.
 */
package com.sylalor.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.sylalor.number.app.App;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The start, signing in with a password or a Google account, and recovery. */
public class SignInTest extends AppTestBase {

    @Test
    public void startClosesOfflineElseOpensLoginOrMainScreen() throws Exception {
        setOnline(false);
        AppActivity start = open(AppActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(text(R.string.msg_network_error), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(start::isFinishing);

        setOnline(true);
        // Online with no one signed in, start hands over to the login screen. Once signIn has run,
        // it opens the main screen instead.
        open(AppActivity.class);
        assertOpened(LoginActivity.class);
        signIn("ali");
        open(AppActivity.class);
        assertOpened(MainActivity.class);
    }

    /**
     * Sets the username straight on the field and hands the password and the sign-in button to
     * enter. Returns the screen so callers can wait on it or read its field errors.
     */
    private static LoginActivity signInWith(String username, String password) {
        LoginActivity login = open(LoginActivity.class);
        login.usernameEditText.setText(username);
        enter(login, R.id.password, password, R.id.signin);
        return login;
    }

    @Test
    public void rightPasswordOpensMainScreenAndClosesLogin() throws Exception {
        LoginActivity login = signInWith("ali", "1234");
        waitFor(login::isFinishing);
        assertOpened(MainActivity.class);
        assertEquals("ali", App.getInstance().getUsername());
    }

    @Test
    public void wrongPasswordAndBlockedAccountAreRefused() throws Exception {
        signInWith("ali", "0000");
        waitFor(() -> text(R.string.error_signin).equals(toast()));
        // This account's password is right, so the refusal rests on the account state that /login
        // returns with the username.
        signInWith("omar", "1234");
        waitFor(() -> text(R.string.msg_account_blocked).equals(toast()));
        // Neither refusal may leave a user signed in.
        assertNull(App.getInstance().getUsername());
    }

    @Test
    public void emptyFieldOrNoNetworkSendsNoRequest() {
        LoginActivity login = signInWith("", "1234");
        assertNotNull(login.usernameEditText.getError());
        // The latest dialog is not showing, which the test takes as no request having gone out.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        setOnline(false);
        signInWith("ali", "1234");
        // Read without waiting: offline, the toast is already there.
        assertEquals(text(R.string.msg_network_error), toast());
    }

    @Test
    public void googleAccountSignsInThroughTheBackend() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        login.findViewById(R.id.google_signin).performClick();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        // Both answers below go back under this request, so the sign-in screen must have asked
        // with code 7.
        assertEquals(7, request.requestCode);
        // An empty result Intent has no email, so the stub GoogleSignInApi reports failure and
        // nothing is left showing.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_CANCELED, new Intent());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("email", "user@gmail.com").putExtra("id", "108215394712"));
        waitFor(login::isFinishing);
        assertOpened(MainActivity.class);
    }

    @Test
    public void recoverySendsTheLinkOnlyToAKnownEmail() throws Exception {
        RecoveryActivity recovery = open(RecoveryActivity.class);
        enter(recovery, R.id.email, "ali@", R.id.send);
        // A malformed address is refused on the screen itself, so no wait is needed.
        assertEquals(text(R.string.error_email), toast());
        enter(recovery, R.id.email, "nobody@example.com", R.id.send);
        // An address that no account holds makes /recovery answer with an error, and the screen
        // stays open.
        waitFor(() -> text(R.string.msg_no_such_user_in_bd).equals(toast()));
        assertFalse(recovery.isFinishing());
        enter(recovery, R.id.email, "ali@example.com", R.id.send);
        waitFor(recovery::isFinishing);
        assertEquals(text(R.string.msg_password_reset_link_sent), toast());
    }
}
