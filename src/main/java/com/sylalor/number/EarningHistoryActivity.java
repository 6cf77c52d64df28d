/*
 * Fetches the signed-in user's earnings as a JSON array from the history endpoint and lists them.
 * historyList is the one list that both the adapter and the response handling use.
 * EarningHistoryResponseListener takes the answer and EarningHistoryErrorListener takes failures.
 * The loading dialog shown before the request stays up until hidePDialog runs.
 */
package com.sylalor.number;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ListView;

import com.android.volley.toolbox.JsonArrayRequest;
import com.sylalor.number.app.App;
import com.sylalor.number.model.UserHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the points that the user has earned.
 */
public class EarningHistoryActivity extends Activity {
    private static final String TAG = EarningHistoryActivity.class.getSimpleName();

    /**
     * This is the same list object the adapter wraps, so the adapter shows whatever is added to
     * it, and tests read it directly.
     */
    final List<UserHistory> historyList = new ArrayList<>();
    HistoryListAdapter adapter;
    private ProgressDialog pDialog;

    static String getTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        adapter = new HistoryListAdapter(this, historyList);
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);

        pDialog = new ProgressDialog(this);
        pDialog.setMessage(getText(R.string.loading));
        pDialog.show();
        // The username is appended as is, so with no stored account the query carries the text
        // null.
        App.getInstance().addToRequestQueue(new JsonArrayRequest(Config.Base_Url + "history?username=" + App.getInstance().getUsername(),
                new EarningHistoryResponseListener(this), new EarningHistoryErrorListener(this)));
    }

    /**
     * Dismissing also nulls the field, so a second call does nothing.
     */
    void hidePDialog() {
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }
}
