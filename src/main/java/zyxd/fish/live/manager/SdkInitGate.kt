package zyxd.fish.live.manager

/**
 * Lets an SDK's init start once: a second start waits for the first to fail.
 */
class SdkInitGate {
    private var running = false
    private var succeeded = false

    /** False while an init runs or after one succeeded; otherwise marks an init as running. */
    @Synchronized
    fun tryStart(): Boolean {
        if (running || succeeded) return false
        running = true
        return true
    }

    @Synchronized
    fun markSucceeded() {
        running = false
        succeeded = true
    }

    @Synchronized
    fun markFailed() {
        running = false
    }
}
