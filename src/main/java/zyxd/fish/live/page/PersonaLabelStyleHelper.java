package zyxd.fish.live.page;

import com.callenia.baselibrary.em.AppUiType;

/** The UI types that draw a profile's tags in one plain colour instead of the three colour pairs. */
public class PersonaLabelStyleHelper {
    public static boolean isPlainStyle(AppUiType type) {
        return type == AppUiType.UI17 || type == AppUiType.UI6;
    }

    public static String getPlainBgColor() {
        return "#F5F5F5";
    }

    public static String getPlainTextColor() {
        return "#333333";
    }
}
