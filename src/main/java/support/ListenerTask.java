package support;

import android.util.Log;

import app.socket.SocketEventHandler;

import com.squareup.moshi.JsonReader;

import messages.SocketMessage;
import okio.Buffer;

/**
 * Posted by a socket event handler for one event (kind 14): reads the event's first argument, the
 * JSON of the message, with the handler's adapter and hands the message to the handler. A message
 * that can't be read is reported and dropped.
 */
public final class ListenerTask implements Runnable {
    public final Object[] args;
    public final int kind;
    public final SocketEventHandler handler;

    public ListenerTask(Object[] args, int kind, SocketEventHandler handler) {
        this.args = args;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            String json = String.valueOf(args[0]);
            SocketMessage message = (SocketMessage) handler.adapter.fromJson(
                    new M9.y_2(JsonReader.of(new Buffer().writeUtf8(json))));
            if (message != null) {
                handler.handleMessage(message);
            }
        } catch (Exception e) {
            Log.w("ListenerTask", "Unreadable socket message", e);
            handler.crashReporter.report(e);
        }
    }
}
