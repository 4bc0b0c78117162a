package zyxd.fish.live.callback;

/** A moment item of user userId was liked (type 1) or its like taken back (type 2). */
public interface ZanCallback {
    void onUpdate(Long userId, String item, int type);
}
