// Stand-in for an AppsFlyer SDK internal (obfuscated as shipped): a task.
package com.appsflyer.internal;

public class AFi1aSDK {
}
