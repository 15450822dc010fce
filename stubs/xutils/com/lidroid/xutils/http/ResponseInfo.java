// Stand-in for xUtils 2 (com.lidroid.xutils): the result of a finished transfer, written from the app's calls.
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
