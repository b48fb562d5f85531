/*
 * Base for socket event handlers. j takes the event arguments and, unless there are none, posts a
 * ListenerTask built from them and this handler to the Android Handler, which runs it on that
 * handler's thread. Subclasses define handleMessage for one SocketMessage.
 */
package app.socket;

import android.os.Handler;

import crash.CrashReporter;

import messages.SocketMessage;

import support.ListenerTask;

public abstract class SocketEventHandler implements db.a_2 {
    public final M9.r_2 adapter;
    public final CrashReporter crashReporter;
    public final Handler handler;

    public SocketEventHandler(Handler handler2, M9.r_2 jsonAdapter, CrashReporter crashReporter2) {
        Db.m_2.f(handler2, "handler");
        Db.m_2.f(jsonAdapter, "adapter");
        Db.m_2.f(crashReporter2, "crashReporter");
        this.handler = handler2;
        this.adapter = jsonAdapter;
        this.crashReporter = crashReporter2;
    }

    public abstract void handleMessage(SocketMessage socketMessage);

    @Override
    public final void j(Object... args) {
        Db.m_2.f(args, "args");
        // An empty argument array posts nothing.
        if (args.length != 0) {
            ListenerTask task = new ListenerTask(args, 14, this);
            this.handler.post(task);
        }
    }
}
