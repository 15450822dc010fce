// Stand-in for the MVVMHabit fork (me.goldze.mvvmhabit): Messenger (token message bus), written from its callers.
package me.goldze.mvvmhabit.bus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * A message bus keyed by token. sendNoMsg(token) runs the actions registered for the token;
 * send(message, token) passes the message to the consumers registered for the token whose class
 * accepts it. Handlers run at once on the sender's thread, in the order they were registered.
 * Registering the same recipient, token and kind again replaces the earlier handler;
 * unregister(recipient) drops all of a recipient's handlers.
 */
public class Messenger {
    private static Messenger defaultInstance;
    /**
     * Recipients and handlers are held strongly here until unregister is called, whereas
     * MVVMHabit's Messenger holds recipients through weak references.
     */
    private final List<Entry> entries = new ArrayList<>();

    private static final class Entry {
        final Object recipient;
        final Object token;
        final Class<?> type; // null for an action
        final Object handler;

        Entry(Object recipient, Object token, Class<?> type, Object handler) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.handler = handler;
        }
    }

    public static synchronized Messenger getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new Messenger();
        }
        return defaultInstance;
    }

    /** Drops the default instance and with it every registration. */
    public static synchronized void reset() {
        defaultInstance = null;
    }

    public void register(Object recipient, Object token, BindingAction action) {
        add(new Entry(recipient, token, null, action));
    }

    public <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> consumer) {
        add(new Entry(recipient, token, tClass, consumer));
    }

    public void sendNoMsg(Object token) {
        for (Entry e : matching(token)) {
            if (e.type == null) {
                ((BindingAction) e.handler).call();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void send(T message, Object token) {
        for (Entry e : matching(token)) {
            if (e.type != null && (message == null || e.type.isInstance(message))) {
                ((BindingConsumer<Object>) e.handler).call(message);
            }
        }
    }

    public synchronized void unregister(Object recipient) {
        if (recipient == null) {
            return;
        }
        for (Iterator<Entry> it = entries.iterator(); it.hasNext(); ) {
            if (it.next().recipient == recipient) {
                it.remove();
            }
        }
    }

    private synchronized void add(Entry entry) {
        for (Iterator<Entry> it = entries.iterator(); it.hasNext(); ) {
            Entry e = it.next();
            if (e.recipient == entry.recipient && equal(e.token, entry.token) && e.type == entry.type) {
                it.remove();
            }
        }
        entries.add(entry);
    }

    private synchronized List<Entry> matching(Object token) {
        List<Entry> result = new ArrayList<>();
        for (Entry e : entries) {
            if (equal(e.token, token)) {
                result.add(e);
            }
        }
        return result;
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
