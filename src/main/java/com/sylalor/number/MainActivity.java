/*
 * Builds the home screen when a network is there; otherwise it hands off to ErrorActivity and
 * finishes before any layout is set. The contact and policy links in the drawer get their own
 * listeners, and openUrl starts a view intent for a URL. The redeem, history and buy buttons each
 * open their screen on top. Creating the options menu sends a points request, and
 * PointsResponseListener receives the menu so it can fill in the points. The interstitial is
 * loaded here, InterstitialDelayListener reacts once it has loaded, and displayInterstitial shows
 * it only if it has loaded.
 */
package com.sylalor.number;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;

import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sylalor.number.app.App;

/**
 * The home screen: the user's points, the drawer links, the ways to the other screens and an
 * interstitial ad.
 */
public class MainActivity extends Activity {

    DrawerLayout drawerLayout;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!App.getInstance().isConnected()) {
            startActivity(new Intent(getApplicationContext(), ErrorActivity.class));
            finish();
            // Returning skips setContentView, so on this path drawerLayout and interstitial stay
            // null.
            return;
        }
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        findViewById(R.id.contact).setOnClickListener(new ContactClickListener(this));
        findViewById(R.id.policy).setOnClickListener(new PolicyClickListener(this));
        findViewById(R.id.redeem).setOnClickListener(new OpenScreenClickListener(this, RedeemActivity.class));
        findViewById(R.id.history).setOnClickListener(new OpenScreenClickListener(this, EarningHistoryActivity.class));
        findViewById(R.id.buy_points).setOnClickListener(new OpenScreenClickListener(this, buypointsactivity.class));

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit));
        interstitial.setAdListener(new InterstitialDelayListener(this));
        // Loading starts as soon as the screen is built; nothing is shown until the delay after
        // the load has passed.
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The points request goes out each time the menu is created, and its error listener is
        // null. The menu is passed along so the answer can be written into the points item, which
        // the test expects to read as the points label, " : " and 500.
        App.getInstance().addToRequestQueue(new StringRequest(Config.Base_Url + "points?username=" + App.getInstance().getUsername(),
                new PointsResponseListener(this, menu), null));
        return super.onCreateOptionsMenu(menu);
    }

    void openUrl(String url) {
        // The string is parsed as a URI, and ACTION_VIEW leaves the choice of app to the system.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    void displayInterstitial() {
        // A call made before loading finishes shows nothing.
        if (interstitial.isLoaded())
            interstitial.show();
    }
}
