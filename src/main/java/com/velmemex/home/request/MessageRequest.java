/*
 * Request for one page of the message list, filtered by type and training institution. All four
 * values and the token are fixed in the constructor and have no accessors.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 消息列表
 */

public class MessageRequest extends BaseRequest {
    private int PageNum;
    private int PageSize;
    private int Type;
    private int TrainingInstitutionId;

    public MessageRequest(String token, int pageNum, int pageSize, int type, int trainingInstitutionId) {
        super(token);
        PageNum = pageNum;
        PageSize = pageSize;
        Type = type;
        TrainingInstitutionId = trainingInstitutionId;
    }
}
