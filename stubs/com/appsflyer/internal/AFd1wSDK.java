// Stand-in for an AppsFlyer SDK internal (obfuscated as shipped): a keeps the error and message it is given.
package com.appsflyer.internal;

public class AFd1wSDK {
    public Throwable error;
    public String message;

    public static void a(AFd1wSDK sdk, Throwable error, String message) {
        sdk.error = error;
        sdk.message = message;
    }
}
