/*
 * Keeps a stack of the live screens, topmost last, and runs each step against the top screen and
 * the latest alert dialog. It then lets the app settle and prints what the top screen shows.
 * Settling repeats rounds until one opens no new screen, so screens that the app starts in a chain
 * are followed before printing.
 */
package com.sylalor.number;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start, not a test: runs the backend stand-in on port 8080 and the app from
 * AppActivity under Robolectric, the app's host here, then does the steps of -Dsteps (split by ;)
 * and prints the screen after each: offline, online, stop (the backend), start [SCREEN], type ID TEXT
 * (ID dialog: the dialog's field), click ID, item N, ok, back, google EMAIL ID (the Google sign-in result).
 */
public class Start extends AppTestBase {
    private final List<Activity> screens = new ArrayList<>();
    /**
     * Text of the last toast printed; a later toast with the same text is not printed again.
     */
    private String toast;

    @Override
    protected int port() {
        return 8080;
    }

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps", "");
        // A leading offline must take effect before the app starts, so it is moved ahead of the
        // start step: "offline;ok" becomes "offline;start;ok", while "click signin" becomes
        // "start;click signin". An empty property gives only start, since split drops the trailing
        // empty item.
        for (String step : (steps.startsWith("offline") ? steps.replaceFirst("offline", "offline;start") : "start;" + steps).split(";")) {
            // At most three parts, so the text of a type step keeps its spaces: "type email a b"
            // gives email and "a b".
            String[] words = step.trim().split(" ", 3);
            Activity screen = screens.isEmpty() ? null : screens.get(screens.size() - 1);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            switch (words[0]) {
                case "start": show(words.length > 1 ? words[1] : "AppActivity", null); break;
                case "stop": backend.stop(); break;
                case "offline": case "online": setOnline(words[0].equals("online")); break;
                // "type dialog" writes into the custom view of the latest alert dialog, which must
                // be a TextView; a step with no text clears the field.
                case "type": ((TextView) (words[1].equals("dialog") ? shadowOf(dialog).getView() : find(screen, words[1]))).setText(words.length > 2 ? words[2] : ""); break;
                case "click": find(screen, words[1]).performClick(); break;
                // Clicks position N of the view whose id is list, passing no item view and id 0.
                case "item": ((AdapterView<?>) find(screen, "list")).performItemClick(null, Integer.parseInt(words[1]), 0); break;
                case "ok": dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); break;
                case "back": screen.onBackPressed(); break;
                // Answers the screen's pending startActivityForResult with RESULT_OK and the email
                // and id extras that the stub GoogleSignInApi reads.
                case "google": shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                        new Intent().putExtra("email", words[1]).putExtra("id", words[2])); break;
                default: throw new IllegalArgumentException(step);
            }
            System.out.println("> " + step.trim());
            // Each round lets 1.5 s pass under waitFor, then follow opens what was started.
            // Repeating while a screen opened lets a chain such as start and then login settle
            // before the print.
            do {
                long settled = System.currentTimeMillis() + 1500;
                waitFor(() -> System.currentTimeMillis() > settled);
            } while (follow());
            print();
        }
    }

    private static View find(Activity screen, String id) {
        // Turns the id name into a resource id at run time, so steps can name any view by its
        // layout id.
        return screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
    }

    private void show(String screen, Intent intent) throws Exception {
        // Screen names are relative to com.sylalor.number. setup drives the new activity up to
        // resumed and visible, with the Intent that started it, which is null for the first start.
        screens.add(Robolectric.buildActivity(Class.forName("com.sylalor.number." + screen).asSubclass(Activity.class), intent).setup().get());
    }

    /** Opens each screen that the app started and drops those that it finished; true if any opened. */
    private boolean follow() throws Exception {
        boolean opened = false;
        for (Intent intent; (intent = nextStarted()) != null; ) {
            // An Intent with no component, such as one to view a link, is printed and not opened.
            if (intent.getComponent() == null) {
                System.out.println("  opens " + intent.getAction() + " " + intent.getDataString());
                continue;
            }
            // Inside the package the short class name starts with a dot, as in ".MainActivity", so
            // dropping it gives the name show expects.
            show(intent.getComponent().getShortClassName().substring(1), intent);
            opened = true;
        }
        // Runs after opening, so a screen that finished itself while starting the next one leaves
        // the stack.
        screens.removeIf(Activity::isFinishing);
        return opened;
    }

    private void print() {
        if (screens.isEmpty()) {
            System.out.println("  the app is closed");
            return;
        }
        Activity screen = screens.get(screens.size() - 1);
        StringBuilder out = new StringBuilder("  screen " + screen.getClass().getSimpleName() + ":");
        texts(screen.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog whose base context is the top screen is printed, so one left on a screen
        // lower in the stack is not shown.
        if (dialog != null && dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == screen) {
            out.append("\n  dialog: ").append(shadowOf(dialog).getTitle());
            if (dialog instanceof AlertDialog)
                out.append(" | ").append(shadowOf((AlertDialog) dialog).getMessage());
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.equals(toast))
            out.append("\n  toast: ").append(toast = text);
        System.out.println(out);
    }

    /** The texts of the visible views and errors on fields; [image] for a loaded image. */
    private static void texts(View view, StringBuilder out) {
        // A hidden view hides its children too, so the whole branch is skipped.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // TextView covers buttons and edit fields as well; an empty text prints the hint, and
            // a field error follows in parentheses, as in [hint (error)].
            out.append(" [").append(text.getText().length() > 0 ? text.getText() : text.getHint());
            out.append(text.getError() != null ? " (" + text.getError() + ")]" : "]");
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            out.append(" [image]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
