/*
 * Serializable page of daily practice results: a list of DailyPracticeInfoEntity items and a flag
 * saying whether another page follows. Both use plain accessors, and the list is null until set.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;
import java.util.List;

public class DailyPracticeListEntity implements Serializable {

    private boolean HasNextPage;

    private List<DailyPracticeInfoEntity> ExamList;

    public List<DailyPracticeInfoEntity> getExamList() {
        return ExamList;
    }

    public void setExamList(List<DailyPracticeInfoEntity> examList) {
        ExamList = examList;
    }

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }
}
