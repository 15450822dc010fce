/*
 * Describes a video tied to a history record: its id and URL as strings plus total, start and end
 * times as ints, with the token kept here instead of in BaseRequest.
 */
package com.velmemex.exam.request;

public class SubmitVideoRequest {
    /**
     * Every field is public, so the accessors are optional; code may read or assign the fields
     * directly with the same result.
     */
    public String Token;
    public int HistoryId;
    public String VideoId;
    public String VideoURL;
    /**
     * Nothing here checks the units or the order of the three times, so any int is stored exactly
     * as given.
     */
    public int TotalTime;
    public int StartTime;
    public int EndTime;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getHistoryId() {
        return HistoryId;
    }

    public void setHistoryId(int historyId) {
        HistoryId = historyId;
    }

    public String getVideoId() {
        return VideoId;
    }

    public void setVideoId(String videoId) {
        VideoId = videoId;
    }

    public String getVideoURL() {
        return VideoURL;
    }

    public void setVideoURL(String videoURL) {
        VideoURL = videoURL;
    }

    public int getTotalTime() {
        return TotalTime;
    }

    public void setTotalTime(int totalTime) {
        TotalTime = totalTime;
    }

    public int getStartTime() {
        return StartTime;
    }

    public void setStartTime(int startTime) {
        StartTime = startTime;
    }

    public int getEndTime() {
        return EndTime;
    }

    public void setEndTime(int endTime) {
        EndTime = endTime;
    }
}
