/*
 * Plain data holder for one row of the online exam list, plus the item-click callback the list
 * uses.
 */
package com.velmemex.exam.online.entities;

/**
 * Description:我的在线考试列表实体类
 */
public class OnlineExamEntity {

    /**
     * Defaults are 0 and empty strings, so the getters never return null unless a setter is given
     * null. The finished count, time, duration and score are all kept as text rather than numbers.
     */
    private int PaperId=0;
    private String PaperName="";
    private String FinishedCount="";
    private String Time="";
    private String Duration="";
    private String Score="";

    public int getPaperId() {
        return PaperId;
    }

    public void setPaperId(int paperId) {
        PaperId = paperId;
    }

    public String getPaperName() {
        return PaperName;
    }

    public void setPaperName(String paperName) {
        PaperName = paperName;
    }

    public String getFinishedCount() {
        return FinishedCount;
    }

    public void setFinishedCount(String finishedCount) {
        FinishedCount = finishedCount;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

    /**
     * item接口
     */
    public interface OnItemClickListener{
        /** item点击 */
        void onItemClick(OnlineExamEntity onlineExamEntity);
    }
}
