/*
 * Keeps the user on a retry screen while offline. The retry button gets
 * ErrorActivityClickListener. retry() reopens MainActivity and finishes this screen once App
 * reports a connection; otherwise it only shows a short network-error toast.
 */
package com.sylalor.number;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.sylalor.number.app.App;

/**
 * Shown when the main screen opens offline; retry goes back once a network is there.
 */
public class ErrorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        findViewById(R.id.retry).setOnClickListener(new ErrorActivityClickListener(this));
    }

    void retry() {
        if (App.getInstance().isConnected()) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        } else {
            Toast.makeText(getApplicationContext(), R.string.msg_network_error, Toast.LENGTH_SHORT).show();
        }
    }
}
