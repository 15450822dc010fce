/*
 * Base for one verification run. It holds the tag reported through IConfirmAction, the hosting
 * Activity and the listener. Subclasses override confirm and onActivityResult; here the first does
 * nothing and the second returns false.
 */
package com.velmemex.course.confirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 负责发起一个验证的Object，对应着一次验证行为。
 */
public class BaseConfirmAction {
    /**
     * Read directly by Confirm.getActionTag. ConfirmManager uses it as an index into its result
     * array.
     */
    protected int tag;
    protected Activity activity;
    protected IConfirmAction action;

    public BaseConfirmAction(int tag,Activity activity, IConfirmAction action) {
        this.tag = tag;
        this.activity = activity;
        this.action = action;
    }

    //由子类实现具体的验证
    public void confirm(Bundle bundle){
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data){
        return false;
    }


    public interface IConfirmAction {
        void onConfirmSuccess(int tag);
        void onConfirmFailed(int tag);
    }


}
