package app.chat.widgets

import android.animation.ValueAnimator
import android.view.View
import appearance.ThemeManager
import com.zoho.livechat.android.R

/**
 * Stores the position from when the highlight started. Each frame applies the animated Int colour
 * only while holder.adapterPosition still equals that position.
 */
class HighlightAnimationListener : ValueAnimator.AnimatorUpdateListener {
    val holder: BaseMessageViewHolder
    val position: Int
    val highlightView: View

    constructor(position: Int, highlightView: View, holder: BaseMessageViewHolder) {
        this.holder = holder
        this.position = position
        this.highlightView = highlightView
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        if (holder.adapterPosition == position) {
            highlightView.setBackgroundColor((animator.animatedValue as Int))
        } else {
            // The holder was recycled for another position, so the default background is restored
            highlightView.setBackgroundColor(
                ThemeManager.getColor(
                    holder.getContext(),
                    R.attr.siq_message_background,
                    -1.0f
                )
            )
        }
    }
}
