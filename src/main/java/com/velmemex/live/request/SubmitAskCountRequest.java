/*
 * Names one shared question by id whose ask count is to be raised; set SameAskId before use.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

/**
 * 描述：加数
 */
public class SubmitAskCountRequest extends BaseRequest implements Serializable{
    private int SameAskId;

    public int getSameAskId() {
        return SameAskId;
    }

    public void setSameAskId(int sameAskId) {
        SameAskId = sameAskId;
    }
}
