// Stand-in for xUtils 2 (com.lidroid.xutils): one file download over HTTP on its own thread,
// resumed from the bytes already on disk, written from the app's calls.
package com.lidroid.xutils.http;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpHandler<T> {
    public enum State {
        WAITING, STARTED, LOADING, FAILURE, CANCELLED, SUCCESS
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String url;
    private final File target;
    private final RequestCallBack<T> callBack;
    private volatile State state = State.WAITING;

    /** Starts downloading url into target, appending to what target already holds. */
    public HttpHandler(String url, String target, RequestCallBack<T> callBack) {
        this.url = url;
        this.target = new File(target);
        this.callBack = callBack;
        new Thread(this::run, "download").start();
    }

    public State getState() {
        return state;
    }

    public RequestCallBack<T> getRequestCallBack() {
        return callBack;
    }

    public void cancel() {
        if (state != State.SUCCESS && state != State.FAILURE) {
            state = State.CANCELLED;
            post(callBack::onCancelled);
        }
    }

    @SuppressWarnings("unchecked")
    private void run() {
        state = State.STARTED;
        post(callBack::onStart);
        try {
            long done = target.exists() ? target.length() : 0;
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = connection.getResponseCode();
            if (code != 200 && code != 206) {
                throw new HttpException("HTTP " + code);
            }
            boolean append = code == 206;
            long total = connection.getContentLengthLong() + (append ? done : 0);
            long current = append ? done : 0;
            target.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(target, append)) {
                byte[] buffer = new byte[8192];
                int n;
                state = State.LOADING;
                while (state == State.LOADING && (n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    current += n;
                    final long now = current;
                    // A progress callback is posted for every buffer read, unlike xUtils 2, which
                    // limits onLoading calls to the rate set on its callback.
                    post(() -> callBack.onLoading(total, now, false));
                }
            }
            if (state == State.LOADING) {
                state = State.SUCCESS;
                post(() -> callBack.onSuccess(new ResponseInfo<>((T) target)));
            }
        } catch (Exception e) {
            if (state != State.CANCELLED) {
                state = State.FAILURE;
                HttpException error = e instanceof HttpException ? (HttpException) e : new HttpException(e.toString());
                post(() -> callBack.onFailure(error, error.getMessage()));
            }
        }
    }

    private void post(Runnable runnable) {
        main.post(runnable);
    }
}
