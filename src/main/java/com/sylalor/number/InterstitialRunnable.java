/*
 * UI-thread step of the interstitial timer, which reaches the activity through the timer task's
 * scheduler and shows the interstitial.
 */
package com.sylalor.number;

class InterstitialRunnable implements Runnable {

    final InterstitialTimerTask interstitialTask;

    InterstitialRunnable(InterstitialTimerTask task) {
        interstitialTask = task;
    }

    @Override
    public void run() {
        interstitialTask.scheduler.activity.displayInterstitial();
    }
}
