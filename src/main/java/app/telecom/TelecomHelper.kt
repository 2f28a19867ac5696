/*
 * Gives open scale and logging hooks that do nothing unless overridden, plus static helpers. One
 * helper touches the call-service holders when a config is enabled; the other builds a string from
 * a CallAddress and logs it at FINE level.
 */
package app.telecom

import calls.StreamVideo
import calls.TelecomServiceHolder
import android.content.Context
import java.util.logging.Level
import config.CallServiceConfig
import utils.DateConverter
import addressing.AddressLogger
import addressing.CallAddress

open class TelecomHelper {

    open fun getScale(scale: Float): Float {
        // Ignores its argument and returns 1.0 unless a subclass overrides it.
        return 1.0f
    }

    open fun logInfo(tag: String, message: String) {
    }

    open fun logWarning(tag: String, message: String) {
    }

    constructor() {
        DateConverter.registerTag(this, "TelecomPermissions")
    }

    /**
     * Unlike the no-argument constructor, this one registers no tag and does not use variant.
     */
    constructor(variant: Int)

    companion object {
        @JvmStatic
        fun applyCallServiceConfig(callServiceConfig: CallServiceConfig, context: Context) {
            if (callServiceConfig.enabled) {
                StreamVideo.Companion
                TelecomServiceHolder
            }
        }

        // Encodes the address as its type, optional count, path, id and data.
        @JvmStatic
        fun encodeAddress(address: CallAddress): String {
            val builder = StringBuilder()
            builder.append(address.type)
            // Types 5 and 6 get the count and a dash right after the type. Example: type 5, count
            // 2, path "/a", id 7, no data gives "52-/a,7".
            if (5 == address.type || 6 == address.type) {
                builder.append(address.count)
                builder.append("-")
            }

            // A null or empty path, or a path that is just "/", is left out together with its
            // comma.
            if (!address.path.isNullOrEmpty() && ("/" != address.path)) {
                builder.append(address.path)
                builder.append(",")
            }

            // A negative id is left out, so data follows the path directly.
            if (address.id >= 0) {
                builder.append(address.id)
            }

            if (address.data != null) {
                builder.append(address.data)
            }

            // The check skips building the log text when FINE is off.
            if (AddressLogger.logger.isLoggable(Level.FINE)) {
                AddressLogger.logger.fine("encoded " + address + " as " + builder)
            }

            return builder.toString()
        }
    }

}
