/*
 * Stand-in for Google Play services, which is not rebuilt here: the client that sign-in goes
 * through. An auto-managed client is connected once built.
 */
package com.google.android.gms.common.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
    private boolean connected;

    public interface OnConnectionFailedListener {
        void onConnectionFailed(@NonNull ConnectionResult connectionResult);
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        // Connected at once, unlike the asynchronous real connect().
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public static class Builder {
        private boolean autoManage;

        public Builder(Context context) {
        }

        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            autoManage = true;
            return this;
        }

        public Builder addApi(String api, GoogleSignInOptions options) {
            return this;
        }

        public GoogleApiClient build() {
            GoogleApiClient client = new GoogleApiClient();
            if (autoManage) {
                // Connects at build; Play services connects an auto-managed client only when its
                // activity starts.
                client.connect();
            }
            return client;
        }
    }
}
