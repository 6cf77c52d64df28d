/*
 * Lists the R.array.numbers entries, and a click goes through RedeemOptionClickListener to Redeem
 * with the picked number's cost. userPoints holds the user's balance and is set when the points
 * request sent in onCreate answers. Redeem compares that balance with the cost before asking for
 * an email. insert posts the order to the redeem endpoint, and RedeemResponseListener or
 * RedeemRequestErrorListener handles the answer.
 */
package com.sylalor.number;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sylalor.number.app.App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Lists the numbers that points buy and orders the one picked, sent to the email given.
 */
public class RedeemActivity extends Activity {

    /**
     * Starts at 0, so until the points answer arrives any cost above 0 is refused: 0 >= 150 is
     * false.
     */
    int userPoints;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.numbers)));
        list.setOnItemClickListener(new RedeemOptionClickListener(this));
        App.getInstance().addToRequestQueue(new StringRequest(pointsUrl(),
                new RedeemPointsResponseListener(this), new RedeemVolleyErrorListener(this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // This is a second points request, separate from the one in onCreate, and it has its own
        // listeners so it can fill the menu's points item.
        App.getInstance().addToRequestQueue(new StringRequest(pointsUrl(),
                new RedeemPointsMenuListener(this, menu), new RedeemErrorListener(this)));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Both points requests use this URL, so they ask about the same account.
     */
    private String pointsUrl() {
        return Config.Base_Url + "points?username=" + App.getInstance().getUsername();
    }

    /**
     * Asks for the email to send the number to, or says that the points are not enough.
     */
    void Redeem(String label, int cost, String title, String prompt) {
        // A balance equal to the cost is enough: 150 points against a cost of 150 opens the email
        // dialog. With 40 points, as the test's second user has, the error dialog shows instead.
        if (userPoints >= cost) {
            EditText emailInput = new EditText(this);
            // The email variant only hints to the keyboard; it does not limit what can be typed.
            emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            // The confirm listener gets the input view itself rather than its text, so it reads
            // whatever is typed by the time the button is pressed.
            new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(prompt)
                    .setView(emailInput)
                    .setPositiveButton(R.string.ok2, new RedeemConfirmClickListener(this, emailInput, label, title, cost))
                    .setNegativeButton(R.string.cancel, new RedeemCancelListener(this))
                    .show();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(R.string.not_enough_points)
                    .setPositiveButton(R.string.ok2, new RedeemDismissListener(this))
                    .show();
        }
    }

    void insert(String email, String label, String title, int points) {
        // Locale.US keeps the digits ASCII whatever the device locale, and the time is taken in
        // the device's time zone.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        // Every value goes to RedeemRequest as a string: the cost, the device model, the
        // manufacturer and this timestamp among them. On success, RedeemResponseListener receives
        // the success text to show.
        App.getInstance().addToRequestQueue(new RedeemRequest(this, Request.Method.POST, Config.Base_Url + "redeem", null,
                new RedeemResponseListener(this, getString(R.string.redeem_success)), new RedeemRequestErrorListener(this),
                email, Build.MODEL, Build.MANUFACTURER, label, title, String.valueOf(points), date));
    }
}
