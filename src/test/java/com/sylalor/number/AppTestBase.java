/*
 * Gives each test a fresh backend server, points Config.Base_Url at it before the test runs and
 * stops the server afterwards. Static helpers drive the app under Robolectric. They switch the
 * shadow network that App.isConnected reads, store an account through App.authorize, and run the
 * main looper while real HTTP answers arrive. They also read the started activities, the latest
 * toast and string resources.
 */
package com.sylalor.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.sylalor.number.app.App;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Runs the app under Robolectric against a backend stand-in of its own. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Tests read its recorded orders, and a new server per test keeps one test's orders from
     * showing in another.
     */
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(port(), "stubs/backend/data.txt");
        // Only Base_Url changes here; Config.contact_Url and policy_Url keep the value they got
        // when Config loaded.
        Config.Base_Url = "http://localhost:" + backend.getPort() + "/";
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Subclasses can override this. The URL is built from getPort() either way.
     */
    protected int port() {
        return 0;
    }

    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline here means no active network at all, which App.isConnected reports as not
        // connected.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    static void signIn(String username) throws Exception {
        // Same JSON shape as a backend sign-in answer, with error false and state 0, so authorize
        // stores the username and every screen treats the account as active.
        App.getInstance().authorize(new JSONObject().put("error", false).put("username", username).put("state", 0));
    }

    /** Runs the main looper, where Volley answers, until the condition holds; fails after 10 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each turn runs 20 ms of looper time and sleeps 20 ms, so the 10 s deadline allows about
        // 250 polls.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling delivers Volley's answers and runs due delayed tasks on the main looper, and
            // the sleep gives the network threads real time to work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The next screen that the app started, or null. */
    static Intent nextStarted() {
        // Each call removes the intent it returns, so two calls see two different starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertOpened(Class<? extends Activity> screen) {
        // Compares only the class name of the next started intent; when nothing was started, the
        // null intent throws and the test fails.
        assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup runs create, start, post-create, resume and visible, so both onCreate and onStart
        // have run when this returns.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void enter(Activity screen, int field, String text, int button) {
        ((TextView) screen.findViewById(field)).setText(text);
        screen.findViewById(button).performClick();
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
