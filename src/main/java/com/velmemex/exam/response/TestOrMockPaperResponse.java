/*
 * Holds one page of TestOrMockPaperListEntity items and a flag for whether more pages follow.
 */
package com.velmemex.exam.response;

import com.velmemex.exam.entity.TestOrMockPaperListEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 模拟考试 试卷返回数据
 */
public class TestOrMockPaperResponse implements Serializable {

    private boolean HasNextPage;
    /**
     * Unlike PaperList in GetTestPaperListResponse, this list starts as null, so callers must
     * check for null before iterating if it was never set.
     */
    private List<TestOrMockPaperListEntity> TestPaperModelList;

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public List<TestOrMockPaperListEntity> getTestPaperModelList() {
        return TestPaperModelList;
    }

    public void setTestPaperModelList(List<TestOrMockPaperListEntity> testPaperModelList) {
        TestPaperModelList = testPaperModelList;
    }
}
