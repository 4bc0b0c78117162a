/*
 * Reports whether the device is a vivo or OPPO phone by a case-insensitive substring match on the
 * build brand, falling back to the manufacturer when the brand does not match.
 */
package zyxd.fish.live.pushoffline;

import android.os.Build;
import android.text.TextUtils;

/**
 * Description:手机品牌工具类
 */
public abstract class DeviceUtil {
    /**
     * Read once at class load; an empty value counts as no match.
     */
    private static final String brand = Build.BRAND;
    private static final String manufacturer = Build.MANUFACTURER;

    public static boolean isViVo() {
        if (!TextUtils.isEmpty(brand) && brand.toLowerCase().contains("vivo")) {
            return true;
        }
        return !TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().contains("vivo");

    }

    public static boolean isOppo() {
        if (!TextUtils.isEmpty(brand) && brand.toLowerCase().contains("oppo")) {
            return true;
        }
        return !TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().contains("oppo");

    }

}
