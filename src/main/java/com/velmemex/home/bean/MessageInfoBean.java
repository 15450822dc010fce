/*
 * Paged message listing grouped by category: the outer list holds one MessageInfo per Type, each
 * carrying its rows, an unread count and whether more pages follow. Neither class is Serializable,
 * and no field is defaulted, so the lists stay null until set.
 */
package com.velmemex.home.bean;

import java.util.List;

public class MessageInfoBean {

    private List<MessageInfo> Messages;

    public List<MessageInfo> getMessages() {
        return Messages;
    }

    public void setMessages(List<MessageInfo> Messages) {
        this.Messages = Messages;
    }

    public static class MessageInfo {
        private List<Message> MessageList;
        /**
         * Category code for this group; the class defines no set of allowed values.
         */
        private int Type;
        private int NotReadCount;
        /**
         * Paging flag kept per group, so each Type can run out of pages independently of the
         * others.
         */
        private boolean HasNextPage;

        public List<Message> getMessageList() {
            return MessageList;
        }

        public void setMessageList(List<Message> messageList) {
            MessageList = messageList;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public int getNotReadCount() {
            return NotReadCount;
        }

        public void setNotReadCount(int notReadCount) {
            NotReadCount = notReadCount;
        }

        public boolean isHasNextPage() {
            return HasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            HasNextPage = hasNextPage;
        }
    }

    /**
     * A single message row. Date stays a String, so it is shown as received and is not parsed or
     * compared as a time here.
     */
    public static class Message {
        private int MessageId;
        private String Title;
        private String Date;
        private String Content;
        /**
         * Changeable through setHasRead, so a row's read state can be updated locally without
         * reloading the list.
         */
        private boolean HasRead;
        private int ConfirmType;
        private boolean IsUnionLive;//是否为云上授校课程
        private boolean IsAudition;//是否试听
        private String Subject;//专业方向

        public int getMessageId() {
            return MessageId;
        }

        public void setMessageId(int messageId) {
            MessageId = messageId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public boolean isHasRead() {
            return HasRead;
        }

        public void setHasRead(boolean HasRead) {
            this.HasRead = HasRead;
        }

        public int getConfirmType() {
            return ConfirmType;
        }

        public void setConfirmType(int confirmType) {
            ConfirmType = confirmType;
        }

        public boolean isUnionLive() {
            return IsUnionLive;
        }

        public void setIsUnionLive(boolean isUnionLive) {
            IsUnionLive = isUnionLive;
        }

        public boolean isAudition() {
            return IsAudition;
        }

        public void setIsAudition(boolean isAudition) {
            IsAudition = isAudition;
        }

        public String getSubject() {
            return Subject;
        }

        public void setSubject(String subject) {
            Subject = subject;
        }
    }
}
