package appserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM messages the server sends itself (a text greeting in the greeter's name, a system
 * message), kept in order and handed to the IM stand-in.
 */
public class ImRelay {
    /** A text message from one user to another. */
    public static class Message {
        public final long from;
        public final long to;
        public final String text;
        public final long time;

        Message(long from, long to, String text, long time) {
            this.from = from;
            this.to = to;
            this.text = text;
            this.time = time;
        }
    }

    private final AppServer server;
    public final List<Message> sent = new CopyOnWriteArrayList<>();

    ImRelay(AppServer server) {
        this.server = server;
    }

    void sendText(long from, long to, String text) {
        sent.add(new Message(from, to, text, server.now()));
        // IM HAND-OFF: pass (from, to, text) to the IM stand-in's public entry point here, once
        // branch im has written it; until then the messages are only kept in sent.
    }
}
