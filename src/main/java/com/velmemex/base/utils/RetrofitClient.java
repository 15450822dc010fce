/*
 * Builds a single Retrofit instance that is shared by every API interface. The OkHttp client
 * behind it runs each request through HttpInterceptor and applies fixed timeouts. getInstance
 * creates the instance lazily on first use, and create turns a service interface into a proxy
 * bound to that shared client.
 */
package com.velmemex.base.utils;

import com.velmemex.base.http.HttpInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for every service interface: base URL from BuildConfig (BaseUrl), JSON through Gson
 * (field names as declared in the beans), RxJava2 call adapter, and OkHttp with the signing
 * interceptor.
 */
public class RetrofitClient {

    /**
     * A connection is given 15 seconds to open, and each read or write then has 30 seconds.
     */
    private static final int CONNECT_TIMEOUT_SECONDS = 15;
    private static final int IO_TIMEOUT_SECONDS = 30;

    /**
     * Marked volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed instance.
     */
    private static volatile RetrofitClient sInstance;

    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HttpInterceptor())
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(IO_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(IO_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfigHelper.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Uses double-checked locking. Only the first callers synchronise, and the second null check
     * inside the lock keeps two racing threads from building two clients.
     */
    public static RetrofitClient getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitClient.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitClient();
                }
            }
        }
        return sInstance;
    }

    /**
     * Every service made here shares the base URL, the JSON converter, the RxJava2 adapter and the
     * interceptor chain configured in the constructor.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
