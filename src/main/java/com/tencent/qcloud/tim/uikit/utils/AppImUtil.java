package com.tencent.qcloud.tim.uikit.utils;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.message.CallModel;

public class AppImUtil {

    public static CallModel getCallModel(TIMCustomElem elem) {
        if (elem == null) return null;
        byte[] data = elem.getData();
        if (data == null || data.length <= 0) return null;
        try {
            String bodyStr = new String(data);
            if (bodyStr.contains("action") && bodyStr.contains("businessID")) {
                Gson gson = new Gson();
                return gson.fromJson(bodyStr, CallModel.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
