// Stand-in for xUtils 2 (com.lidroid.xutils): a failed HTTP transfer, written from the app's calls.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    /**
     * Only a message, unlike xUtils 2's HttpException, which also carries an exception code.
     */
    public HttpException(String message) {
        super(message);
    }
}
