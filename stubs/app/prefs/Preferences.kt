// Stand-in for Zoho SalesIQ's preferences: its shared preferences file and fonts.
package app.prefs

import android.app.ActivityThread
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface

object Preferences {
    class Fonts(val regular: Typeface)

    fun fonts() = Fonts(Typeface.DEFAULT)

    fun get(): SharedPreferences = ActivityThread.currentApplication().getSharedPreferences("siq_session", Context.MODE_PRIVATE)
}
