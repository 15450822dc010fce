/*
 * Supplies no-op defaults for each confirmation way: confirm does nothing, onActivityResult
 * reports the result as not handled, and isConfirming reports false, while subclasses report
 * outcomes through the shared callback field.
 */
package com.velmemex.course.confirm.way;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class BaseConfirmWay implements IConfirmAction {

    protected IConfirmCallback callback;

    public void setCallback(IConfirmCallback callback) {
        this.callback = callback;
    }

    public IConfirmCallback getCallback() {
        return callback;
    }

    public boolean isConfirming() {
        return false;
    }

    public void confirm(Bundle bundle, int videoType, Activity activity) {

    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
