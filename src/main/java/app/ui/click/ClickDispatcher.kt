/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor fixes an
 * integer kind and two untyped objects, and onClick casts those objects to the types that kind
 * expects before acting on them. The cases open contact and map links, expand statement rows and
 * rule lists, drive chat message editing and chat widget actions, remove an overlay view, place
 * bets from several fragments and record stake chip choices. Several cases read or write static
 * state such as BetSelection.selectedAmount and ChipSettings fields, which outlive any single
 * view. A kind paired with objects of the wrong types is only caught at click time, as a
 * ClassCastException.
 */
package app.ui.click

import transcript.TranscriptDirection
import util.CurrencyFormatter
import popup.PopupUtils
import appearance.ThemeManager
import statements.StatementViewHolder
import rules.ui.GameTypeAdapter
import settings.ChipSettings
import jodi.JodiBetFragment
import pana.PanaBetFragment
import pana.SpPanaBetFragment
import forms.ChatFormInputs
import forms.ChatFormPresenter
import forms.ValidationWatcher
import app.betting.adapters.ButtonHolder
import app.betting.adapters.ChipHolder
import app.betting.adapters.ButtonListAdapter
import app.betting.adapters.CoinChipAdapter
import app.betting.adapters.CoinChipHolder
import app.betting.adapters.ChipAdapter
import app.chat.ui.BetSelection
import app.chat.ui.ResultFunction
import app.chat.widgets.AttachmentMessageHolder
import app.chat.widgets.BaseMessageViewHolder
import app.chat.widgets.DisplayCardMessageHolder
import app.chat.widgets.PhraseCardViewHolder
import app.chat.widgets.FeedbackMessageHolder
import app.chat.widgets.InputCardMessageHolder
import app.chat.widgets.LocationMessageHolder
import app.chat.widgets.MediaMessageHolder
import app.chat.widgets.MessageActionHolder
import app.chat.widgets.MultiActionMessageHolder
import app.chat.widgets.OptionMessageHolder
import app.chat.widgets.OptionsAdapter
import app.chat.widgets.PrimaryClickListener
import app.chat.widgets.RespondedMessageHolder
import app.chat.widgets.SecondaryClickListener
import app.chat.widgets.SelectCardViewHolder
import app.chat.widgets.UriMessageHolder
import articles.ArticleAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apps.project5.R
import com.apps.project5.network.model.BetTdrData
import com.apps.project5.network.model.HighlightDataNew
import com.apps.project5.network.model.RulesData
import com.apps.project5.network.model.payment.supago.deposit.ContactItem
import com.apps.project5.network.model.payment.supago.deposit.ContactType
import com.apps.project5.network.model.payment.supago.deposit.DepositStatementData_S
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.activities.ArticlesActivity
import com.zoho.livechat.android.ui.customviews.FlowLayout
import com.zoho.livechat.android.utils.LiveChatUtil
import chat.tasks.ChatFragment
import compat.ComponentActivity
import compat.DialogBuilder
import chatview.ChatViewHolder
import bets.BetDataFragment
import bets.HighlightBetFragment
import chatactions.ChatActionHandler
import colors.ColorUtils
import attrs.ThemeAttrs
import dialogs.DialogFactory
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder

// Shared click listener: [kind] selects how [target] and [payload] are handled.
class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    /**
     * Each branch casts target and payload with an unchecked as. Any kind outside 0 to 28 falls
     * through to the last branch, which expects a SelectCardViewHolder and a Message.
     */
    override fun onClick(v: View) {
        when (kind) {
            // Opens a contact's value as a link. The holder's context is cast to Context and used
            // both to start the activity and to show the toast.
            0 -> {
                val holder = target as ContactHolder
                val contact = payload as ContactItem
                val ctx = holder.context as Context
                // A contact of UNKNOWN type does nothing on click, and no toast is shown.
                if (contact.type != ContactType.UNKNOWN) {
                    val value = contact.value
                    // A null value, a whitespace-only value such as "  ", and a string that URL
                    // cannot parse, such as "abc" with no scheme, all lead to the toast instead of
                    // an activity.
                    if (value != null && !value.trim().isEmpty() && isValidUrl(value)) {
                        ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value)))
                    } else {
                        Toast.makeText(ctx, "Invalid URL", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Toggles a deposit statement row. The expanded flag lives on the data record, not on
            // the holder, so the state stays with the item rather than with whichever row view
            // shows it.
            1 -> {
                val record = target as DepositStatementData_S.Data
                val holder = payload as StatementViewHolder
                // The new state is written to the record before the views change, so the record
                // and the views agree once the branch ends.
                val opening = !record.isExpanded
                record.isExpanded = opening
                if (opening) {
                    holder.binding.detailsView.visibility = View.VISIBLE
                    // The rotation is absolute (180 when open, 0 when closed) over 200 ms, so
                    // repeated taps swing the arrow back and forth instead of adding up.
                    holder.binding.arrowView.animate().rotation(180f).setDuration(200).start()
                } else {
                    holder.binding.detailsView.visibility = View.GONE
                    holder.binding.arrowView.animate().rotation(0f).setDuration(200).start()
                }
            }
            // Marks the clicked game type as the adapter's expanded entry, using the item's own
            // position, and then asks the adapter to apply it.
            2 -> {
                val adapter = target as GameTypeAdapter
                val item = payload as RulesData.Datum.SList.GameTypeList
                adapter.defaultExpanded = Integer.valueOf(item.getIPosition())
                adapter.updateExpanded()
            }
            // Closes the message action menu. It drops the bubble's elevation, dismisses the
            // fragment's actions, resets the fragment's elevation and shows the holder's actions
            // view.
            3 -> {
                val bubble = target as ChatViewHolder
                val fragment = payload as ChatFragment
                bubble.bubbleView.elevation = 0f
                fragment.dismissActions()
                fragment.applyElevation(0f)
                bubble.actionsView.visibility = View.VISIBLE
                // While a message is being edited, the input gets the original content back and
                // the cursor goes to its end. For example, original text "hello" puts the
                // selection at 5.
                if (fragment.viewModel.getCurrentEditMessage().value != null) {
                    val input = fragment.chatViewHolder.inputField
                    input.setText(
                        fragment.viewModel.getOriginalMessageContent().value.toString()
                    )
                    input.setSelection(input.length())
                }
                // The reset runs after the edit check, so that check reads the view model state as
                // it was at the moment of the click.
                fragment.viewModel.resetMessageActionState()
            }
            // The window manager may be null, and then the overlay is left in place.
            // removeViewImmediate detaches the view synchronously, within this call.
            4 -> {
                val manager = target as WindowManager?
                val overlay = payload as View
                manager?.removeViewImmediate(overlay)
            }
            5 -> {
                val anchor = target as View
                val value = payload as String
                // The anchor's context must be an Activity, or the cast throws before the popup is
                // shown.
                PopupUtils.showPopup(anchor.context as Activity, anchor, value)
            }
            // Places a JODI bet. It needs a nonzero selected amount and a current bet on the
            // fragment; with no current bet, nothing happens and neither a progress indicator nor
            // a message appears.
            6 -> {
                val fragment = target as JodiBetFragment
                val number = payload as String
                if (BetSelection.selectedAmount != 0) {
                    val bet = fragment.currentBet
                    if (bet != null) {
                        // Dashes are stripped before parsing, so "1-2" gives b = 12.0 while nat
                        // keeps "1-2 JODI". A non-numeric string would throw
                        // NumberFormatException.
                        bet.b = number.replace("-", "").toDouble()
                        bet.nat = "$number JODI"
                        CurrencyFormatter.showProgress(fragment.appContext(), "Placing Bet...")
                        // Kinds 6, 7 and 8 all send the same endpoint string and the "BACK" side,
                        // and pass the fragment's callback to receive the result.
                        fragment.betService.placeBet(
                            fragment.appContext(),
                            "placebetworli",
                            bet,
                            BetSelection.selectedAmount,
                            "BACK",
                            fragment.betCallback
                        )
                    }
                } else {
                    CurrencyFormatter.showMessage(fragment.appContext(), "Please select amount.")
                }
            }
            // Places a PANA bet. Unlike kind 6, no dashes are removed, so the number string must
            // parse as it stands: "123" gives b = 123.0 and nat "123 PANA".
            7 -> {
                val fragment = target as PanaBetFragment
                val number = payload as String
                if (BetSelection.selectedAmount != 0) {
                    val bet = fragment.currentBet
                    if (bet != null) {
                        bet.b = number.toDouble()
                        bet.nat = "$number PANA"
                        CurrencyFormatter.showProgress(fragment.appContext(), "Placing Bet...")
                        fragment.betService.placeBet(
                            fragment.appContext(),
                            "placebetworli",
                            bet,
                            BetSelection.selectedAmount,
                            "BACK",
                            fragment.betCallback
                        )
                    }
                } else {
                    CurrencyFormatter.showMessage(fragment.appContext(), "Please select amount.")
                }
            }
            // Places an SP PANA bet, reading the number from the tapped TextView at click time
            // rather than from a fixed string.
            8 -> {
                val fragment = target as SpPanaBetFragment
                val control = payload as TextView
                if (BetSelection.selectedAmount != 0) {
                    val bet = fragment.currentBet
                    if (bet != null) {
                        // For example, the text "12-3" gives b = 123.0, while nat keeps the dashed
                        // text, "12-3 SP PANA".
                        bet.b = control.text.toString().replace("-", "").toDouble()
                        bet.nat = "${control.text} SP PANA"
                        CurrencyFormatter.showProgress(fragment.appContext(), "Placing Bet...")
                        fragment.betService.placeBet(
                            fragment.appContext(),
                            "placebetworli",
                            bet,
                            BetSelection.selectedAmount,
                            "BACK",
                            fragment.betCallback
                        )
                    }
                } else {
                    CurrencyFormatter.showMessage(fragment.appContext(), "Please select amount.")
                }
            }
            // If either form field already has focus, the presenter moves focus onward. Otherwise
            // focus starts at the first field.
            9 -> {
                val presenter = target as ChatFormPresenter
                val form = payload as ChatFormInputs
                if (form.firstInput.hasFocus() || form.secondInput.hasFocus()) {
                    presenter.advanceFocus(form)
                } else {
                    form.firstInput.requestFocus()
                }
            }
            // Places a bet for the highlighted match. No amount check is made first, and the game
            // type comes from the highlights entry at the fragment's selected index, cast to
            // HighlightMatch.
            10 -> {
                val fragment = target as HighlightBetFragment
                val entry = payload as BetTdrData
                CurrencyFormatter.showProgress(fragment.appContext(), "Placing Bet...")
                fragment.betService.placeBet(
                    fragment.appContext(),
                    fragment.roundId,
                    fragment.tableId,
                    entry.data,
                    (fragment.highlights.get(fragment.selectedIndex) as HighlightDataNew.Data.HighlightMatch).gtype
                )
            }
            // Same flow as kind 10, but the game type is read from the fragment's selected bet
            // data instead of from a highlights list.
            11 -> {
                val fragment = target as BetDataFragment
                val entry = payload as BetTdrData
                CurrencyFormatter.showProgress(fragment.appContext(), "Placing Bet...")
                fragment.betService.placeBet(
                    fragment.appContext(),
                    fragment.roundId,
                    fragment.tableId,
                    entry.data,
                    fragment.selectedData.betData.gameType
                )
            }
            // Selects a stake button. The holder's position becomes the adapter's selection, and
            // the button value is rounded to an int for ChipSettings, so 99.5 becomes 100.
            12 -> {
                val adapter = target as ButtonListAdapter
                val holder = payload as ButtonHolder
                adapter.selectedPosition = holder.position()
                val amount =
                    adapter.buttons.get(holder.position()).buttonValue
                ChipSettings.selectedValue = Math.round(amount).toInt()
                // Both the new position and the index held on ButtonListAdapter's companion are
                // refreshed. When the two are equal, the same row is refreshed twice.
                adapter.refreshItem(adapter.selectedPosition)
                adapter.refreshItem(ButtonListAdapter.selectedIndex)
            }
            // Same pattern as kind 12 for ChipAdapter. The rounded value goes to
            // ChipSettings.selectedValue, and the companion's lastSelectedIndex row is refreshed
            // too.
            13 -> {
                val adapter = target as ChipAdapter
                val holder = payload as ChipHolder
                adapter.selectedIndex = holder.position()
                val amount =
                    adapter.buttonValues.get(holder.position()).buttonValue
                ChipSettings.selectedValue = Math.round(amount).toInt()
                adapter.refreshItem(adapter.selectedIndex)
                adapter.refreshItem(ChipAdapter.lastSelectedIndex)
            }
            // Records the chip's position, not its value, in ChipSettings.selectedChip. The
            // listener is told only after both rows are refreshed, and it is skipped when none is
            // set.
            14 -> {
                val adapter = target as CoinChipAdapter
                val holder = payload as CoinChipHolder
                val position = holder.position()
                adapter.selectedPosition = position
                ChipSettings.selectedChip = position
                adapter.refreshItem(position)
                adapter.refreshItem(CoinChipAdapter.lastSelected)
                val listener = adapter.clickListener
                if (listener != null) {
                    listener.onSelectionChanged()
                }
            }
            // Loads older transcript messages. If the holder reports position -1, the click is
            // ignored entirely.
            15 -> {
                val holder = target as MediaMessageHolder
                val handler = payload as ChatActionHandler?
                if (holder.currentPosition() != -1) {
                    // The spinner is tinted from the theme's submit button background attribute.
                    // The placeholder becomes INVISIBLE, so it keeps its layout space.
                    holder.progressBar.indeterminateTintList =
                        ColorStateList.valueOf(
                            ThemeAttrs.resolveAttr(
                                holder.rootView.context,
                                R.attr.siq_submit_button_background,
                                -1.0f
                            )
                        )
                    holder.placeholderView.visibility = View.INVISIBLE
                    val msg = holder.lastMessage
                    if (msg != null && handler != null) {
                        val fragment = handler as ChatFragment
                        // The !! on currentChat below cannot fail here. Either condition can only
                        // be true when currentChat is non-null.
                        if (fragment.currentChat?.getVisitorid() != null ||
                            fragment.currentChat?.getStatus() == 7
                        ) {
                            // The holder's last message supplies serverTime as the anchor for
                            // LoadMore. The status 7 test is also passed on as one of the flags.
                            fragment.viewModel.syncMessagesTranscript(
                                fragment.currentChat?.getConvID(),
                                fragment.currentChat?.getVisitorid(),
                                fragment.currentChat!!.getChid(),
                                fragment.currentChat?.getRchatid(),
                                msg.serverTime,
                                null,
                                null,
                                fragment.currentChat?.getStatus() == 7,
                                false,
                                TranscriptDirection.LoadMore,
                                null
                            )
                        }
                    }
                }
            }
            // Hands the attachment action to the holder's own dispatchAction, passing the holder's
            // stored references and a ResultFunction of kind 4 that wraps the holder.
            16 -> {
                val holder = target as AttachmentMessageHolder
                val handler = payload as ChatActionHandler
                holder.dispatchAction(
                    holder.chatRef,
                    holder.message,
                    holder.dataRef,
                    handler,
                    ResultFunction(4, holder)
                )
            }
            // Uploads the tapped file through the holder's fragment. If the holder has no
            // fragment, the click is ignored.
            17 -> {
                val holder = target as AttachmentMessageHolder
                val file = payload as File
                val fragment = holder.chatFragment
                if (fragment != null) {
                    fragment.uploadFile(file)
                }
            }
            // Same delegation as kind 16 for multi-action messages, with a ResultFunction of kind
            // 5.
            18 -> {
                val holder = target as MultiActionMessageHolder
                val handler = payload as ChatActionHandler
                holder.dispatchAction(
                    holder.pendingRef,
                    holder.messageRef,
                    holder.dataSource,
                    handler,
                    ResultFunction(5, holder)
                )
            }
            19 -> {
                val holder = target as FeedbackMessageHolder
                val chat = payload as SalesIQChat
                // Opens the feedback dialog for the given chat on the holder's host activity.
                LiveChatUtil.showFeedbackDialog(holder.hostActivity(), chat)
            }
            // Opens a map search for the shared location. The query is the URL-encoded message
            // content, followed by "@lat,lng".
            20 -> {
                val holder = target as LocationMessageHolder
                val card = payload as ConstraintLayout
                val location = holder.locationValue()
                val uriBuilder = StringBuilder("https://maps.google.com/maps?q=")
                try {
                    uriBuilder.append(
                        URLEncoder.encode(
                            holder.message.getContent(),
                            "UTF-8"
                        )
                    )
                } catch (e: UnsupportedEncodingException) {
                    // If encoding fails, the error is only logged and the URL is still built, just
                    // without the query text.
                    LiveChatUtil.log(e)
                }
                uriBuilder.append("@")
                    .append(location.getLatitude())
                    .append(",")
                    .append(location.getLongitude())
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriBuilder.toString()))
                // The intent starts only when some installed app can handle it; otherwise the
                // click does nothing.
                if (intent.resolveActivity(card.context.packageManager) != null) {
                    card.context.startActivity(intent)
                }
            }
            // The holder's action handler is cast to ChatFragment, which then handles the message.
            21 -> {
                val holder = target as DisplayCardMessageHolder
                val msg = payload as Message
                (holder.actionHandler as ChatFragment).handleMessage(msg)
            }
            // Opens an article. The id travels as the "article_id" extra, and the context comes
            // from the adapter's display holder, cast to DisplayCardMessageHolder.
            22 -> {
                val adapter = target as ArticleAdapter
                val articleId = payload as String
                val holder = adapter.displayHolder as DisplayCardMessageHolder
                val ctx = holder.itemView.context
                val intent = Intent(ctx, ArticlesActivity::class.java)
                intent.putExtra("article_id", articleId)
                holder.itemView.context.startActivity(intent)
            }
            23 -> {
                val holder = target as InputCardMessageHolder
                val msg = payload as Message
                // Unlike kinds 25 and 27, this branch uses the holder's secondary handler.
                holder.secondaryHandler.handleMessage(msg)
            }
            // Builds and shows the responded-options dialog. The holder's selection list is
            // cleared each time it opens, so earlier picks never carry over.
            24 -> {
                val holder = target as RespondedMessageHolder
                val option = payload as Message.RespondedMessage.Value?
                val selected = holder.selectedValues
                selected.clear()
                val dialogHelper = DialogFactory.create(v.context)
                val activity = v.context as ComponentActivity
                // The dialog view is inflated with a null parent and set on the builder before
                // buildDialog, so the built dialog uses it.
                val layout = activity.layoutInflater.inflate(R.layout.country_code_dialog, null)
                (dialogHelper.builder as DialogBuilder).view = layout
                val titleView = layout.findViewById<View>(R.id.Dialog_Responded)
                val optionsContainer = layout.findViewById<FlowLayout>(R.id.dialog_buttons)
                val optionsList = layout.findViewById<TextView>(R.id.option_view)
                // The holder's response text replaces the layout's default text only when it is
                // non-empty.
                if (holder.responseText != null && holder.responseText!!.length > 0) {
                    optionsList.text = holder.responseText
                }
                // Both text rows get the theme's primary font, the tertiary text colour, the same
                // padding from BaseMessageViewHolder and a selectable background.
                optionsList.typeface = ThemeManager.current().primaryFont
                optionsList.setTextColor(
                    ColorUtils.resolveColor(
                        optionsList.context,
                        android.R.attr.textColorTertiary
                    )
                )
                val selectedList = layout.findViewById<TextView>(R.id.selected_option_view)
                selectedList.typeface = ThemeManager.current().primaryFont
                selectedList.setTextColor(
                    ColorUtils.resolveColor(
                        selectedList.context,
                        android.R.attr.textColorTertiary
                    )
                )
                selectedList.setPadding(
                    BaseMessageViewHolder.getHorizontalPadding(),
                    BaseMessageViewHolder.getVerticalPadding(),
                    BaseMessageViewHolder.getHorizontalPadding(),
                    BaseMessageViewHolder.getVerticalPadding()
                )
                optionsList.setPadding(
                    BaseMessageViewHolder.getHorizontalPadding(),
                    BaseMessageViewHolder.getVerticalPadding(),
                    BaseMessageViewHolder.getHorizontalPadding(),
                    BaseMessageViewHolder.getVerticalPadding()
                )
                LiveChatUtil.applySelectableItemBackground(selectedList)
                LiveChatUtil.applySelectableItemBackground(optionsList)
                val countryView = layout.findViewById<EditText>(R.id.country_code_view)
                countryView.typeface = ThemeManager.current().inputFont
                val countryContainer = layout.findViewById<RelativeLayout>(R.id.country_code_layout)
                // SRC_ATOP tints only the pixels the background drawable already covers, using the
                // country code background colour.
                countryContainer.background.setColorFilter(
                    ColorUtils.resolveColor(countryContainer.context, R.attr.siq_country_code_background),
                    PorterDuff.Mode.SRC_ATOP
                )
                val errorView = layout.findViewById<TextView>(R.id.error_view)
                // The error view starts hidden. Once attached, the ValidationWatcher also receives
                // errorView along with the holder.
                errorView.visibility = View.GONE
                val recycler = layout.findViewById<RecyclerView>(R.id.responded_options)
                val dialog = dialogHelper.buildDialog()
                dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
                // The tapped option is preselected only when it is present and has a non-empty
                // label.
                if (option != null && option.getLabel() != null && option.getLabel().length > 0 && !selected.contains(
                        option
                    )
                ) {
                    selected.add(option)
                }
                // The adapter is kept on the holder, so the listeners and callbacks that receive
                // the holder can reach it later.
                holder.optionsAdapter = OptionsAdapter(
                    holder,
                    holder.optionsJson,
                    androidx.fragment.app.e_2(holder, optionsContainer, titleView, optionsList)
                )
                recycler.adapter = holder.optionsAdapter
                recycler.setHasFixedSize(true)
                recycler.layoutManager = LinearLayoutManager(v.context)
                countryView.addTextChangedListener(
                    ValidationWatcher(3, holder, errorView)
                )
                // Each text row gets its own listener type, and both receive the holder and the
                // built dialog.
                optionsList.setOnClickListener(PrimaryClickListener(holder, dialog))
                selectedList.setOnClickListener(SecondaryClickListener(holder, dialog))
                dialog.show()
                // The size is set after show(). For example, if screenWidth is 1080 px and
                // dpToPx(50) returns 150, the width is 930 px; the height is reduced the same way.
                dialog.window?.setLayout(
                    ThemeManager.screenWidth() - ThemeManager.dpToPx(50.0f),
                    ThemeManager.screenHeight() - ThemeManager.dpToPx(50.0f)
                )
            }
            25 -> {
                val holder = target as MessageActionHolder
                val msg = payload as Message
                // The message goes straight to the holder's handler.
                holder.handler.handleMessage(msg)
            }
            26 -> {
                val holder = target as UriMessageHolder
                val uri = payload as String
                // The URI string is handled with the item view's context.
                LiveChatUtil.handleUri(holder.itemView.context, uri)
            }
            27 -> {
                val holder = target as OptionMessageHolder
                val msg = payload as Message
                holder.handler.handleMessage(msg)
            }
            // Submits the tapped string as dropdown widget input, passing it as both the
            // second-to-last-but-one and the first arguments with a null last argument.
            28 -> {
                val holder = target as PhraseCardViewHolder
                val option = payload as String
                (holder.actionHandler as ChatFragment).submitInput(
                    option,
                    Message.f.WidgetInputDropdown,
                    option,
                    null
                )
            }
            else -> {
                // Default branch. It opens the display card's link only when a callback is set and
                // every step from meta to URL is non-null.
                val holder = target as SelectCardViewHolder
                val msg = payload as Message
                if (holder.actionCallback != null && msg.getMeta() != null && msg.getMeta()
                        .getDisplayCard() != null && msg.getMeta().getDisplayCard()
                        .getLinkInfo() != null && msg.getMeta().getDisplayCard()
                        .getLinkInfo().getUrl() != null
                ) {
                    // The URL goes through LiveChatUtil.getString before being opened.
                    LiveChatUtil.openUrl(LiveChatUtil.getString(msg.getMeta().getDisplayCard().getLinkInfo().getUrl()))
                }
            }
        }
    }

    // A value counts as a URL only if java.net.URL can parse it.
    private fun isValidUrl(value: String): Boolean =
        try {
            // Building a URL only parses the string; no connection is opened.
            URL(value)
            true
        } catch (e: MalformedURLException) {
            false
        }

}
