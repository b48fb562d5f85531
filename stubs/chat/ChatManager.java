package chat;

import android.content.Context;

/**
 * Stand-in for the app's manager over the Freshchat chat SDK (a chat service; the SDK is not served): it
 * keeps the application's context and the chat's language, and opens neither conversations nor FAQs, as
 * no chat service runs here.
 */
public final class ChatManager {
    public final Context context;
    /** The language the chat and its FAQ are asked in (the app's, until switched). */
    public String locale;

    public ChatManager(Context context) {
        this.context = context;
        this.locale = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    /** The chat's conversations screen: none here. */
    public void showConversations() {
    }

    /** The chat's FAQ screen: none here. */
    public void showFaqs() {
    }
}
