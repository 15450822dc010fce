/*
 * Serializable response payload that exposes only a Status string; having no setter, it can only
 * be filled reflectively.
 */
package com.velmemex.base.base;

import java.io.Serializable;

public class DefaultResponseInfo implements Serializable {
    /**
     * Status
     */
    private String Status;

    public String getStatus() {
        return Status;
    }
}
