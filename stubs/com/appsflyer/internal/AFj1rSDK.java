// Stand-in for an AppsFlyer SDK internal (obfuscated as shipped): e keeps the task and the runnable it is given.
package com.appsflyer.internal;

public class AFj1rSDK {
    public AFi1aSDK task;
    public Runnable then;

    public static void e(AFj1rSDK sdk, AFi1aSDK task, Runnable then) {
        sdk.task = task;
        sdk.then = then;
    }
}
