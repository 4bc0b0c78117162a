package zyxd.fish.live.callback;

/** Told when something has ended, e.g. a voice sign stopped playing. */
public interface Callback {
    void callback();
}
