package appserver;

import com.tencent.imsdk.v2.IMServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM messages the server sends itself (a greeting in the greeter's name, a system message),
 * handed to the IM stand-in, which delivers them as IM would; the texts are kept in order.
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
        importProfile(from);
        IMServer.sendText(String.valueOf(from), String.valueOf(to), text);
    }

    /** A voice message: the sound's address and its length in seconds. */
    void sendSound(long from, long to, String url, int seconds) {
        importProfile(from);
        IMServer.sendSound(String.valueOf(from), String.valueOf(to), url, seconds);
    }

    private void importProfile(long userId) {
        Account sender = server.accounts.byId(userId);
        if (sender != null) IMServer.setProfile(String.valueOf(userId), sender.nickname, sender.avatar);
    }
}
