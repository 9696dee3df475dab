// Stand-in for the AppLovin SDK: with no ad network to start, init calls the listener back at once.
package com.applovin.sdk;

import adlisteners.SdkInitListener;

import android.content.Context;

public final class AppLovinSdk {
    private static final AppLovinSdk instance = new AppLovinSdk();
    public String mediationProvider;

    public static AppLovinSdk getInstance(Context context) {
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public static void initializeSdk(Context context, SdkInitListener listener) {
        listener.onSdkInitialized();
    }
}
