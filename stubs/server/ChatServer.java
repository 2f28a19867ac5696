// Stand-in for the live chat (SalesIQ) service: holds the conversations of its data folder's chat/conversation.json (-Dserver.data, by default stubs/server/data), the first one's messages
// and what the visitor sends to each, and answers from them.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChatServer {
    /** How many messages one transcript page holds, and help articles one article page. */
    public static final int PAGE = 15, ARTICLES = 20;
    private static ChatServer instance;

    /** The visitor's conversations; the first is the chat whose messages the data holds. */
    public final JsonArray conversations;
    public final JsonObject chat;
    /** The pre-chat forms: the statuses that show one ("enabled"), each status's form ("forms") and those a chat may start in ("startable"). */
    public final JsonObject prechat;
    public final List<JsonObject> messages = new ArrayList<>();
    public final Map<String, String> drafts = new HashMap<>();
    /** The articles' votes, by article id. */
    public final Map<String, String> ratings = new HashMap<>();
    private final JsonObject articles;

    private ChatServer(JsonObject conversation) {
        conversations = conversation.getAsJsonArray("conversations");
        chat = conversations.get(0).getAsJsonObject();
        prechat = conversation.getAsJsonObject("prechat");
        articles = conversation.getAsJsonObject("articles");
        for (JsonElement message : conversation.getAsJsonArray("messages")) add(message.getAsJsonObject());
    }

    /** The service, reading its data folder on first use. */
    public static synchronized ChatServer get() {
        if (instance == null) {
            try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("server.data", "stubs/server/data"), "chat", "conversation.json"))) {
                instance = new ChatServer(new Gson().fromJson(in, JsonObject.class));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    /** Forgets what was sent: the next get() reads the data folder again. */
    public static synchronized void restart() {
        instance = null;
    }

    /** Stamps a message with the next sequence id and server time, and keeps it. */
    private synchronized JsonObject add(JsonObject message) {
        long sequence = messages.size() + 1;
        message.addProperty("sequenceId", sequence);
        if (!message.has("serverTime")) message.addProperty("serverTime", 1000 * sequence);
        messages.add(message);
        return message;
    }

    /** The chat's last PAGE messages older than serverTime (all when null), oldest first. */
    public synchronized List<JsonObject> transcript(String chid, Long serverTime) {
        List<JsonObject> older = new ArrayList<>();
        for (JsonObject message : messages) {
            boolean its = chid.equals(message.has("chatId") ? message.get("chatId").getAsString() : chat.get("chid").getAsString());
            if (its && (serverTime == null || message.get("serverTime").getAsLong() < serverTime)) older.add(message);
        }
        return new ArrayList<>(older.subList(Math.max(0, older.size() - PAGE), older.size()));
    }

    /** Keeps a message or a widget's answer (its input type and value) that the visitor sends, and answers it as kept. */
    public JsonObject send(String chid, String text, String inputType, String value) {
        JsonObject message = new JsonObject();
        message.addProperty("id", "visitor-" + (messages.size() + 1));
        message.addProperty("chatId", chid);
        message.addProperty("messageType", "Text");
        message.addProperty("content", text);
        message.addProperty("inputType", inputType);
        message.addProperty("value", value);
        message.addProperty("sender", "visitor");
        return add(message);
    }

    /** The help article with this id, null when the service holds none. */
    public JsonObject article(String id) {
        return articles == null ? null : articles.getAsJsonObject(id);
    }

    /** The page'th ARTICLES help articles (from 0), in the data's order; a short page is the last. */
    public List<JsonObject> articles(int page) {
        List<JsonObject> all = new ArrayList<>();
        for (String id : articles.keySet()) all.add(articles.getAsJsonObject(id));
        return all.subList(Math.min(all.size(), page * ARTICLES), Math.min(all.size(), (page + 1) * ARTICLES));
    }

    public synchronized void saveDraft(String chid, String text) {
        drafts.put(chid, text);
    }
}
