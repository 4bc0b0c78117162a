package com.tencent.qcloud.tim.uikit.modules.message;

/**
 * Stand-in for TUIKit's CallModel: the JSON of the app's custom messages (calls, gifts, contact
 * exchange). action: 0 call, 1 cancel, 2 reject, 3 no answer, 5 end, 6 not connected, 7 and 8
 * gift, 9 ask to fill a contact, 10 ask to exchange, 11 exchange agreed.
 */
public class CallModel {
    public String requestUser;
    public String businessID;
    public String duration;
    public String videoGift;
    public int callType;
    public int action;
    public int roomId;

    public void setRequestUser(String requestUser) {
        this.requestUser = requestUser;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
