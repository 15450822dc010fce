/*
 * Holds one push message envelope: institution and message ids, a numeric message type, and
 * ObjectName. ObjectName carries a further payload as raw text. Nothing here parses ObjectName.
 */
package com.velmemex.live.response;

import java.io.Serializable;

/**
 * 描述：  推送实体
 **/
public class JPushResponse implements Serializable {

    /**
     * TrainingInstitutionId : 1
     * MessageId : 1
     * MessageType : 1
     * ObjectName : "object:{\"LiveVideoUrl\":\"https://www.baidu.com\",\"GroupId\":2,\"VideoLiveId\":1,\"ShareLinkUrl\":\"https://www.baidu.com\",\"VideoLiveName\":\"\"}"
     */

    private int TrainingInstitutionId;

    private int MessageId;

    /**
     * A bare int with no named constants here, so its meanings live with whatever code reads it.
     */
    private int MessageType;

    /**
     * In the sample value the text begins with a prefix ahead of the opening brace. It is
     * therefore not bare structured data, and the prefix must be handled before parsing.
     */
    private String ObjectName;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public int getMessageId() {
        return MessageId;
    }

    public void setMessageId(int messageId) {
        MessageId = messageId;
    }

    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(int messageType) {
        MessageType = messageType;
    }

    public String getObjectName() {
        return ObjectName;
    }

    public void setObjectName(String objectName) {
        ObjectName = objectName;
    }
}
