/*
 * Binds a display-card chat message: init gives the bubble a themed background and click handlers
 * and keeps the image and status views, and bind then fills in the message. bind stores the
 * message on the holder before the base binding runs. After that it renders the text, loads the
 * card image or hides it, and shows the status group only for the last message of a chat whose
 * status is 2.
 */
package app.chat.widgets

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.chat.extensions.disableView
import app.chat.extensions.setGone
import app.chat.extensions.setVisible
import images.ImageLoader
import render.MessageRenderer
import chat.tasks.ChatFragment
import appearance.ThemeManager
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message

class DisplayCardViewHolder(
    itemView: ConstraintLayout,
    currentMessageLayout: ConstraintLayout,
    chatFragment: ChatFragment
) : BaseMessageViewHolder(itemView, chatFragment) {

    val displayImage: ImageView?
    val statusGroup: Group?

    init {
        // Stores the message layout passed in on the base holder.
        this.currentMessageLayout = currentMessageLayout
        val container = itemView.findViewById<View>(R.id.message_bubble_container_view)
        val cornerRadius = BaseMessageViewHolder.cornerRadius()
        // Only the bottom corners are rounded
        val radii =
            floatArrayOf(
                0f,
                0f,
                0f,
                0f,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )
        // The background colour is read from the theme attribute siq_message_background.
        val fallback = ThemeManager.getColor(container.context, R.attr.siq_message_background, -1.0f)
        container.disableView(fallback, radii)
        // The bubble and the image get separate MessageClickListener instances, built with the
        // holder and fragment in opposite argument order.
        container.setOnClickListener(MessageClickListener(this, chatFragment))
        val displayCardLayout = itemView.findViewById<ConstraintLayout>(R.id.display_card_layout)
        this.displayImage = itemView.findViewById(R.id.display_image)
        displayImage?.setOnClickListener(MessageClickListener(chatFragment, this))
        val displayTitleTextView = itemView.findViewById<TextView>(R.id.display_title_text_view)
        this.statusGroup = itemView.findViewById(R.id.status_group)
    }

    override fun bind(chat: SalesIQChat?, message: Message) {
        this.currentMessage = message
        super.bind(chat, message)
        MessageRenderer.setMessageText(
            getMessageTextView(),
            message.content,
            message,
            this.isLeftMessage()
        )
        // A null meta, displayCard or image hides the image view, so a card without an image takes
        // up no space.
        val image = message.meta?.displayCard?.image
        if (image != null) {
            displayImage.setVisible()
            ImageLoader.loadImage(displayImage!!, image, 10.0f)
        } else {
            displayImage.setGone()
        }
        val group = this.statusGroup
        // All three conditions must hold for the group to show; a null chat, any other status or
        // an earlier message hides it.
        if (chat != null && chat.status == 2 && message.isLastMessage) {
            group.setVisible()
        } else {
            group.setGone()
        }
    }
}
