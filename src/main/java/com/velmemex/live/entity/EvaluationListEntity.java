/*
 * A read-only bean for one page of course evaluations. Field names match the capitalised keys, and
 * there are no setters.
 */
package com.velmemex.live.entity;

import java.util.List;

/** A page of a course's evaluations (Evaluation/GetCourseEvaluationList) with its totals. */
public class EvaluationListEntity {
    /**
     * Tells the caller whether another page can be requested.
     */
    private boolean HasNextPage;
    private String CourserName;
    /**
     * The rate and the count arrive as strings and are returned as they are, not parsed.
     */
    private String GoodRate;
    private String EvaluationCount;
    /**
     * Null when the response leaves the list out; the getter hands back the same list object.
     */
    private List<EvaluationInfoEntity> CourseEvaluationList;

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public String getCourserName() {
        return CourserName;
    }

    public String getGoodRate() {
        return GoodRate;
    }

    public String getEvaluationCount() {
        return EvaluationCount;
    }

    public List<EvaluationInfoEntity> getCourseEvaluationList() {
        return CourseEvaluationList;
    }

    /**
     * Static, so rows exist without an enclosing page object; each holds one user's star count,
     * time and text.
     */
    public static class EvaluationInfoEntity {
        private String UserName;
        private int Star;
        private String AssessTime;
        private String Content;

        public String getUserName() {
            return UserName;
        }

        public int getStar() {
            return Star;
        }

        public String getAssessTime() {
            return AssessTime;
        }

        public String getContent() {
            return Content;
        }
    }
}
