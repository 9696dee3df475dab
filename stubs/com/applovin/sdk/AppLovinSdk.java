// Stand-in for the AppLovin SDK: with no ad network to start, it keeps no provider and calls
// init's listener back at once.
package com.applovin.sdk;

import adlisteners.SdkInitListener;

import android.content.Context;

public final class AppLovinSdk {
    private static final AppLovinSdk instance = new AppLovinSdk();

    public static AppLovinSdk getInstance(Context context) {
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
    }

    public static void initializeSdk(Context context, SdkInitListener listener) {
        listener.onSdkInitialized();
    }
}
