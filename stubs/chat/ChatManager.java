package chat;

import android.content.Context;

import com.brasario.models.common.user.User;
import com.freshchat.consumer.sdk.Freshchat;

/**
 * Stand-in for the app's manager over the Freshchat chat SDK (a chat service; the SDK is not served): it
 * keeps the application's context and the chat's language, and opens neither conversations nor FAQs, as
 * no chat service runs here.
 */
public final class ChatManager {
    public final Context context;
    /** The language the chat and its FAQ are asked in (the app's, until switched). */
    public String locale;
    /** The chat SDK. */
    public final Freshchat freshchat = new Freshchat();
    /** The customer the chat is held for (none while signed out). */
    public User user;

    public ChatManager(Context context) {
        this.context = context;
        this.locale = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    /** The chat is held for this customer. */
    public void updateUser(User user) {
        this.user = user;
    }

    /** The chat's conversations screen: none here. */
    public void showConversations() {
    }

    /** The chat's FAQ screen: none here. */
    public void showFaqs() {
    }
}
