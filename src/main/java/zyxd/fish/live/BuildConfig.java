package zyxd.fish.live;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syvadex.hl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "benditcl_vivo_new";
  public static final int VERSION_CODE = 118;
  public static final String VERSION_NAME = "1.8.14";
  public static final String app_name = "本地同城聊";
  public static final String channel = "benditcl_vivo_new";
  public static final boolean server_check = true;
  public static final int server_type = 1;
  // 这个就是性别的标识，
  public static final int gender = 1;
  public static final boolean open_log = false;
}
