/*
 * A callback that is handed one result of any type as an Object.
 */
package zyxd.fish.live.callback;

public interface CallBackObj {
    void back(Object obj);
}
