/*
 * Extends BaseRequest with a type code and a training institution id, both plain ints that stay 0
 * until their setters run.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

/**
 * 考试日历 请求实体类
 */
public class ExamCalendarListRequest extends BaseRequest implements Serializable {

    private int Type;
    private int TrainingInstitutionId;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }
}
