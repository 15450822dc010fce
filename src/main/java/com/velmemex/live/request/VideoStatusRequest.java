/*
 * Asks for video status of a section within an institution and class. The values come only through
 * the constructor, together with the token. With no accessors, the ids cannot be read or changed
 * afterwards.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

public class VideoStatusRequest extends BaseRequest {

    /**
     * sectionId : 1
     * TrainingInstitutionId : 1
     * ClassId : 1
     */

    private int sectionId;
    private int TrainingInstitutionId;
    private int ClassId;

    public VideoStatusRequest(String token, int sectionId, int trainingInstitutionId, int classId) {
        super(token);
        this.sectionId = sectionId;
        TrainingInstitutionId = trainingInstitutionId;
        ClassId = classId;
    }
}
