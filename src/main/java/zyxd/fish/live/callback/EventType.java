/*
 * Events passed to EventCallback; TOP_VIEW_BACK is the only constant.
 */
package zyxd.fish.live.callback;

public enum EventType {
    TOP_VIEW_BACK
}
