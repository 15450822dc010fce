/*
 * Plain holder with a no-argument constructor and one getter and setter pair per field, which is
 * what lets a JSON object be mapped onto it.
 */
package com.velmemex.base.share;

/**
 * What a page passes to the goShare bridge handler (JSON read by fastjson through the setters):
 * the link to share, and the score (mock exam, mockOrReal true) or the count of questions done.
 */
public class ShareParameters {
    private String shareUrl;
    /**
     * A primitive, so a missing key leaves it false and the count applies rather than the grade.
     */
    private boolean mockOrReal;
    /**
     * grade and count are kept as strings, so whatever text the page sends is passed on with no
     * number parsing.
     */
    private String grade;
    private String count;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean isMockOrReal() {
        return mockOrReal;
    }

    public void setMockOrReal(boolean mockOrReal) {
        this.mockOrReal = mockOrReal;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
