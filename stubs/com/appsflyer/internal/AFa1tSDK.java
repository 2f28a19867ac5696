// Stand-in for an AppsFlyer SDK internal (obfuscated as shipped): g keeps the context and intent it is given.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public class AFa1tSDK {
    public Context context;
    public Intent intent;

    public static void g(AFa1tSDK sdk, Context context, Intent intent) {
        sdk.context = context;
        sdk.intent = intent;
    }
}
