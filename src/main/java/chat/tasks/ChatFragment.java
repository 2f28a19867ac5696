/*
 * Shows one live-chat conversation in a bottom-anchored list and sends the visitor's input to the
 * chat service through ChatViewModel. onCreateView wires the composer, record, attach and help
 * views, takes currentChat from the view model, opens the pre-chat form and asks for the first
 * transcript page; each view-model callback posts to the updates handler. onHandlerMessage copies
 * the view model's messages into messages, which MessagesAdapter reads newest first and turns into
 * one holder per message type. Card answers, option picks and skips all end in answer, which sends
 * through the view model. A reply jump pages in older transcript until the quoted message is held,
 * then shows a jump-back overlay that scrollToBottom hides.
 */
package chat.tasks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.viewmodels.ChatViewModel;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.chat.widgets.ActionRowClickListener;
import app.chat.widgets.ActionsMessageHolder;
import app.chat.widgets.BaseMessageHolder;
import app.chat.widgets.BaseMessageViewHolder;
import app.chat.widgets.CardWidgetHolder;
import app.chat.widgets.ChatMessageViewHolder;
import app.chat.widgets.DisplayCardHolder;
import app.chat.widgets.DisplayCardViewHolder;
import app.chat.widgets.HideKeyboardTouchListener;
import app.chat.widgets.OptionsHolder;
import app.chat.widgets.RespondedMessageHolder;
import app.chat.widgets.SliderInputHolder;
import app.chat.widgets.TextInputHolder;
import app.chat.widgets.DisplayCardMessageHolder;
import app.chat.widgets.PhraseCardViewHolder;
import app.chat.widgets.InputCardMessageHolder;
import app.chat.widgets.SelectCardViewHolder;
import app.article.ArticleAction;
import app.chat.ui.DispatchFunction;
import app.chat.widgets.ChatClickListener;
import app.chat.widgets.ChatScreen;
import app.chat.widgets.MessageActionListener;
import tracking.ActivityTracker;
import handlers.ChatActionHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import transcript.SyncDirection;
import handlers.InputActionHandler;
import render.MessageRenderer;

/**
 * The live chat: the conversation that the chat service holds (the one its activity names by "chid", else its first), newest at the bottom, each card in its SalesIQ holder.
 * The visitor's replies go to the service and show as it answers; scrolled to the top, earlier messages are asked of it.
 */
public class ChatFragment extends Fragment implements ChatActionHandler, InputActionHandler {
    /**
     * Set in onCreateView. Every send and transcript request reads its ids, as do the title, help
     * and form wiring, so it has to be set before any of them runs.
     */
    public SalesIQChat currentChat;
    /**
     * Held oldest first, because the adapter reverses indexes: messages.get(0) is the oldest, and
     * the last element is at position 0. onHandlerMessage replaces the whole content each time.
     */
    public final List<Message> messages = new ArrayList<>();
    public RecyclerView list;
    public final MessagesAdapter adapter = new MessagesAdapter();
    public LinearLayoutManager layoutManager;
    /**
     * Filled in onCreateView and read by the send, record and message-option paths.
     */
    public final Views chatViewHolder = new Views();
    /**
     * The ActionHolder is only created on the first getValue().
     */
    public final Lazy<ActionHolder> actionHolder = LazyKt.lazy(ActionHolder::new);
    /**
     * The chat_jump button, looked up from root on first use. scrollToMessage makes it visible and
     * scrollToBottom makes it GONE.
     */
    public Lazy<ConstraintLayout> zoomContainer;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Adapter position of the replied message that scrollToMessage last jumped to; it stays null
     * until the first jump.
     */
    public Integer pendingScrollPosition;
    public boolean pendingReset, layoutListenerAttached, layoutPending, emptyStateShown, fetchInProgress, hasNoMessages, timerRunning;
    /**
     * sendMessage resets this to empty together with the composer, so the two agree after a send.
     */
    public String lastSyncedDraft = "";
    public int elapsedBase, elapsedLimit = 600;
    public long startTime;
    /**
     * startRecording sends this handler its first message. P() drops its queued messages, as it
     * does the draft handler's.
     */
    public final ChatTimerHandler timerHandler = new ChatTimerHandler(2, this);
    final ChatTimerHandler draftHandler = new ChatTimerHandler(1, this);
    final ChatTimerHandler updates = new ChatTimerHandler(0, this);
    static final int PICK_MEDIA = 7;
    /**
     * Each callback from the view model only queues an empty message on the updates handler,
     * rather than doing work inside the view model's call.
     */
    public final ChatViewModel viewModel = new ChatViewModel(() -> updates.sendEmptyMessage(0));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.chat_screen, container, false);
        list = root.findViewById(R.id.chat_list);
        layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, true);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        list.setOnTouchListener(new HideKeyboardTouchListener(1));
        list.addOnScrollListener(new ChatScrollListener(this));
        chatViewHolder.editText = chatViewHolder.inputField = chatViewHolder.messageEditText = chatViewHolder.msgEditText = root.findViewById(R.id.chat_message_input);
        chatViewHolder.messagesRecyclerView = list;
        chatViewHolder.emptyStateView = new EmptyState(root.findViewById(R.id.chat_empty));
        chatViewHolder.timerText = root.findViewById(R.id.chat_timer);
        chatViewHolder.recordButton = root.findViewById(R.id.chat_record);
        // A tap starts the timer. The touch listener below clears timerRunning on ACTION_UP and
        // returns false, so the button's own touch handling, including the click, still runs.
        chatViewHolder.recordButton.setOnClickListener(v -> startRecording());
        chatViewHolder.recordButton.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) timerRunning = false;
            return false;
        });
        root.findViewById(R.id.chat_send).setOnClickListener(v -> {
            // Leading and trailing whitespace is trimmed. A blank input such as "   " sends
            // nothing, while " hi " is sent as "hi".
            String text = chatViewHolder.editText.getText().toString().trim();
            if (!text.isEmpty()) new app.callflow.DispatchLambda(10, this, new Message(null, text, null)).invoke();
        });
        // The picker is limited to image MIME types. Its result comes back to J under request code
        // PICK_MEDIA.
        root.findViewById(R.id.chat_attach).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_MEDIA));
        // The lambda keeps root so the chat_jump lookup can run on first use, after onCreateView
        // has returned.
        zoomContainer = LazyKt.lazy(() -> root.findViewById(R.id.chat_jump));
        // This has to run before the title, help and form wiring below, because all of them read
        // currentChat.
        currentChat = viewModel.chat(requireActivity().getIntent().getStringExtra("chid"));
        root.findViewById(R.id.chat_title).setOnClickListener(new ChatClickListener(chatScreen, currentChat));
        View help = root.findViewById(R.id.chat_help);
        // With no help article the button is GONE and takes no layout space.
        help.setVisibility(currentChat.helpArticle == null ? View.GONE : View.VISIBLE);
        help.setOnClickListener(v -> {
            ActivityTracker.currentActivity = requireActivity();
            new ArticleAction(currentChat.helpArticle, new androidx.fragment.app.p_2(this)).invoke();
        });
        // The form presenter gets its context, form views and view model before openChat receives
        // currentChat.
        preChatForm.context = requireContext();
        preChatForm.formLayout = root.findViewById(R.id.chat_form);
        preChatForm.submitButton = root.findViewById(R.id.chat_form_submit);
        preChatForm.chatViewModel = viewModel;
        preChatForm.openChat(currentChat);
        // The overlay's content is set once here. Later, scrollToMessage and scrollToBottom change
        // unreadCount and showOverlay and call recompose.
        overlay = root.findViewById(R.id.chat_unread);
        overlay.setContent(new DispatchFunction(0, this, overlay));
        // The first request passes a null anchor time. scrollToMessage instead passes the oldest
        // held message's serverTime to page further back.
        viewModel.syncMessagesTranscript(currentChat.convID, currentChat.visitorid, currentChat.chid, currentChat.rchatid, null, false, SyncDirection.Top, true);
        // The draft handler's first message is due 3000 ms after the view is created.
        draftHandler.sendEmptyMessageDelayed(0, 3000);
        return root;
    }

    @Override
    public void P() {
        // After the base call, every queued callback and message of the draft and timer handlers
        // is removed (a null token matches all), so neither handles anything queued before this
        // point.
        super.P();
        draftHandler.removeCallbacksAndMessages(null);
        timerHandler.removeCallbacksAndMessages(null);
    }

    /** The picked file shows in the media preview. */
    @Override
    public void J(int requestCode, int resultCode, Intent data) {
        // Returns early on any other request code, a cancelled pick or a missing intent.
        if (requestCode != PICK_MEDIA || resultCode != Activity.RESULT_OK || data == null) return;
        try {
            // The MIME type comes from the intent when it has one, else from the content resolver
            // for the picked URI. The opened stream and the URI's last path segment go to the
            // preview with it.
            MediaFilesKt.showMediaPreview(this, data.getType() != null ? data.getType() : requireContext().getContentResolver().getType(data.getData()),
                    requireContext().getContentResolver().openInputStream(data.getData()), data.getData().getLastPathSegment());
        } catch (IOException e) {
            // A stream that cannot be opened is only logged, and no preview appears.
            LiveChatUtil.log(e);
        }
    }

    public SalesIQChat getSalesIQChat() {
        return currentChat;
    }

    public void setMessageText(EditText editText, String text) {
        editText.setText(text);
    }

    // The view model under each name its callers use.
    public ChatViewModel chatViewModel() {
        return viewModel;
    }

    public ChatViewModel getChatViewModel() {
        return viewModel;
    }

    public ChatViewModel model() {
        return viewModel;
    }

    public int messageCount() {
        return messages.size();
    }

    /** The service answered: the list shows the messages it holds for this chat. */
    public void onHandlerMessage() {
        // The list is rebuilt from the view model's current messages, then fully redrawn.
        // fetchInProgress is cleared once they are in.
        messages.clear();
        messages.addAll(viewModel.messages());
        fetchInProgress = false;
        adapter.notifyDataSetChanged();
    }

    public void resetAnchor(RecyclerView recyclerView) {
        recyclerView.scrollTo(0, 0);
    }

    /** The voice-note timer runs from a tap on the record button until it is let go or the limit is reached. */
    void startRecording() {
        // Timing starts from the wall clock at the tap. elapsedBase restarts at 0, so each
        // recording counts from zero, and the handler's first message is sent without delay.
        startTime = System.currentTimeMillis();
        elapsedBase = 0;
        timerRunning = true;
        timerHandler.sendEmptyMessage(0);
    }

    /** The visitor's skip of a card goes to the chat service; the open cards close, and its answer joins the conversation. */
    public void sendMessage(String text, Message.Action action) {
        // A null action sends a null type. The composer and lastSyncedDraft are both emptied after
        // the send is handed on.
        answer(text, action == null ? null : action.name(), null);
        chatViewHolder.editText.setText("");
        lastSyncedDraft = "";
    }

    /** The visitor's answer to a card goes to the chat service with its type and value; the open cards close. */
    void answer(String text, String type, String value) {
        // Every held message loses its lastMessage flag, not only the newest, before the answer
        // goes to the view model with currentChat.
        for (Message message : messages) message.lastMessage = false;
        viewModel.sendMessage(currentChat, text, type, value);
    }

    public void submitInput(String text, Message.f type, String value, String extra) {
        // type.name() becomes the type string, so WidgetImageList is sent as "WidgetImageList";
        // extra is not passed on.
        answer(text, type.name(), value);
    }

    public void sendSelection(String text, Message.f type, String value, String extra) {
        // Delegates unchanged, so a selection reaches the service the same way a typed input does.
        submitInput(text, type, value, extra);
    }

    /** A tap on a card's image opens it. */
    public void onMessageClick(Message message) {
        // The image URL is resolved from the message's display card and opened with the list's
        // context.
        com.zoho.livechat.android.utils.LiveChatUtil.handleUri(list.getContext(), media.MediaUtils.getDisplayCardImageUrl(message));
    }

    /** A tap on a display card's image opens it. */
    public void onCardImageClick(Message message) {
        onMessageClick(message);
    }

    /** A tap on a carousel element opens its image. */
    public void onCardElementClick(Message message, int position) {
        // position indexes the display card's elements in order, and that element's image is the
        // URI opened.
        com.zoho.livechat.android.utils.LiveChatUtil.handleUri(list.getContext(), message.getMeta().getDisplayCard().getElements().get(position).getImage());
    }

    /** A tap on an image list item picks it. */
    public void onItemActionClicked(Message message, int position) {
        // The element's title is sent as the text and its id as the value, typed WidgetImageList.
        // For example, an element titled "Red" with id "r1" sends "Red" with value "r1".
        Message.Meta.DisplayCard.Element element = message.getMeta().getDisplayCard().getElements().get(position);
        submitInput(element.title, Message.f.WidgetImageList, element.getId(), null);
    }

    /** The composer's views, the empty state and the voice-note timer. */
    public static final class Views {
        /**
         * All four names hold the same chat_message_input view, assigned together in onCreateView.
         */
        public EditText editText, inputField, messageEditText, msgEditText;
        public RecyclerView messagesRecyclerView;
        public EmptyState emptyStateView;
        public TextView timerText;
        public View recordButton;
    }

    /**
     * Wraps the chat_empty view. show makes it VISIBLE and hide makes it GONE, so it takes no
     * layout space while hidden.
     */
    public static final class EmptyState {
        final View view;

        EmptyState(View view) {
            this.view = view;
        }

        public void show(boolean animate) {
            view.setVisibility(View.VISIBLE);
        }

        public void hide(boolean animate) {
            view.setVisibility(View.GONE);
        }
    }

    /** Position 0 is the newest message, laid out at the bottom. */
    public final class MessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Returns the fragment's own messages list itself, so whatever onHandlerMessage puts there
         * is what the adapter shows.
         */
        public List<Message> getItems() {
            return messages;
        }

        public int getMessagePositionUID(String uid) {
            // Scans adapter positions from newest to oldest and returns the first match, or -1
            // when no held message has that uniqueID. With five messages, a match on the oldest
            // returns 4.
            for (int position = 0; position < messages.size(); position++) {
                if (uid.equals(at(position).uniqueID)) return position;
            }
            return -1;
        }

        Message at(int position) {
            // Reverses the index. With five messages, position 0 reads messages.get(4) and
            // position 4 reads messages.get(0).
            return messages.get(messages.size() - 1 - position);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        // A bot text with a form or a display card shows as that card.
        static final int INPUT_CARD = 100, DISPLAY_CARD = 101;

        @Override
        public int getItemViewType(int position) {
            Message message = at(position);
            // Only a Text message with meta becomes a card: an input card when the meta has one,
            // else a display card. Every other message, plain Text included, uses its type's
            // ordinal, which onCreateViewHolder maps back through values().
            if (message.getMessageType() == Message.f.Text && message.getMeta() != null) return message.getMeta().getInputCard() != null ? INPUT_CARD : DISPLAY_CARD;
            return message.getMessageType().ordinal();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((BaseMessageViewHolder) holder).bind(currentChat, at(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The two card codes are checked first because they are not ordinals and must not
            // reach the values() lookup.
            if (viewType == INPUT_CARD) {
                View view = inflater.inflate(R.layout.chat_msg_card, parent, false);
                InputCardMessageHolder form = new InputCardMessageHolder(view);
                // The fragment fills both of the form's handler roles.
                form.primaryHandler = form.secondaryHandler = ChatFragment.this;
                form.cardImage = view.findViewById(R.id.chat_card_image);
                form.statusText = view.findViewById(R.id.chat_footer);
                form.submitButton = view.findViewById(R.id.chat_input_submit);
                form.buttonText = view.findViewById(R.id.chat_submit);
                // For a form, the shared card layout's articles, description and input container
                // are hidden, while the image, footer and submit views stay in use.
                for (int id : new int[]{R.id.chat_card_articles, R.id.chat_card_description, R.id.chat_input_container}) view.findViewById(id).setVisibility(View.GONE);
                return form;
            }
            if (viewType == DISPLAY_CARD) {
                View view = inflater.inflate(R.layout.chat_msg_card, parent, false);
                DisplayCardMessageHolder card = new DisplayCardMessageHolder(view);
                card.actionHandler = ChatFragment.this;
                card.messageText = view.findViewById(R.id.chat_message_text);
                card.cardImage = view.findViewById(R.id.chat_card_image);
                card.descriptionText = view.findViewById(R.id.chat_card_description);
                card.articlesLayout = view.findViewById(R.id.chat_card_articles);
                card.labelText = view.findViewById(R.id.chat_card_articles_label);
                card.articlesList = view.findViewById(R.id.chat_card_articles_list);
                card.articlesLayoutManager = new LinearLayoutManager(view.getContext());
                card.actionsLayout = view.findViewById(R.id.chat_input_container);
                card.actionsList = view.findViewById(R.id.chat_actions_list);
                card.actionsLayoutManager = new LinearLayoutManager(view.getContext());
                card.timeText = view.findViewById(R.id.chat_footer);
                // A display card uses the same layout as the form but hides its submit container.
                view.findViewById(R.id.chat_input_submit).setVisibility(View.GONE);
                return card;
            }
            switch (Message.f.values()[viewType]) {
                case WidgetInputEmail:
                    View view = inflater.inflate(R.layout.chat_msg_input, parent, false);
                    TextInputHolder input = new TextInputHolder(view, ChatFragment.this);
                    input.bubbleLayout = view.findViewById(R.id.chat_bubble);
                    input.cardImage = view.findViewById(R.id.chat_card_image);
                    input.inputContainer = view.findViewById(R.id.chat_input_container);
                    input.inputField = view.findViewById(R.id.chat_input);
                    input.errorText = view.findViewById(R.id.chat_error);
                    input.footerText = view.findViewById(R.id.chat_footer);
                    input.submitContainer = view.findViewById(R.id.chat_input_submit);
                    input.inputHandler = ChatFragment.this;
                    input.renderer = new MessageRenderer();
                    // The holder listens to its own field's text changes, and its skip button goes
                    // through a MessageActionListener bound to this holder.
                    input.inputField.addTextChangedListener(input);
                    input.responseListener = ChatFragment.this;
                    view.findViewById(R.id.chat_skip).setOnClickListener(new MessageActionListener(input, 1));
                    return input;
                case WidgetSuggestions:
                case WidgetLinks:
                    return new BaseMessageHolder(inflater.inflate(R.layout.chat_msg_list, parent, false), ChatFragment.this);
                case WidgetSlider:
                case WidgetRangeSlider:
                    View sliderView = inflater.inflate(R.layout.chat_msg_slider, parent, false);
                    SliderInputHolder slider = new SliderInputHolder(sliderView);
                    // Slider and range slider share one layout and holder; inputType records which
                    // of the two this holder was created for.
                    slider.inputType = Message.f.values()[viewType];
                    slider.bubbleLayout = sliderView.findViewById(R.id.chat_bubble);
                    slider.cardImage = sliderView.findViewById(R.id.chat_card_image);
                    slider.sliderContainer = sliderView.findViewById(R.id.chat_slider_container);
                    slider.rangeContainer = sliderView.findViewById(R.id.chat_range_container);
                    slider.singleSlider = sliderView.findViewById(R.id.chat_slider);
                    slider.rangeSlider = sliderView.findViewById(R.id.chat_range_slider);
                    slider.minLabel = sliderView.findViewById(R.id.chat_min);
                    slider.maxLabel = sliderView.findViewById(R.id.chat_max);
                    slider.selectedValueText = sliderView.findViewById(R.id.chat_selected_value);
                    slider.errorText = sliderView.findViewById(R.id.chat_footer);
                    slider.responseListener = ChatFragment.this;
                    sliderView.findViewById(R.id.chat_skip).setOnClickListener(new MessageActionListener(slider, 2));
                    return slider;
                case Image:
                    ConstraintLayout imageCard = (ConstraintLayout) inflater.inflate(R.layout.chat_msg_image_card, parent, false);
                    return new DisplayCardViewHolder(imageCard, imageCard, ChatFragment.this);
                case WidgetVideo:
                    ConstraintLayout card = (ConstraintLayout) inflater.inflate(R.layout.chat_msg_display_card, parent, false);
                    return new DisplayCardHolder(card, card, ChatFragment.this);
                case WidgetStarRating:
                    return new OptionsHolder(inflater.inflate(R.layout.chat_msg_stars, parent, false), ChatFragment.this);
                case WidgetCarousel:
                case WidgetImageList:
                    // Carousel and image list share the carousel layout and holder.
                    return new CardWidgetHolder(inflater.inflate(R.layout.chat_msg_carousel, parent, false), ChatFragment.this);
                case WidgetImage:
                    return new ActionsMessageHolder(inflater.inflate(R.layout.chat_msg_list, parent, false));
                case WidgetSingleSelection:
                case WidgetMultiSelect:
                    ConstraintLayout select = (ConstraintLayout) inflater.inflate(R.layout.chat_msg_select_card, parent, false);
                    // Single and multi selection share one holder, which is told the type it was
                    // created for; the fragment serves as both of its listeners.
                    return new SelectCardViewHolder(select, select, ChatFragment.this, Message.f.values()[viewType], ChatFragment.this);
                case WidgetInputDropdown:
                    ConstraintLayout phrases = (ConstraintLayout) inflater.inflate(R.layout.chat_msg_phrases, parent, false);
                    return new PhraseCardViewHolder(phrases, phrases, ChatFragment.this, ChatFragment.this);
                case Audio:
                // Audio and file messages share the file layout and holder.
                case File:
                    return new ChatMessageViewHolder(inflater.inflate(R.layout.chat_msg_file, parent, false));
                case Video:
                    // A video message is an action row whose tap opens it.
                    app.chat.widgets.ActionHolder video = new app.chat.widgets.ActionHolder(new android.widget.RelativeLayout(parent.getContext()));
                    video.container = (android.widget.RelativeLayout) video.itemView;
                    video.container.addView(video.label = new TextView(parent.getContext()));
                    // The row is built in code rather than inflated: a RelativeLayout padded 24 on
                    // every side, holding one TextView label.
                    video.container.setPadding(24, 24, 24, 24);
                    video.chatActionHandler = ChatFragment.this;
                    // Each bind sets the label from the message's content and a new click listener
                    // for that message, because a recycled row is rebound to other messages.
                    return new BaseMessageViewHolder(video.itemView) {
                        @Override
                        public void bind(SalesIQChat chat, Message message) {
                            video.label.setText(message.getContent());
                            video.container.setOnClickListener(new ActionRowClickListener(video, message));
                        }
                    };
                case WidgetCheckbox:
                    return new RespondedMessageHolder(inflater.inflate(R.layout.chat_msg_options, parent, false), ChatFragment.this);
                default:
                    // Every type not listed above, plain Text included, falls through to the text
                    // bubble.
                    BaseMessageViewHolder text = new BaseMessageViewHolder(inflater.inflate(R.layout.chat_msg_text, parent, false)) {
                        @Override
                        public void bind(SalesIQChat chat, Message message) {
                            super.bind(chat, message);
                            MessageRenderer.renderContent(getContentView(), message.getContent(), message, shouldShowSender(), true);
                            // A reply jumps to the message it answers, from where the jump button comes back; the visitor's own message opens its options.
                            if (message.replyTo != null) zoomContainer.getValue().setOnClickListener(new MessageActionListener(this, 4));
                            itemView.setOnClickListener(message.replyTo != null ? new MessageActionListener(this, 3) : isLeftMessage() ? null : new MessageActionListener(this, 5));
                        }
                    };
                    text.interactionListener = ChatFragment.this;
                    return text;
            }
        }
    }

    // What the click dispatchers reach besides the view model and the input field: the bubble actions and uploads.
    public final List<java.io.File> uploads = new ArrayList<>();
    /** The pre-chat form that a department picked in the conversation goes through. */
    public final prechat.ChatFormPresenter preChatForm = new prechat.ChatFormPresenter();
    public final prechat.ChatFormView formView = new prechat.ChatFormView();
    /** How many newer messages lie below a replied message that the list jumped to; a tap goes back to the newest. */
    androidx.compose.ui.platform.ComposeView overlay;
    /**
     * Set by scrollToMessage to the replied message's position, which equals the number of newer
     * messages below it.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<Integer> unreadCount = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);
    /**
     * scrollToMessage sets this and scrollToBottom clears it; each then calls recompose on the
     * overlay.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> showOverlay = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);

    public void dismissActions() {
        viewModel.resetMessageActionState();
    }

    public void applyElevation(float elevation) {
        list.setElevation(elevation);
    }

    public void uploadFile(java.io.File file) {
        uploads.add(file);
    }

    public void handleMessage(Message message) {
        onMessageClick(message);
    }

    public void onImageClicked(Message message) {
        onMessageClick(message);
    }

    public void onMessageClicked(Message message) {
        onMessageClick(message);
    }

    // What the message actions reach: the jumps between a reply and the newest message, the options, the skipped answers, the session.
    public final Lazy<MessageCache> messageCache = LazyKt.lazy(MessageCache::new);
    /**
     * Passed to the title's click listener in onCreateView, together with currentChat.
     */
    public final ChatScreen chatScreen = new ChatScreen();

    public MessagesAdapter getMessagesAdapter() {
        return adapter;
    }

    /** Scrolls the replied message into view, once earlier pages have brought it in, and shows the button back to the newest. */
    public void scrollToMessage(Message.ReplyTo replyTo) {
        // Each pass asks for earlier transcript anchored at messages.get(0), the oldest message
        // held, then refreshes and checks again until the replied message's uniqueID is found.
        while (adapter.getMessagePositionUID(replyTo.uniqueID) == -1) {
            // All pages are in and the message is not among them: there is nothing to jump to.
            if (viewModel.messagesSyncDataStateFlow.getValue().isAllMessagesReceivedFromTop) return;
            viewModel.syncMessagesTranscript(currentChat.convID, currentChat.visitorid, currentChat.chid, currentChat.rchatid, messages.get(0).serverTime, false, SyncDirection.Top, false);
            onHandlerMessage();
            // The page's rows are laid out at once, so that the message's row is there to scroll to.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        // The position is also the count of newer messages under it. At position 3, positions 0 to
        // 2 lie below, so unreadCount becomes 3.
        pendingScrollPosition = adapter.getMessagePositionUID(replyTo.uniqueID);
        unreadCount.setValue(pendingScrollPosition);
        showOverlay.setValue(true);
        overlay.recompose();
        // The list scrolls only if a row view comes back for that position; the overlay and jump
        // button are shown either way.
        View row = layoutManager.B(pendingScrollPosition);
        if (row != null) list.scrollBy(0, row.getTop() - list.getScrollY());
        zoomContainer.getValue().setVisibility(View.VISIBLE);
    }

    public void scrollToBottom() {
        // Scrolls by the list's full vertical range, then hides the jump button and the overlay
        // and recomposes it.
        list.scrollBy(0, list.computeVerticalScrollRange());
        zoomContainer.getValue().setVisibility(View.GONE);
        showOverlay.setValue(false);
        overlay.recompose();
    }

    /** The visitor's message goes back into the composer to be edited. */
    public void showMessageOptions(Message message) {
        // The view model is told which message is being edited before its text is put into the
        // composer.
        viewModel.editMessage(message);
        chatViewHolder.editText.setText(message.getContent());
    }

    /** A skipped card's answer: the open cards close. */
    public void sendResponse(String text, Message.Action action, String value, Object extra) {
        // The action's name() is sent as the type, along with the value; extra is not sent.
        answer(text, action.name(), value);
    }

    /** The message's options open in a dialog; the one picked is the visitor's answer. */
    public void onOptionClicked(Message message) {
        android.widget.LinearLayout column = new android.widget.LinearLayout(requireContext());
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(requireContext()).setTitle(message.getContent()).setView(column).create();
        // Options are read from the input card as a JSON array of objects with "label" and
        // "value". For example, {"label":"Yes","value":"1"} shows "Yes" and answers "Yes" with
        // value "1", under the message's own type.
        for (com.google.gson.JsonElement element : message.getMeta().getInputCard().getOptions().getAsJsonArray()) {
            com.google.gson.JsonObject option = element.getAsJsonObject();
            TextView row = new TextView(requireContext());
            row.setText(option.get("label").getAsString());
            row.setPadding(48, 24, 48, 24);
            // The dialog is created before the rows, so each row's listener can dismiss it before
            // submitting the pick.
            row.setOnClickListener(v -> {
                dialog.dismiss();
                submitInput(option.get("label").getAsString(), message.getMessageType(), option.get("value").getAsString(), null);
            });
            column.addView(row);
        }
        dialog.show();
    }

    /** A message the service refused: its reason (else its code) shows as a toast. */
    public static void handleFailure(ChatFragment fragment, String message, int code) {
        // A null reason falls back to the code, so code 500 shows "Error 500".
        android.widget.Toast.makeText(fragment.requireContext(), message != null ? message : "Error " + code, android.widget.Toast.LENGTH_SHORT).show();
    }
}
