/*
 * Drives the screens end to end against the backend server, with the account ali signed in before
 * each test. Each test opens an activity and acts on its views or dialogs. It then uses waitFor
 * until the asynchronous answer shows up in the menu, the list, a field or the latest dialog.
 * Where an order should or should not be sent, it checks the server's recorded orders.
 */
package com.sylalor.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main screen with its drawer, interstitial and error screen, the history, redeem and buying points. */
public class ScreensTest extends AppTestBase {

    @Before
    public void signedIn() throws Exception {
        // JUnit runs the base class's startBackend before this, so the server is up and Base_Url
        // set by the time an account is stored.
        signIn("ali");
    }

    @Test
    public void actionBarShowsThePointsFromTheBackend() throws Exception {
        MainActivity main = open(MainActivity.class);
        // The title must match the points label, " : " and 500, the balance the server gives ali;
        // polling covers the round trip of the menu's points request.
        waitFor(() -> (text(R.string.points) + " : 500").equals(String.valueOf(shadowOf(main).getOptionsMenu().findItem(R.id.points).getTitle())));
    }

    @Test
    public void drawerLinkOpensItsUrlAndClosesTheDrawer() throws Exception {
        MainActivity main = open(MainActivity.class);
        // The drawer opens without animation, so the test begins from an open drawer; the click
        // must then both start the policy URL and close the drawer.
        main.drawerLayout.openDrawer(Gravity.START, false);
        main.findViewById(R.id.policy).performClick();
        assertEquals(Config.policy_Url, nextStarted().getDataString());
        waitFor(() -> {
            // computeScroll advances the closing animation, so isDrawerOpen can become false.
            main.drawerLayout.computeScroll();
            return !main.drawerLayout.isDrawerOpen(Gravity.START);
        });
    }

    @Test
    public void offlineOpensErrorScreenWhoseRetryReturnsOnceOnline() throws Exception {
        setOnline(false);
        // While offline, MainActivity finishes during creation and starts ErrorActivity.
        assertTrue(open(MainActivity.class).isFinishing());
        assertOpened(ErrorActivity.class);
        ErrorActivity error = open(ErrorActivity.class);
        // The first retry is still offline, so it only shows the toast and the screen stays.
        error.findViewById(R.id.retry).performClick();
        assertEquals(text(R.string.msg_network_error), toast());
        assertFalse(error.isFinishing());
        setOnline(true);
        // Once online, retry finishes the error screen and starts MainActivity.
        error.findViewById(R.id.retry).performClick();
        assertTrue(error.isFinishing());
        assertOpened(MainActivity.class);
    }

    @Test
    public void interstitialShowsAfterItsDelay() throws Exception {
        open(MainActivity.class);
        // No dialog exists right after opening, because the ad is shown only after its 3000 ms
        // delay; the test takes the latest alert dialog as the sign that it was shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    @Test
    public void historyListsTheUsersRowsInOrderWithThumbnails() throws Exception {
        EarningHistoryActivity history = open(EarningHistoryActivity.class);
        ListView list = history.findViewById(R.id.list);
        // Rows and thumbnails arrive by separate requests, so the wait covers both three rows and
        // a loaded image in the third row.
        waitFor(() -> list.getChildCount() == 3 && ((ImageView) list.getChildAt(2).findViewById(R.id.thumbnail)).getDrawable() != null);
        // The third row keeps the server's order, its title comes from the history type, and its
        // points stay the string 50.
        assertEquals("دعوة صديق", history.historyList.get(2).getTitle());
        assertEquals("50", history.historyList.get(2).getPoints());
    }

    @Test
    public void malformedHistoryRowIsSkipped() throws Exception {
        EarningHistoryActivity history = open(EarningHistoryActivity.class);
        waitFor(() -> history.historyList.size() == 3);
        // A second answer is fed by hand. Its first row lacks date and points and is left out, and
        // its second row is added, so three rows become four, with b last.
        new EarningHistoryResponseListener(history).onResponse(new JSONArray("[{\"type\":\"a\"},{\"type\":\"b\",\"date\":\"d\",\"points\":\"5\"}]"));
        assertEquals(4, history.historyList.size());
        assertEquals("b", history.historyList.get(3).getTitle());
    }


    /**
     * Returns once userPoints matches the balance the server gives that user: 500 for ali and 40
     * for sara.
     */
    private static RedeemActivity redeemAs(String username, int points) throws Exception {
        signIn(username);
        RedeemActivity redeem = open(RedeemActivity.class);
        waitFor(() -> redeem.userPoints == points);
        return redeem;
    }

    /** Picks the first number, 150 points, and gives the email when one is asked for. */
    private static AlertDialog pickFirst(RedeemActivity redeem, String email) {
        ListView list = redeem.findViewById(R.id.list);
        // The 27 entries come from R.array.numbers, and clicking position 0 goes through
        // RedeemOptionClickListener to Redeem.
        assertEquals(27, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        // With enough points this is the email dialog, otherwise the not-enough-points dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (email != null) {
            ((EditText) shadowOf(dialog).getView()).setText(email);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling runs what the click posted on the main looper before the caller checks the
            // dialogs.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return dialog;
    }

    @Test
    public void redeemTakesThePointsAndReopensTheScreen() throws Exception {
        RedeemActivity redeem = redeemAs("ali", 500);
        // Hands the listener an empty answer; the pick that follows must still reach the success
        // dialog.
        new RedeemPointsResponseListener(redeem).onResponse("");
        AlertDialog ask = pickFirst(redeem, "me@example.com");
        // A new dialog replacing the email dialog is the reply to the order request.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != ask);
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(text(R.string.great), shadowOf(done).getTitle().toString());
        // The server's first recorded order must carry the typed email.
        assertTrue(backend.orders.get(0).contains("me@example.com"));
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the success dialog finishes the screen and starts a new RedeemActivity, which
        // is built here from that intent.
        waitFor(redeem::isFinishing);
        RedeemActivity again = Robolectric.buildActivity(RedeemActivity.class, nextStarted()).setup().get();
        // The new screen reads the balance again: 500 minus the cost of 150 gives 350.
        waitFor(() -> again.userPoints == 350);
    }

    @Test
    public void tooFewPointsOrAShortEmailOrdersNothing() throws Exception {
        // sara's 40 points are below the cost of 150, so Redeem shows the error dialog and never
        // asks for an email.
        AlertDialog refused = pickFirst(redeemAs("sara", 40), null);
        assertEquals(text(R.string.not_enough_points), shadowOf(refused).getMessage().toString());
        // ali has enough points, but a@b is turned away with the enter_something message, so in
        // neither case does the server record an order.
        pickFirst(redeemAs("ali", 500), "a@b");
        assertEquals(text(R.string.enter_something), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(backend.orders.isEmpty());
    }

    @Test
    public void eachBuyButtonAsksForItsAmountAndOnlyATestCanPay() {
        buypointsactivity buy = open(buypointsactivity.class);
        int[] buttons = {R.id.option_a, R.id.option_b, R.id.option_c, R.id.option_d};
        // String.valueOf of the double amounts gives these texts, 20 becoming 20.0, in the same
        // order as the buttons.
        String[] amounts = {"20.0", "10.0", "5.5", "2.5"};
        for (int i = 0; i < buttons.length; i++) {
            buy.findViewById(buttons[i]).performClick();
            // The service starts unpaid, so each button brings the not-done message with its own
            // amount.
            assertEquals(buy.getString(R.string.payment_not_done, amounts[i]), toast());
        }
        // After setPaid(true), the next request reports the payment as done.
        buy.paymentService.setPaid(true);
        buy.findViewById(R.id.option_a).performClick();
        assertEquals(buy.getString(R.string.payment_done, "20.0"), toast());
    }
}
