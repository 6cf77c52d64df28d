// Stand-in for the Google Play services client: only the members the app calls.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {

    public static class Builder {
        /**
         * The context is ignored and no API is added or connected, unlike the SDK's builder.
         */
        public Builder(Context context) {
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
