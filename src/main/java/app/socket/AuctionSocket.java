/*
 * Keeps two registries of SocketListener lists, one keyed by room and one by event name, and keeps
 * the socket's room membership in step with the room registry. The constructor routes connect,
 * disconnect, reconnecting and reconnect to ConnectionEventHandler kinds 0 to 3, routes
 * connect_error to SocketErrorHandler, and adds a lifecycle observer. addListener joins a room
 * when its first listener arrives, and attaches one RoomMessageHandler when the room registry
 * stops being empty. removeListener undoes both. rejoinRooms asks again for every room still held.
 */
package app.socket;

import M9.M_2;

import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import crash.CrashReporter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import logger.Logger2;

import logging.LoggerHolder;

import messages.SocketMessage;

import observers.SocketLifecycleObserver;

public final class AuctionSocket {
    public final M9.r_2 adapter;
    public final CrashReporter crashReporter;
    public final Handler handler;
    /**
     * Maps a room name to a CopyOnWriteArrayList of listeners. RoomMessageHandler reads it to
     * route messages, and removeListener drops a key once its list empties.
     */
    public final ConcurrentHashMap roomListeners = new ConcurrentHashMap();
    /**
     * Maps an event name to its listeners. SystemEventHandler reads the "systemEvent" key.
     */
    public final ConcurrentHashMap systemListeners = new ConcurrentHashMap();
    public final cb.r_2 socket;

    public AuctionSocket(cb.r_2 socketClient, Handler handler2, M_2 moshi, LifecycleOwner lifecycleOwner, CrashReporter crashReporter2) {
        Db.m_2.f(lifecycleOwner, "lifecycleOwner");
        Db.m_2.f(crashReporter2, "crashReporter");
        this.socket = socketClient;
        this.handler = handler2;
        this.crashReporter = crashReporter2;
        // This adapter is handed to every RoomMessageHandler this socket creates.
        this.adapter = moshi.a(SocketMessage.class).nullSafe();
        lifecycleOwner.getLifecycle().addObserver(new SocketLifecycleObserver(1, this));
        socketClient.a1("connect", new ConnectionEventHandler(this, 0));
        socketClient.a1("disconnect", new ConnectionEventHandler(this, 1));
        socketClient.a1("connect_error", new SocketErrorHandler());
        socketClient.a1("reconnecting", new ConnectionEventHandler(this, 2));
        socketClient.a1("reconnect", new ConnectionEventHandler(this, 3));
    }

    public final void addListener(String str, SocketListener socketListener) {
        // Read before the add, so the roomMessage handler is attached only when the first room of
        // all is added. Checked after the add, the registry would never be empty.
        boolean isEmpty = this.roomListeners.isEmpty();
        ConcurrentHashMap concurrentHashMap = this.roomListeners;
        Object listeners = concurrentHashMap.get(str);
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList();
            // If another thread stored a list for this room between get and putIfAbsent, that list
            // is used, so neither thread's listener is lost.
            Object existing = concurrentHashMap.putIfAbsent(str, listeners);
            if (existing != null) {
                listeners = existing;
            }
        }
        CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) listeners;
        copyOnWriteArrayList.add(socketListener);
        // A size of 1 means this listener opened the room, so joinRooms goes out once per room.
        // For example, a second listener on the same room sends nothing.
        if (copyOnWriteArrayList.size() == 1) {
            Logger2 logger = LoggerHolder.logger;
            logger.getClass();
            Logger2.debug(new Object[0]);
            this.socket.U0("joinRooms", str);
        }
        if (isEmpty) {
            Logger2 logger2 = LoggerHolder.logger;
            logger2.getClass();
            Logger2.debug(new Object[0]);
            this.socket.a1("roomMessage", new RoomMessageHandler(this, this.handler, this.adapter, this.crashReporter));
        }
    }

    /**
     * Takes the listener out of every event list and room list. Removing map entries while
     * iterating is allowed because ConcurrentHashMap iterators tolerate concurrent change.
     */
    public final void removeListener(SocketListener socketListener) {
        Iterator it = this.systemListeners.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            Db.m_2.f(str, "event");
            ConcurrentHashMap concurrentHashMap = this.systemListeners;
            CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) concurrentHashMap.get(str);
            if (copyOnWriteArrayList != null) {
                boolean remove = copyOnWriteArrayList.remove(socketListener);
                // An event whose last listener leaves is dropped both here and from the socket's listeners.
                if (remove && copyOnWriteArrayList.size() == 0) {
                    concurrentHashMap.remove(str);
                    this.socket.off(str);
                }
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) this.roomListeners.entrySet()) {
            String str2 = (String) entry2.getKey();
            // Taken before this entry's removal, so roomMessage is switched off only by the
            // removal that empties the registry. For example, with one room left, removing its
            // last listener sends leaveRooms and then turns roomMessage off.
            boolean hadRooms = !this.roomListeners.isEmpty();
            ConcurrentHashMap rooms = this.roomListeners;
            CopyOnWriteArrayList copyOnWriteArrayList2 = (CopyOnWriteArrayList) rooms.get(str2);
            if (copyOnWriteArrayList2 != null) {
                boolean remove2 = copyOnWriteArrayList2.remove(socketListener);
                if (remove2 && copyOnWriteArrayList2.isEmpty()) {
                    rooms.remove(str2);
                    Logger2 logger = LoggerHolder.logger;
                    logger.getClass();
                    Logger2.debug(new Object[0]);
                    this.socket.U0("leaveRooms", str2);
                }
            }
            if (hadRooms && rooms.isEmpty()) {
                Logger2 logger2 = LoggerHolder.logger;
                logger2.getClass();
                Logger2.debug(new Object[0]);
                this.socket.off("roomMessage");
            }
        }
    }

    /**
     * Copies the room keys first, then sends one joinRooms per room, and does nothing when no
     * rooms are held. ConnectionEventHandler calls it on connect and on reconnect.
     */
    public final void rejoinRooms() {
        ConcurrentHashMap concurrentHashMap = this.roomListeners;
        ArrayList arrayList = new ArrayList(concurrentHashMap.size());
        for (Map.Entry key : (Set<Map.Entry>) concurrentHashMap.entrySet()) {
            arrayList.add((String) key.getKey());
        }
        if (!arrayList.isEmpty()) {
            Logger2 logger = LoggerHolder.logger;
            arrayList.toString();
            logger.getClass();
            Logger2.debug(new Object[0]);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                this.socket.U0("joinRooms", new Object[]{(String) it.next()});
            }
        }
    }
}
