// Stand-in for Airship's message center (the Airship SDK is not served here): the shared inbox,
// which keeps its messages in memory by id.
package messagecenter;

import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageCenter {
    private static final MessageCenter SHARED = new MessageCenter();

    public final Inbox inbox = new Inbox();

    public static MessageCenter shared() {
        return SHARED;
    }

    public static final class Inbox {
        private final Map<String, Message> messages = new ConcurrentHashMap<>();

        /** The message with this id, or null when the inbox holds none. */
        public Message getMessage(String messageId) {
            return messageId == null ? null : messages.get(messageId);
        }

        /** Marks the messages with these ids read. */
        public void markRead(Set<String> messageIds) {
            for (String id : messageIds) {
                Message message = messages.get(id);
                if (message != null) {
                    message.unread = false;
                }
            }
        }
    }

    /** A message of the inbox: its id, the page that shows it, when it expires (null: never) and whether it is unread. */
    public static final class Message {
        public final String messageId;
        public final String bodyUrl;
        public final Date expiry;
        public boolean unread = true;

        public Message(String messageId, String bodyUrl, Date expiry) {
            this.messageId = messageId;
            this.bodyUrl = bodyUrl;
            this.expiry = expiry;
        }

        public boolean isExpired() {
            return expiry != null && expiry.before(new Date());
        }
    }
}
