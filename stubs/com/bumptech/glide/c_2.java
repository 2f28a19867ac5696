// Stand-in for an R8-merged static helper that the app's build placed in Glide's package: the app's
// preferences (a, with their editor b), the signed-in user's name, the device time zone for dates, and small
// library helpers (W = throwIfFatal, Z = tryLoadClass, U = WorkManager's stateToInt, x =
// kotlin-reflect's getContributedDescriptors).
package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.TimeZone;

public final class c_2 {
    public static SharedPreferences a;
    public static SharedPreferences.Editor b;

    private c_2() {
    }

    /** Opens the app's preferences; the application calls it once at start. */
    public static void init(Context context) {
        a = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        b = a.edit();
    }

    public static String getUserName() {
        return a.getString("user_name", null);
    }

    /** kotlin-reflect's getContributedDescriptors with its defaults: every descriptor of the scope. */
    public static java.util.Collection<?> x(Object scope, Object kindFilter, int defaults) {
        return (java.util.Collection<?>) scope;
    }

    public static TimeZone E() {
        return TimeZone.getDefault();
    }

    public static void W(Throwable t) {
        if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
        if (t instanceof LinkageError) throw (LinkageError) t;
    }

    public static Class<?> Z(String name, ClassLoader loader) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static long U(work.WorkState state) {
        return state.ordinal();
    }
}
