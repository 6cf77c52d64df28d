/*
 * Timer task that, when it fires on the timer's background thread, passes the interstitial display
 * to the activity's UI thread.
 */
package com.sylalor.number;

import java.util.TimerTask;

class InterstitialTimerTask extends TimerTask {

    final InterstitialDelayListener scheduler;

    InterstitialTimerTask(InterstitialDelayListener scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        // View and ad calls must run on the main thread, so the work is posted there rather than
        // done inline.
        scheduler.activity.runOnUiThread(new InterstitialRunnable(this));
    }
}
