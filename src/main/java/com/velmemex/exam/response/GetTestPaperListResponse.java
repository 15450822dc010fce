/*
 * Returns one page of OnlineExamEntity items together with a next-page flag.
 */
package com.velmemex.exam.response;

import com.velmemex.exam.online.entities.OnlineExamEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 考试 模拟考试 History试卷返回参数
 */
public class GetTestPaperListResponse implements Serializable {

    /**
     * Both fields are initialised, so a fresh object reports no next page and an empty, mutable
     * list rather than null; the getter returns null only after setPaperList(null).
     */
    private boolean HasNextPage = false;
    private List<OnlineExamEntity> PaperList = new ArrayList<>();

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public List<OnlineExamEntity> getPaperList() {
        return PaperList;
    }

    public void setPaperList(List<OnlineExamEntity> paperList) {
        PaperList = paperList;
    }
}
