package zyxd.fish.live.manager;

/**
 * State shared by the home page's dialog chain.
 */
public class HomeDialogData {
    /** True while a step of the chain is showing or deciding. */
    public static boolean showingDialog;
}
