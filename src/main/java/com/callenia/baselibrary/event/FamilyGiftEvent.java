package com.callenia.baselibrary.event;

/**
 * A gift sent in the family chat, as the chat shows it: the scene, the receiver's id, name and
 * avatar, whether it came from the backpack (1), the gift's id, the count and its picture.
 */
public class FamilyGiftEvent {
    public final int scene;
    public final long receiverId;
    public final String receiverName;
    public final String receiverHead;
    public final int giftType;
    public final long giftId;
    public final int num;
    public final String giftUrl;

    public FamilyGiftEvent(int scene, long receiverId, String receiverName, String receiverHead,
                           int giftType, long giftId, int num, String giftUrl) {
        this.scene = scene;
        this.receiverId = receiverId;
        this.receiverName = receiverName;
        this.receiverHead = receiverHead;
        this.giftType = giftType;
        this.giftId = giftId;
        this.num = num;
        this.giftUrl = giftUrl;
    }
}
