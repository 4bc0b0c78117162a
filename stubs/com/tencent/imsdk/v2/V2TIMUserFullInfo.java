package com.tencent.imsdk.v2;

import java.util.HashMap;

/** Stand-in for Tencent IM's V2TIMUserFullInfo: the profile a user sets, with custom fields. */
public class V2TIMUserFullInfo extends V2TIMUserInfo {
    public static final int V2TIM_GENDER_UNKNOWN = 0;
    public static final int V2TIM_GENDER_MALE = 1;
    public static final int V2TIM_GENDER_FEMALE = 2;

    private Integer gender;
    private Integer level;
    private final HashMap<String, byte[]> customInfo = new HashMap<>();

    public V2TIMUserFullInfo() {
    }

    V2TIMUserFullInfo(String userID) {
        this.userID = userID;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getGender() {
        return gender == null ? V2TIM_GENDER_UNKNOWN : gender;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level == null ? 0 : level;
    }

    public void setCustomInfo(HashMap<String, byte[]> customInfo) {
        this.customInfo.putAll(customInfo);
    }

    public HashMap<String, byte[]> getCustomInfo() {
        return new HashMap<>(customInfo);
    }

    void merge(V2TIMUserFullInfo info) {
        if (info.nickName != null) nickName = info.nickName;
        if (info.faceUrl != null) faceUrl = info.faceUrl;
        if (info.gender != null) gender = info.gender;
        if (info.level != null) level = info.level;
        customInfo.putAll(info.customInfo);
    }

    V2TIMUserFullInfo copy() {
        V2TIMUserFullInfo copy = new V2TIMUserFullInfo(userID);
        copy.merge(this);
        return copy;
    }
}
