// Stand-in for the MVVMHabit fork (me.goldze.mvvmhabit): MaterialDialogUtils, written from its callers.
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.view.CustomerLoadingView;

/**
 * The dialogs of one screen: loading, re-login, mobile-network and account-cancel dialogs and
 * simple message/progress dialogs. There is one instance per context, dropped once that activity
 * is destroyed. A context that is not an activity shows its dialogs on
 * AppManager.currentActivity(). A dialog of a kind already showing is not shown twice.
 */
public class MaterialDialogUtils {
    private static final Map<Context, MaterialDialogUtils> INSTANCES = new HashMap<>();
    private final Context context;
    private MaterialDialog loadingDialog;
    private MaterialDialog reLoginDialog;
    private MaterialDialog netWorkDialog;
    private MaterialDialog otherDialog;

    private MaterialDialogUtils(Context context) {
        this.context = context;
    }

    public static synchronized MaterialDialogUtils getInstance(Context context) {
        for (Iterator<Context> it = INSTANCES.keySet().iterator(); it.hasNext(); ) {
            Context c = it.next();
            if (c instanceof Activity && ((Activity) c).isDestroyed()) {
                it.remove(); // its screen is gone
            }
        }
        MaterialDialogUtils utils = INSTANCES.get(context);
        if (utils == null) {
            utils = new MaterialDialogUtils(context);
            INSTANCES.put(context, utils);
        }
        return utils;
    }

    /** The activity to show on, or null when there is none alive. */
    private Activity host() {
        Activity activity = context instanceof Activity ? (Activity) context : AppManager.getAppManager().currentActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return activity;
    }

    private static boolean showing(MaterialDialog dialog) {
        return dialog != null && dialog.isShowing();
    }

    private static void dismiss(MaterialDialog dialog) {
        if (showing(dialog)) {
            dialog.dismiss();
        }
    }

    public void showLoadingDialog() {
        Activity activity = host();
        if (activity == null || showing(loadingDialog)) {
            return;
        }
        loadingDialog = new MaterialDialog.Builder(activity)
                .customView(new CustomerLoadingView(activity), false)
                .canceledOnTouchOutside(false)
                .show();
    }

    public void dismissLoadingDialog() {
        dismiss(loadingDialog);
    }

    /** Closes the loading dialog and any message or progress dialog. */
    public void dismissDialog() {
        dismiss(loadingDialog);
        dismiss(otherDialog);
    }

    /**
     * Asks the user to log in again: POSITIVE means log in again, NEGATIVE means leave for the
     * login page. Both go to the callback.
     */
    public void reLoginDialog(MaterialDialog.SingleButtonCallback callback) {
        Activity activity = host();
        if (activity == null || showing(reLoginDialog)) {
            return;
        }
        reLoginDialog = new MaterialDialog.Builder(activity)
                .title("提示")
                .content("您的登录已失效，请重新登录")
                .positiveText("重新登录")
                .negativeText("取消")
                .cancelable(false)
                .onAny(callback)
                .show();
    }

    /** Forgets the re-login dialog once its caller has closed it. */
    public void setDialogNull() {
        reLoginDialog = null;
    }

    /**
     * Warns that playing goes over the mobile network: NEGATIVE (continue) and POSITIVE (exit)
     * go to their callbacks.
     */
    public void showNewWorkDialog(MaterialDialog.SingleButtonCallback negativeCallback, MaterialDialog.SingleButtonCallback positiveCallback) {
        Activity activity = host();
        if (activity == null || showing(netWorkDialog)) {
            return;
        }
        netWorkDialog = new MaterialDialog.Builder(activity)
                .title("提示")
                .content("当前使用的是移动网络，继续播放将消耗流量")
                .negativeText("继续播放")
                .positiveText("退出")
                .cancelable(false)
                .onNegative(negativeCallback)
                .onPositive(positiveCallback)
                .show();
    }

    public void dismissNewWorkDialog() {
        dismiss(netWorkDialog);
    }

    public void dismissNetWorkDialog() {
        dismiss(netWorkDialog);
    }

    /** Asks to confirm cancelling the account of the (masked) phone number. */
    public void showCancelAccountDialog(String phone, MaterialDialog.SingleButtonCallback positiveCallback, MaterialDialog.SingleButtonCallback negativeCallback) {
        Activity activity = host();
        if (activity == null) {
            return;
        }
        dismiss(otherDialog);
        otherDialog = new MaterialDialog.Builder(activity)
                .title("注销账号")
                .content("确定注销账号 " + phone + " 吗？注销后账号信息将无法恢复。")
                .positiveText("确认注销")
                .negativeText("取消")
                .onPositive(positiveCallback)
                .onNegative(negativeCallback)
                .show();
    }

    public void BasicDialog(String title, String content) {
        Activity activity = host();
        if (activity == null) {
            return;
        }
        dismiss(otherDialog);
        otherDialog = new MaterialDialog.Builder(activity)
                .title(title)
                .content(content)
                .positiveText("确定")
                .show();
    }

    /** A waiting dialog, with an indeterminate progress indicator when isProgress is true. */
    public void showIndeterminateProgressDialog(String title, boolean isProgress) {
        Activity activity = host();
        if (activity == null) {
            return;
        }
        dismiss(otherDialog);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .title(title)
                .content("请稍候...")
                .canceledOnTouchOutside(false);
        if (isProgress) {
            builder.progress(true, 0);
        }
        otherDialog = builder.show();
    }
}
