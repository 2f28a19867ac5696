/*
 * On tap, passes the options holder's message and the tapped item's adapter position to
 * onItemActionClicked on the chat fragment behind the holder's action handler. The position is
 * read at click time, so it reflects the list as it is then.
 */
package app.chat.widgets;

import android.view.View;

import chat.tasks.ChatFragment;

public final class ItemActionClickListener implements View.OnClickListener {
    public final MessageOptionsHolder parent;
    public final ImageCardHolder itemHolder;

    public ItemActionClickListener(MessageOptionsHolder parent, ImageCardHolder itemHolder) {
        this.parent = parent;
        this.itemHolder = itemHolder;
    }

    @Override
    public void onClick(View v) {
        ((ChatFragment) parent.holder.actionHandler).onItemActionClicked(
                parent.message, itemHolder.getAdapterPosition());
    }
}
