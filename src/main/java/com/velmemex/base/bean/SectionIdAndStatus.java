/*
 * Holds a section id and a play flag that never change after construction, so a receiver cannot
 * alter what was sent.
 */
package com.velmemex.base.bean;

/**
 * Payload of the Messenger token "KEY_REFRESH_PLAY_STATE": which course section is (or stopped)
 * playing. CoursePlaySectionViewModel rows compare the id with their own section.
 */
public class SectionIdAndStatus {
    private final int sectionId;
    private final boolean play;

    public SectionIdAndStatus(int sectionId, boolean play) {
        this.sectionId = sectionId;
        this.play = play;
    }

    public int getSectionId() {
        return sectionId;
    }

    public boolean isPlay() {
        return play;
    }
}
