/*
 * Describes one shared question in a list: its id, the asking student's name and picture link, and
 * the question text. It also holds how many share the question, and a flag saying whether the
 * count was already added to.
 */
package com.velmemex.live.response;

import java.io.Serializable;

/**
 * 描述： 同问
 */
public class SameAskListResponse implements Serializable {

    /**
     * SameAskId : 1
     * StudentName : "string"
     * StudentUrl : "string"
     * Content : "string"
     * SameAskCount : "string"
     * IsCountAdded : true
     */

    private int SameAskId;

    private String StudentName;

    private String StudentUrl;

    private String Content;

    /**
     * The count is text, not a number, so any local arithmetic such as adding one needs a parse
     * that handles null or non-numeric values.
     */
    private String SameAskCount;

    private boolean IsCountAdded;

    /**
     * Supplies the id that SubmitAskCountRequest carries as SameAskId when raising this question's
     * count.
     */
    public int getSameAskId() {
        return SameAskId;
    }

    public void setSameAskId(int sameAskId) {
        SameAskId = sameAskId;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getStudentUrl() {
        return StudentUrl;
    }

    public void setStudentUrl(String studentUrl) {
        StudentUrl = studentUrl;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getSameAskCount() {
        return SameAskCount;
    }

    public void setSameAskCount(String sameAskCount) {
        SameAskCount = sameAskCount;
    }

    /**
     * The accessor names drop the Is prefix: isCountAdded and setCountAdded read and write
     * IsCountAdded.
     */
    public boolean isCountAdded() {
        return IsCountAdded;
    }

    public void setCountAdded(boolean countAdded) {
        IsCountAdded = countAdded;
    }
}
