/*
 * Null-tolerant wrapper around one BaseConfirmAction: starting, tag lookup and activity results
 * are passed to it, and a null action turns each call into a no-op.
 */
package com.velmemex.course.confirm;

import android.content.Intent;
import android.os.Bundle;

/**
 * 对外提供验证接口，具体实现由具体的Confirm负责
 */
public class Confirm {
    private BaseConfirmAction action = null;

    public Confirm(BaseConfirmAction action){
        this.action = action;
    }

    public void startConfirm(Bundle bundle){
        if (action == null) {
            return;
        }
        action.confirm(bundle);
    }

    /**
     * -1 stands for no action, and ConfirmManager.isCurrentConfirmSuccess then reports success.
     */
    public int getActionTag(){
        if (action != null) {
            return action.tag;
        }
        return -1;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        if (action != null) {
            action.onActivityResult(requestCode, resultCode, data);
        }
    }
}
