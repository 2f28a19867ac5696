// Stand-in for WorkManager's Logger: the shared logger, over android.util.Log.
package androidx.work

import android.util.Log

open class Logger {
    fun debug(tag: String, message: String) = Log.d(tag, message)

    fun error(tag: String, message: String) = Log.e(tag, message)

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun get() = instance
    }
}
