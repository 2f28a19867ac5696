// Stand-ins for Stream's StreamLog (its validator and output, over android.util.Log) and Zoho SalesIQ's
// article-status observer.
package app.logging

import android.util.Log

enum class LogPriority(val level: Int) { VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), ERROR(Log.ERROR) }

fun interface LogValidator {
    fun isLoggable(priority: LogPriority, tag: String): Boolean
}

fun interface LogOutput {
    fun log(priority: LogPriority, tag: String, message: String, error: Throwable?)
}

object StreamLog {
    var validator = LogValidator { _, _ -> true }
    var logger = LogOutput { priority, tag, message, error -> Log.println(priority.level, tag, message + (error?.let { "\n" + Log.getStackTraceString(it) } ?: "")) }
}

/** A component's logger: its tag with the shared validator and output. */
class TaggedLogger(val tag: String) {
    val validator get() = StreamLog.validator
    val output get() = StreamLog.logger
}

fun interface StatusObserver {
    fun onStatusFetched()
}
