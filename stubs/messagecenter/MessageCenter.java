// Stand-in for Airship's message center (the Airship SDK is not served here): the shared inbox,
// which keeps its messages in memory by id.
package messagecenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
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

        /** The messages that have not expired. */
        public List<Message> getMessages() {
            List<Message> shown = new ArrayList<>();
            for (Message message : messages.values()) {
                if (!message.isExpired()) {
                    shown.add(message);
                }
            }
            return shown;
        }

        /** Removes the messages with these ids. */
        public void deleteMessages(Set<String> messageIds) {
            messages.keySet().removeAll(messageIds);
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

    /**
     * A message of the inbox: its id, the page that shows it, when it expires (null: never), its
     * title, when it was sent and whether it is unread.
     */
    public static final class Message {
        public final String messageId;
        public final String bodyUrl;
        public final Date expiry;
        public final String title;
        public final Date sentDate;
        public boolean unread = true;

        public Message(String messageId, String bodyUrl, Date expiry) {
            this(messageId, bodyUrl, expiry, "", new Date());
        }

        public Message(String messageId, String bodyUrl, Date expiry, String title, Date sentDate) {
            this.messageId = messageId;
            this.bodyUrl = bodyUrl;
            this.expiry = expiry;
            this.title = title;
            this.sentDate = sentDate;
        }

        public boolean isExpired() {
            return expiry != null && expiry.before(new Date());
        }
    }
}
