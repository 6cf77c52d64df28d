/*
 * When the ad has loaded, this schedules InterstitialTimerTask on a daemon Timer to run 3000 ms
 * later. The task is given this listener, whose activity field leads to the MainActivity.
 */
package com.sylalor.number;

import com.google.android.gms.ads.AdListener;

import java.util.Timer;

/**
 * Once the interstitial has loaded, shows it after a few seconds through InterstitialTimerTask.
 */
class InterstitialDelayListener extends AdListener {

    final MainActivity activity;

    InterstitialDelayListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        new Timer(true).schedule(new InterstitialTimerTask(this), 3000);
    }
}
