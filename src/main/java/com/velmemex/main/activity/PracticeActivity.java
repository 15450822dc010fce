/*
 * Test screen with a single button that fetches a fixed URL with OkHttp on a new thread and logs
 * the response body.
 */
package com.velmemex.main.activity;

import android.app.Activity;
import android.os.Bundle;

import com.velmemex.main.R;

import java.io.IOException;

import me.goldze.mvvmhabit.utils.KLog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PracticeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice);
        // 网络请求不能在主线程执行
        findViewById(R.id.btn_get).setOnClickListener(view -> new Thread(() -> {
            try {
                getExample("https://raw.github.com/square/okhttp/master/README.md");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start());
    }


    /*
    Get方式请求数据
     */
    private void getExample(String url) throws IOException {
        // A new client is built for every call.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();

        // Try-with-resources closes the response after its body has been read once as a string.
        try (Response response = client.newCall(request).execute()) {
            KLog.e(response.body().string());
        }
    }

}
