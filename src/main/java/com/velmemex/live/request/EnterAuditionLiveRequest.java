/*
 * Carries the four integer values for entering an audition live session: institution id, live id,
 * view type and class id. It declares no constructor, so a caller sets each value through its
 * setter before use. Any value left unset stays at the int default of zero.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 描述： 试听入场接口
 */
public class EnterAuditionLiveRequest extends BaseRequest {
    private int TrainingInstitutionId;

    private int LiveId;

    private int ViewType;

    private int classId;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public int getLiveId() {
        return LiveId;
    }

    public void setLiveId(int liveId) {
        LiveId = liveId;
    }

    public int getViewType() {
        return ViewType;
    }

    public void setViewType(int viewType) {
        ViewType = viewType;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }
}
