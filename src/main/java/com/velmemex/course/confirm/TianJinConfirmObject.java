/*
 * Adds a confirming flag on top of ConfirmObject. Once super.trigger has started a confirmation,
 * later triggers drive the confirm way directly and skip the parent's logic. A successful
 * confirmation clears the flag.
 */
package com.velmemex.course.confirm;

import android.app.Activity;
import android.os.Bundle;

import com.velmemex.course.Utils.MPrinter;
import com.velmemex.course.confirm.way.BaseConfirmWay;
import com.velmemex.course.confirm.way.IConfirmCallback;

public class TianJinConfirmObject extends ConfirmObject implements IConfirmCallback{

    private boolean confirming = false;

    public TianJinConfirmObject(BaseConfirmWay confirmWay, int maxCount, int deepness, int limit, int delay, CHECK_WAY checkWay, IConfirmCallback confirmCallback) {
        super(confirmWay, maxCount, deepness, limit, delay, checkWay, confirmCallback);
    }

    public boolean isConfirming() {
        return confirming;
    }

    public void setConfirming(boolean confirming) {
        this.confirming = confirming;
    }

    @Override
    public boolean trigger(int state, Activity activity, Bundle bundle) {
        MPrinter.printI("天津confirmObject: progress: "+state + " , confirming:"+confirming);
        // While the flag is set, this method returns true in every branch, even when the confirm
        // way is already busy and nothing new starts.
        if(confirming){
            if(state != -99 && state != -999){
                if(confirmWay.isConfirming()) {
                    MPrinter.printI(("验证正在进行中"));
                    return true;
                }
                confirmWay.confirm(bundle, state, activity);
            } else{
                // States -99 and -999 are not passed on; the confirm way receives state 2 in their
                // place.
                confirmWay.confirm(bundle, 2, activity);
            }
            return true;
        }
        // Only a true result from the parent sets the flag. With false the flag stays clear, so
        // the next trigger goes through the parent again.
        boolean result = super.trigger(state, activity, bundle);
        if(result) {
            confirming = true;
        }
        return result;
    }

    @Override
    public void onConfirmSuccess(int tag) {
        super.onConfirmSuccess(tag);
        // The flag is cleared only after the parent has handled success. Outside this method,
        // setConfirming is the only way to reset it.
        confirming = false;
    }

}
