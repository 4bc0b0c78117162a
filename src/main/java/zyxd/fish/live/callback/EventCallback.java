/*
 * Receives an EventType value when the matching event occurs.
 */
package zyxd.fish.live.callback;

public interface EventCallback {
    void callback(EventType event);
}
