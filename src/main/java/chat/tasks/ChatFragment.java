package chat.tasks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.viewmodels.ChatViewModel;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.bridge2.L_2;
import app.bridge2.l0_2;
import app.chat.widgets.ActionsMessageHolder;
import app.chat.widgets.BaseMessageHolder;
import app.chat.widgets.BaseMessageViewHolder;
import app.chat.widgets.CardWidgetHolder;
import app.chat.widgets.DisplayCardHolder;
import app.chat.widgets.DisplayCardViewHolder;
import app.chat.widgets.HideKeyboardTouchListener;
import app.chat.widgets.OptionsHolder;
import app.chat.widgets.RespondedMessageHolder;
import app.chat.widgets.SliderInputHolder;
import app.chat.widgets.TextInputHolder;
import handlers.ChatActionHandler;
import handlers.InputActionHandler;
import render.MessageRenderer;

/** The live chat: the conversation that ships in res/raw/chat_conversation.json, each card in its SalesIQ holder; replies join it. */
public class ChatFragment extends Fragment implements ChatActionHandler, InputActionHandler {
    public SalesIQChat currentChat;
    public final List<Message> messages = new ArrayList<>();
    public RecyclerView list;
    final MessagesAdapter adapter = new MessagesAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater themed = inflater;
        list = (RecyclerView) themed.inflate(R.layout.chat_screen, container, false);
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        JsonObject conversation = new Gson().fromJson(new InputStreamReader(list.getResources().openRawResource(R.raw.chat_conversation)), JsonObject.class);
        currentChat = new Gson().fromJson(conversation.get("chat"), SalesIQChat.class);
        messages.addAll(new Gson().fromJson(conversation.get("messages"), new TypeToken<List<Message>>() {}.getType()));
        list.setAdapter(adapter);
        list.setOnTouchListener(new HideKeyboardTouchListener(1));
        return list;
    }

    /** The visitor's answer to a card: it joins the conversation and the open cards close. */
    public void submitInput(String text, Message.f type, String value, String extra) {
        for (Message message : messages) message.lastMessage = false;
        messages.add(new Message(value, text, Message.f.Text));
        adapter.d();
    }

    /** A tap on a card's image opens it. */
    public void onMessageClick(Message message) {
        com.zoho.livechat.android.utils.LiveChatUtil.handleUri(list.getContext(), media.MediaUtils.getDisplayCardImageUrl(message));
    }

    /** A tap on a display card's image opens it. */
    public void onCardImageClick(Message message) {
        onMessageClick(message);
    }

    /** A tap on a carousel element opens its image. */
    public void onCardElementClick(Message message, int position) {
        com.zoho.livechat.android.utils.LiveChatUtil.handleUri(list.getContext(), message.getMeta().getDisplayCard().getElements().get(position).getImage());
    }

    /** A tap on an image list item picks it. */
    public void onItemActionClicked(Message message, int position) {
        Message.Meta.DisplayCard.Element element = message.getMeta().getDisplayCard().getElements().get(position);
        submitInput(element.title, Message.f.WidgetImageList, element.getId(), null);
    }

    final class MessagesAdapter extends L_2 {
        @Override
        public int a() {
            return messages.size();
        }

        @Override
        public int c(int position) {
            return messages.get(position).getMessageType().ordinal();
        }

        @Override
        public void h(l0_2 holder, int position) {
            ((BaseMessageViewHolder) holder).bind(currentChat, messages.get(position));
        }

        @Override
        public l0_2 j(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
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
                    input.inputField.addTextChangedListener(input);
                    return input;
                case WidgetSuggestions:
                case WidgetLinks:
                    return new BaseMessageHolder(inflater.inflate(R.layout.chat_msg_list, parent, false), ChatFragment.this);
                case WidgetSlider:
                case WidgetRangeSlider:
                    View sliderView = inflater.inflate(R.layout.chat_msg_slider, parent, false);
                    SliderInputHolder slider = new SliderInputHolder(sliderView);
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
                    return new CardWidgetHolder(inflater.inflate(R.layout.chat_msg_carousel, parent, false), ChatFragment.this);
                case WidgetImage:
                    return new ActionsMessageHolder(inflater.inflate(R.layout.chat_msg_list, parent, false));
                case WidgetCheckbox:
                    return new RespondedMessageHolder(inflater.inflate(R.layout.chat_msg_options, parent, false), ChatFragment.this);
                default:
                    return new BaseMessageViewHolder(inflater.inflate(R.layout.chat_msg_text, parent, false)) {
                        @Override
                        public void bind(SalesIQChat chat, Message message) {
                            super.bind(chat, message);
                            MessageRenderer.renderContent(getContentView(), message.getContent(), message, shouldShowSender(), true);
                        }
                    };
            }
        }
    }

    // What the click dispatchers reach: the edit state, the input field, the bubble actions and uploads.
    public final ChatViewModel viewModel = new ChatViewModel();
    public final InputViews chatViewHolder = new InputViews();
    public final List<java.io.File> uploads = new ArrayList<>();
    public final kotlinx.coroutines.flow.MutableStateFlow<Integer> unreadCount = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);

    public static final class InputViews {
        public android.widget.EditText inputField;
    }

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

    public void sendSelection(String text, Message.f type, String value, String extra) {
        submitInput(text, type, value, extra);
    }

    public void onImageClicked(Message message) {
        onMessageClick(message);
    }

    public void onMessageClicked(Message message) {
        onMessageClick(message);
    }
}
