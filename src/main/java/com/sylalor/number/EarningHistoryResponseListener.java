/*
 * Volley success callback that turns a JSON array of earning records into UserHistory items,
 * appends them to the activity's history list, then tells the adapter to redraw.
 */
package com.sylalor.number;

import android.util.Log;

import com.android.volley.Response;
import com.sylalor.number.model.UserHistory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EarningHistoryResponseListener implements Response.Listener<JSONArray> {
    private final EarningHistoryActivity activity;

    EarningHistoryResponseListener(EarningHistoryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        Log.d(EarningHistoryActivity.getTag(), response.toString());
        // The dialog is hidden before parsing starts, so it closes even when every record fails to
        // parse.
        activity.hidePDialog();
        for (int i = 0; i < response.length(); i++) {
            // Each element is parsed inside its own try, so a missing type, date or points key
            // skips only that record and the loop continues.
            try {
                JSONObject obj = response.getJSONObject(i);
                UserHistory earning = new UserHistory();
                earning.setTitle(obj.getString("type"));
                earning.setDate(obj.getString("date"));
                // Every row gets the same thumbnail, built from the configured base URL.
                earning.setThumbnailUrl(Config.Base_Url + "images/reward.png");
                earning.setPoints(obj.getString("points"));
                activity.historyList.add(earning);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // notifying list adapter about data changes
        // so that it renders the list view with updated data
        activity.adapter.notifyDataSetChanged();
    }
}
