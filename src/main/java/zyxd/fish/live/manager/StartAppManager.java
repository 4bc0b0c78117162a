package zyxd.fish.live.manager;

/**
 * What the app's start leaves for later steps.
 */
public class StartAppManager {
    private static final StartAppManager instance = new StartAppManager();

    /** 1 until the first heartbeat after the start has been scheduled, then 2. */
    private int heartUploadState = 1;

    public static StartAppManager getInstance() {
        return instance;
    }

    public int getHeartUploadState() {
        return heartUploadState;
    }

    public void setHeartUploadState(int heartUploadState) {
        this.heartUploadState = heartUploadState;
    }
}
