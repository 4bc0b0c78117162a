package zyxd.fish.live.manager;

/**
 * The app's start configuration.
 */
public class InitConfig {
    private static String reYunAppId = "";

    public static String getReYunAppId() {
        return reYunAppId;
    }
}
