/*
 * Declares the entry point that starts one confirmation from an activity.
 */
package com.velmemex.course.confirm.way;

import android.app.Activity;
import android.os.Bundle;

public interface IConfirmAction {
    void confirm(Bundle bundle, int videoType, Activity activity);
}
