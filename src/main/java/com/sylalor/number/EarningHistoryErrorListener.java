/*
 * Volley error callback for the earning history request: it logs the error message under the
 * activity's tag through VolleyLog, then dismisses the progress dialog, leaving the list
 * untouched.
 */
package com.sylalor.number;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class EarningHistoryErrorListener implements Response.ErrorListener {
    private final EarningHistoryActivity activity;

    EarningHistoryErrorListener(EarningHistoryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d(EarningHistoryActivity.getTag(), "Error: " + error.getMessage());
        activity.hidePDialog();
    }
}
