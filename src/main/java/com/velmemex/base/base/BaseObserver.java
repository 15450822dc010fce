/*
 * RxJava observer for calls that return a BaseResponse, tied to a BaseViewModel that shows and
 * hides a loading dialog. Subscribing shows the dialog unless the model's toString names an
 * excluded view model. It aborts early when there is no network. Each terminal path schedules the
 * dismissal 500 ms later. A successful response hands its info to onSuccess. A failed one goes
 * first to an optional ErrorMessageListener, which the constructor takes from the model when the
 * model implements it, and then to onApiError for toasts and the token-expiry re-login flow.
 * Transport errors are mapped to Chinese toast messages by exception type or HTTP status.
 */
package com.velmemex.base.base;

import android.net.ParseException;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.velmemex.base.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {
    private BaseViewModel model;
    private ErrorMessageListener errorMessageListener;
    /**
     * unauthorized
     */
    private static final int UNAUTHORIZED = 401;
    /**
     * forbidden
     */
    private static final int FORBIDDEN = 403;
    /**
     * not found
     */
    private static final int NOT_FOUND = 404;
    /**
     * request Timeout
     */
    private static final int REQUEST_TIMEOUT = 408;


    /**
     * internal server error
     */
    private static final int INTERNAL_SERVER_ERROR = 500;


    /**
     * service unavailable
     */
    private static final int SERVICE_UNAVAILABLE = 503;

    /**
     * 错误码
     */
    public class ErrorCode {
        static final int PARSE_ERROR = 1001;
        /**
         * Result code compared against BaseResponse.getResultCode to detect an expired login
         * token.
         */
        public static final int TOKEN_INVALID = 20007;
    }

    public abstract void onSuccess(T t);


    public BaseObserver(BaseViewModel model) {
        this.model = model;

        // 添加错误处理
        if (model instanceof ErrorMessageListener) {
            setErrorMessageListener((ErrorMessageListener) model);
        }

    }


    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Exclusion relies on toString containing the class name, as Object's default toString
        // does.
        if (model != null && !model.toString().contains("CoursePlayViewModel") && !model.toString().contains("PlayLocalVideoViewModel")) {
            model.showLoadingDialog();
        }
        // Without network the subscription is disposed and onComplete is called by hand, so the
        // scheduled dismissal of the loading dialog still runs.
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            ToastUtils.showShort(R.string.please_check_u_network);
            d.dispose();
            onComplete();
        }

    }

    @Override
    public void onComplete() {
        if (model != null) {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, normally the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    model.dismissLoadingDialog();
                }
            }, 500);
        }
    }

    @Override
    public void onNext(@NonNull BaseResponse<T> baseResponse) {
        // Any exception thrown here, including from a subclass's onSuccess, is swallowed by the
        // surrounding catch.
        try {
            // This list excludes three view models while onSubscribe excludes two; onComplete
            // still dismisses without any exclusion.
            if (model != null && !model.toString().contains("CoursePlayViewModel") && !model.toString().contains("PlayLocalVideoViewModel") && !model.toString().contains("CoursePlayActivityViewModel")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        model.dismissLoadingDialog();
                    }
                }, 500);
            }
            // isMsg() true marks a successful response, whose info payload is passed to onSuccess.
            if (baseResponse.isMsg()) {//数据获取成功
                onSuccess(baseResponse.getInfo());
            } else {
                if (errorMessageListener != null) {
                    // The listener is told about the failure before onApiError shows any toast.
                    errorMessageListener.SendErrorMessage(baseResponse.getResultCode(), baseResponse.getMessage());
                }
                onApiError(baseResponse.getMessage(), baseResponse.getResultCode());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        if (model != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    model.dismissLoadingDialog();
                }
            }, 500);
        }

        try {

            // Placeholder only; every branch below overwrites it.
            String errorMsg = "连接超时";
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                // HTTP status codes map to fixed messages, and any other status becomes a generic
                // network error.
                switch (httpException.code()) {
                    case UNAUTHORIZED:
                        errorMsg = "操作未授权";
                        break;
                    case FORBIDDEN:
                        errorMsg = "请求被拒绝";
                        break;
                    case NOT_FOUND:
                        errorMsg = "资源不存在";
                        break;
                    case REQUEST_TIMEOUT:
                        errorMsg = "服务器执行超时";
                        break;
                    case INTERNAL_SERVER_ERROR:
                        errorMsg = "服务器内部错误";
                        break;
                    case SERVICE_UNAVAILABLE:
                        errorMsg = "服务器不可用";
                        break;
                    default:
                        errorMsg = "网络错误";
                        break;
                }

            } else if (e instanceof JsonParseException
                    || e instanceof JSONException
                    || e instanceof ParseException || e instanceof MalformedJsonException) {
                errorMsg = "解析错误";

            } else if (e instanceof ConnectException) {
                errorMsg = "连接失败";

            } else if (e instanceof javax.net.ssl.SSLException) {
                errorMsg = "证书验证失败";

            } else if (e instanceof ConnectTimeoutException
                    || e instanceof java.net.SocketTimeoutException) {
                errorMsg = "连接超时";
            } else if (e instanceof java.net.UnknownHostException) {
                errorMsg = "主机地址未知";

            } else {
                // Unrecognised errors show the exception's toString, meaning its class name plus
                // its message.
                errorMsg = e.toString();
            }
            ToastUtils.showShortSafe(errorMsg);

        } catch (Exception ignored) {

        }
    }

    /**
     * 返回success=false 错误处理
     *
     * @param _msg
     * @param code
     */
    private void onApiError(String _msg, int code) {
        if (model != null && !model.toString().contains("CoursePlayViewModel") && !model.toString().contains("PlayLocalVideoViewModel") && !model.toString().contains("CoursePlayActivityViewModel")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    model.dismissLoadingDialog();
                }
            }, 500);

        }

        // Server messages are toasted except for the token-invalid code, which opens a dialog
        // instead.
        if (_msg != null && code != ErrorCode.TOKEN_INVALID) {
            ToastUtils.showShort(_msg);
        }

        //正常登录后Token失效
        if (code == ErrorCode.TOKEN_INVALID) {
            // Shows the re-login dialog and broadcasts "ACCOUNT_INVALIDATION_KEY" with no payload
            // through Messenger.
            model.reLoginDialog(loginCallBack());
            Messenger.getDefault().sendNoMsg("ACCOUNT_INVALIDATION_KEY");
        }
    }

    private void setErrorMessageListener(ErrorMessageListener errorMessageListener) {
        this.errorMessageListener = errorMessageListener;
    }

    /**
     * Implemented by a view model to receive the result code and message of every failed response.
     */
    public interface ErrorMessageListener {
        void SendErrorMessage(int errorCode, String ErrorMsg);

    }

    /**
     * The dialog is dismissed first. Positive broadcasts "continue_login_key". Negative clears the
     * stored "UserToken" to an empty string, finishes all activities and routes to "/main/Login".
     */
    private MaterialDialog.SingleButtonCallback loginCallBack() {
        return new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                switch (which) {
                    case POSITIVE://重新登陆
                        Messenger.getDefault().sendNoMsg("continue_login_key");
                        break;
                    case NEGATIVE://退出到登陆页面
                        SPUtils.getInstance().put("UserToken", "");
                        AppManager.getAppManager().finishAllActivity();
                        ARouter.getInstance().build("/main/Login").navigation();
                        break;
                }
            }
        };
    }

}
