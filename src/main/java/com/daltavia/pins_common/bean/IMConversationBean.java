/*
 * Gson reads and writes these private fields by their names. Renaming a field changes its JSON
 * key, and values stored under the old key no longer load. Conversation and its nested LastMessage
 * are filled the same way, either by Gson or through the constructors that take every field. They
 * have no setters, so a value is fixed once built.
 */
package com.daltavia.pins_common.bean;

/**
 * An IM conversation as the conversation list stores it (JSON by Gson): the C2C conversation and
 * its last message.
 */
public class IMConversationBean {
    private Conversation conversation;

    /**
     * Gson uses this constructor. A JSON without a conversation key leaves conversation null, and
     * callers of getConversation must allow for that.
     */
    public IMConversationBean() {
    }

    public IMConversationBean(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public static class Conversation {
        private String conversationID;
        private String userID;
        private String showName;
        private String faceUrl;
        private int unreadCount;
        /**
         * This is stored under the JSON key isPinned, the field's own name.
         */
        private boolean isPinned;
        /**
         * This is null when the JSON carries no lastMessage.
         */
        private LastMessage lastMessage;

        /**
         * This is left for Gson. Keys missing from the JSON keep the Java defaults: 0 unread, not
         * pinned, and null strings.
         */
        public Conversation() {
        }

        public Conversation(String conversationID, String userID, String showName, String faceUrl,
                            int unreadCount, boolean isPinned, LastMessage lastMessage) {
            this.conversationID = conversationID;
            this.userID = userID;
            this.showName = showName;
            this.faceUrl = faceUrl;
            this.unreadCount = unreadCount;
            this.isPinned = isPinned;
            this.lastMessage = lastMessage;
        }

        /**
         * The accessors use the field names without a get prefix, except getConversation and
         * getLastMessage. Gson does not call them, since it reads the fields directly.
         */
        public String conversationID() {
            return conversationID;
        }

        public String userID() {
            return userID;
        }

        public String showName() {
            return showName;
        }

        public String faceUrl() {
            return faceUrl;
        }

        public int unreadCount() {
            return unreadCount;
        }

        public boolean isPinned() {
            return isPinned;
        }

        public LastMessage getLastMessage() {
            return lastMessage;
        }

        /**
         * A message as the list needs it. elemType and status take the IM's values (elemType 1
         * text, 2 custom, 3 image, 4 sound, 5 video, 8 face; status 3 send failed, 6 recalled).
         */
        public static class LastMessage {
            private int elemType;
            private int status;
            private boolean isSelf;
            private boolean isPeerRead;
            /** Seconds. */
            private long timestamp;
            private String text;
            private String customData;
            private String cloudCustomData;

            /**
             * This is left for Gson. A missing key leaves its field at 0, false or null, so an
             * absent elemType reads as 0, which matches none of the listed message types.
             */
            public LastMessage() {
            }

            public LastMessage(int elemType, int status, boolean isSelf, boolean isPeerRead, long timestamp,
                               String text, String customData, String cloudCustomData) {
                this.elemType = elemType;
                this.status = status;
                this.isSelf = isSelf;
                this.isPeerRead = isPeerRead;
                this.timestamp = timestamp;
                this.text = text;
                this.customData = customData;
                this.cloudCustomData = cloudCustomData;
            }

            public int elemType() {
                return elemType;
            }

            public int status() {
                return status;
            }

            public boolean isSelf() {
                return isSelf;
            }

            public boolean isPeerRead() {
                return isPeerRead;
            }

            public long timestamp() {
                return timestamp;
            }

            /** The text of a text message. */
            public String text() {
                return text;
            }

            /** The payload of a custom message. */
            public String customData() {
                return customData;
            }

            public String cloudCustomData() {
                return cloudCustomData;
            }
        }
    }
}
