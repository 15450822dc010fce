// Stand-in for xUtils 2 (com.lidroid.xutils): the error of its download database, written from the app's calls.
package com.lidroid.xutils.exception;

public class DbException extends Exception {
    public DbException(String message) {
        super(message);
    }
}
