/*
 * Holds a map from Integer keys to xUtils HttpHandler objects for file downloads. It keeps the
 * caller's map reference as given, so changes to that map show through getHttpHandler.
 */
package com.velmemex.course.bean;

import com.lidroid.xutils.http.HttpHandler;

import java.io.File;
import java.util.Map;

public class DownloadStatusBean {
    Map<Integer, HttpHandler<File>> httpHandler;

    public DownloadStatusBean(Map<Integer, HttpHandler<File>> httpHandler) {
        this.httpHandler = httpHandler;
    }

    public Map<Integer, HttpHandler<File>> getHttpHandler() {
        return httpHandler;
    }

    public void setHttpHandler(Map<Integer, HttpHandler<File>> httpHandler) {
        this.httpHandler = httpHandler;
    }
}
