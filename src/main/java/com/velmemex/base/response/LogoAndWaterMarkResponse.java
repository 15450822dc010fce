/*
 * Serializable holder for two strings, the training logo and the video watermark. The logo
 * endpoint of the service interface returns it inside its base response wrapper.
 */
package com.velmemex.base.response;

import java.io.Serializable;

/**
 * 描述: 平台Logo和水印业务实体类
 */
public class LogoAndWaterMarkResponse implements Serializable {

    private String TrainingLogo;
    private String VideoWaterMarking;

    public String getTrainingLogo() {
        return TrainingLogo;
    }

    public void setTrainingLogo(String TrainingLogo) {
        this.TrainingLogo = TrainingLogo;
    }

    public String getVideoWaterMarking() {
        return VideoWaterMarking;
    }

    public void setVideoWaterMarking(String VideoWaterMarking) {
        this.VideoWaterMarking = VideoWaterMarking;
    }
}
