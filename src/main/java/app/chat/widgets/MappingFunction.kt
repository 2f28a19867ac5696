/*
 * Groups several small, unrelated one-argument functions in one class, with the integer type
 * choosing which one runs on each call. Each branch casts the untyped input to what it needs, so a
 * wrong input type fails at invoke time. The callback-style branches and any unknown type return
 * Unit.
 */
package app.chat.widgets

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.state.StateItem
import app.support.ConversationUpdater
import com.zoho.livechat.android.utils.LiveChatUtil
import java.util.Hashtable
import java.util.LinkedHashSet

class MappingFunction(val type: Int) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (type) {
            // Truncates toward zero before formatting, e.g. 3.9f gives "3" and -2.5f gives "-2".
            0 -> (input as Float).toInt().toString()
            // Ignores its input and returns a new empty insertion-ordered set on each call.
            1 -> LinkedHashSet<Any?>()
            2 -> (input as StateItem).state == 1
            3 -> {
                val context = input as Context
                ImageView(context).apply {
                    // The sizes are raw pixels, not dp, so the image's size on screen changes with
                    // screen density.
                    layoutParams = ViewGroup.LayoutParams(280, 280)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
            4 -> (input as Hashtable<String, Any>)["id"]
            5 -> {
                val success = input as Boolean
                LiveChatUtil.log("Conversations call completed")
                ConversationUpdater.onConversationsLoaded()
                Unit
            }
            6 -> {
                val complete = input as Boolean
                Unit
            }
            else -> Unit
        }
    }
}
