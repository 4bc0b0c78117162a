/*
 * Plain mutable holder for one call request: the action taken, business function type, call type,
 * room, business ID string and requesting user. Each property has a matching getter and setter
 * with no validation, so unset ints read as 0 and unset strings as null.
 */
package com.callenia.baselibrary.bean;

public class SystemContactBean {
    /**
     * action : 0,拒绝 1,接受
     * actionType : 业务功能类型
     * callType : 0，场控 1，付费偷看直播间
     * roomId : 房间ID
     * businessID : MT-xxxxxx（标识唯一一次呼叫行为，发起呼叫成功后生成）
     */

    private int action;
    private int actionType;
    private int callType;
    private int roomId;
    private String businessID;
    /**********发起请求的对象**********/
    private String requestUser;

    public int getAction() {
        return action;
    }

    /**
     * Setters store any int, so values outside the documented 0 and 1 codes pass through
     * unchanged.
     */
    public void setAction(int action) {
        this.action = action;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getRequestUser() {
        return requestUser;
    }

    public void setRequestUser(String requestUser) {
        this.requestUser = requestUser;
    }
}
