/*
 * publishVideo checks the file and the base URL, builds a multipart form around a
 * ProgressFileBody, and sends it asynchronously on a separate OkHttp client. That client uses
 * longer read and write timeouts than the one in RetrofitClient. While OkHttp writes the body, it
 * reports progress, and the callbacks turn the HTTP reply into a single TXPublishResult. Both
 * paths go through complete and progress, which post to the main looper and look up the listener
 * field only when they run.
 */
package com.velmemex.base.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velmemex.base.http.HttpInterceptor;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserInfoUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Uploads one video file to the app's server: a multipart POST to BaseUrl + "Video/UploadVideo"
 * with the parts File, FileName, Signature, Token and CustomKey, signed like every other request
 * (HttpInterceptor). The reply is the usual envelope {"Msg", "Info", "Message", "ResultCode"}
 * with Info {"VideoId", "VideoURL"}. Progress and the result go to the listener on the main
 * thread; the result comes exactly once for each publishVideo call.
 */
public class TXUGCPublish {

    /**
     * Appended directly to the base URL, so this relies on that URL ending in a slash, which
     * Retrofit also requires of it.
     */
    static final String UPLOAD_PATH = "Video/UploadVideo";
    /** The parameters or the file are not usable. */
    public static final int ERR_INVALID_PARAM = -1;
    /** The request did not get an answer (no network, timeout, HTTP error, unreadable reply). */
    public static final int ERR_NETWORK = -2;
    /** The server refused the upload without giving a ResultCode. */
    public static final int ERR_SERVER = -3;

    private static final MediaType VIDEO_MP4 = MediaType.parse("video/mp4");
    private static OkHttpClient sClient;

    private final String customKey;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read on the main thread when a result or progress update is delivered. A listener set after
     * publishVideo therefore still receives that call's outcome, and with no listener the outcome
     * is dropped.
     */
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context, String customKey) {
        this.customKey = customKey;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /** Returns 0 when the upload started; otherwise the error code, also sent to the listener. */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        final File file = param == null || param.videoPath == null ? null : new File(param.videoPath);
        // An empty file is rejected here, which also keeps the percentage division in
        // ProgressFileBody from dividing by zero.
        if (file == null || !file.isFile() || file.length() == 0) {
            complete(ERR_INVALID_PARAM, "video file not found", null, null);
            return ERR_INVALID_PARAM;
        }
        String baseUrl = BuildConfigHelper.getBaseUrl();
        if (baseUrl == null) {
            complete(ERR_INVALID_PARAM, "no server address", null, null);
            return ERR_INVALID_PARAM;
        }
        // Only the File part gets ".mp4" added when it is missing. The FileName part keeps the
        // name as given: "lesson" is sent as "lesson.mp4" and "lesson" respectively.
        String fileName = param.fileName == null || param.fileName.isEmpty() ? file.getName() : param.fileName;
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("File", fileName.endsWith(".mp4") ? fileName : fileName + ".mp4",
                        new ProgressFileBody(file))
                .addFormDataPart("FileName", fileName);
        // Null values are left out of the form rather than sent as empty parts.
        addPart(form, "Signature", param.signature);
        addPart(form, "Token", UserInfoUtils.getToken());
        addPart(form, "CustomKey", customKey);
        Request request = new Request.Builder().url(baseUrl + UPLOAD_PATH).post(form.build()).build();
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(ERR_NETWORK, "upload failed: " + e.getMessage(), null, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        complete(ERR_NETWORK, "HTTP " + response.code(), null, null);
                        return;
                    }
                    JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    String message = string(reply, "Message");
                    // A missing or false Msg means failure. A ResultCode that is absent or 0 is
                    // turned into ERR_SERVER, so a failure never reports 0.
                    if (!reply.has("Msg") || !reply.get("Msg").getAsBoolean()) {
                        int code = reply.has("ResultCode") ? reply.get("ResultCode").getAsInt() : 0;
                        complete(code != 0 ? code : ERR_SERVER, message, null, null);
                        return;
                    }
                    JsonElement info = reply.get("Info");
                    JsonObject data = info != null && info.isJsonObject() ? info.getAsJsonObject() : new JsonObject();
                    // Success is reported even when Info is missing or not an object; videoId and
                    // videoURL are then null.
                    complete(0, message, string(data, "VideoId"), string(data, "VideoURL"));
                } catch (IOException | RuntimeException e) {
                    complete(ERR_NETWORK, "bad reply: " + e.getMessage(), null, null);
                } finally {
                    // Closing the response in every path returns its connection to the client.
                    response.close();
                }
            }
        });
        return 0;
    }

    private static void addPart(MultipartBody.Builder form, String name, String value) {
        if (value != null) {
            form.addFormDataPart(name, value);
        }
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        // Returns null for a missing key or a JSON null. Numbers come back as their text.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /**
     * The upload client is built once and shared by all instances. The 60-second write timeout
     * allows for slow video uploads.
     */
    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .addInterceptor(new HttpInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return sClient;
    }

    private void complete(final int code, final String message, final String videoId, final String videoUrl) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                result.retCode = code;
                result.descMsg = message;
                result.videoId = videoId;
                result.videoURL = videoUrl;
                listener.onPublishComplete(result);
            }
        });
    }

    private void progress(final long done, final long total) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPublishProgress(done, total);
                }
            }
        });
    }

    /** The file as a request body that reports progress at each whole percent. */
    private class ProgressFileBody extends RequestBody {
        private final File file;

        ProgressFileBody(File file) {
            this.file = file;
        }

        @Override
        public MediaType contentType() {
            return VIDEO_MP4;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            long done = 0;
            long lastPercent = -1;
            try (Source source = Okio.source(file)) {
                long read;
                // Each chunk of up to 8192 bytes is flushed before it is counted, so the reported
                // bytes have already been passed on toward the network.
                while ((read = source.read(sink.buffer(), 8192)) != -1) {
                    sink.flush();
                    done += read;
                    // Progress is reported only when the whole percent changes. For a
                    // 1,000,000-byte file, the first 8192-byte chunk reports 0% (since lastPercent
                    // starts at -1) and the next reports 1%, so at most 101 calls are made.
                    long percent = done * 100 / total;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        progress(done, total);
                    }
                }
            }
        }
    }
}
