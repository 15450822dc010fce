/*
 * Holds the request, result and listener types that TXUGCPublish exchanges with its callers.
 */
package com.velmemex.base.videoupload;

/**
 * Types of a video upload through {@link TXUGCPublish}.
 */
public class TXUGCPublishTypeDef {

    /** What to upload: the local file, the name to store it under and the upload signature. */
    public static class TXPublishParam {
        /**
         * Sent as the Signature part, which is omitted when null.
         */
        public String signature;
        /**
         * Must point to an existing, non-empty file, or publishVideo fails with ERR_INVALID_PARAM.
         */
        public String videoPath;
        /**
         * When null or empty, the file's own name is used instead.
         */
        public String fileName;
    }

    /**
     * Outcome: retCode 0 on success (then videoId and videoURL name the stored video), otherwise
     * a TXUGCPublish error code or the server's ResultCode, with descMsg saying why.
     */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
    }

    /** Called on the main thread. */
    public interface ITXVideoPublishListener {
        /**
         * Called each time the uploaded share reaches a new whole percent.
         */
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
