package zyxd.fish.live.ui.family.gift;

/** Numbers the showings of the gift panel: only the last one begun, until it ends, is active. */
class FamilyGiftPanelSession {
    private long lastId;
    private long activeId;

    long begin() {
        activeId = ++lastId;
        return activeId;
    }

    void invalidate(long sessionId) {
        if (activeId == sessionId) {
            activeId = 0;
        }
    }

    boolean isActive(long sessionId) {
        return sessionId != 0 && sessionId == activeId;
    }
}
