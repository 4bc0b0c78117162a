package zyxd.fish.live.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.callenia.baselibrary.bean.EditInfoOne;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;
import zyxd.fish.live.utils.ToastUtil;

/** The edit page's lists of choices, and saving a field of the user's profile. */
public class EditInfoManager {
    /** The names of the choices. */
    public static List getAllTag(List<EditInfoOne> list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (EditInfoOne one : list) {
                names.add(one.getB());
            }
        }
        return names;
    }

    /** The ids of the '#'-separated names, '#'-separated; "" when a name is no choice of the list. */
    public static String getId(List<EditInfoOne> list, String tags) {
        List<String> ids = new ArrayList<>();
        for (String name : TextUtils.split(tags, "#")) {
            String id = null;
            for (EditInfoOne one : list) {
                if (one.getB().equals(name)) {
                    id = String.valueOf(one.getA());
                }
            }
            if (id == null) {
                return "";
            }
            ids.add(id);
        }
        return TextUtils.join("#", ids);
    }

    /** Saves value (ids, '#'-separated) as the user's field ("l" character tags, "m" hobby tags). */
    public static void updateInfo(Activity activity, String field, String value, int index) {
        Map<String, Object> body = new HashMap<>();
        body.put("a", CacheData.INSTANCE.getMUserId());
        body.put("b", field);
        body.put("c", value);
        RequestManager.request(RequestManager.service().updateInfo(body), 0, new RequestBack() {
            @Override
            public void onFail(String msg, int code, int type) {
                ToastUtil.showToast(msg);
            }
        });
    }
}
