/*
 * Backs a face-recognition prompt screen with data-binding text fields and two click commands. The
 * four observable text fields start with placeholder values that the bound layout shows until
 * something sets them. The upload-photo command does no work itself: it hands each click to an
 * ActionListener that the hosting view registers through setActionListener. The cancel command
 * closes the page through the base ViewModel's finish.
 */
package com.velmemex.base.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.base.R;
import com.velmemex.base.utils.UserInfoUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 人脸识别界面 的ViewModel
 */
public class FaceRecognitionTipsViewModel extends BaseViewModel {
    //时间
    public ObservableField<String> time = new ObservableField<>("00:00");
    //日期
    public ObservableField<String> date = new ObservableField<>("2020.01.01");
    //应用名
    public ObservableField<String> applicationName = new ObservableField<>("我的网校");
    //用户名
    public ObservableField<String> userName = new ObservableField<>("");
    public FaceRecognitionTipsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Registered by the view and null until setActionListener is called, so upload clicks before
     * that are dropped.
     */
    private ActionListener actionListener;

    private void initData(){
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        time.set(simpleDateFormat.format(date));
        KLog.e("人脸识别:" + simpleDateFormat.format(date));
        SimpleDateFormat simpleDateFormat_2 = new SimpleDateFormat("yyyy.MM.dd");
        this.date.set(simpleDateFormat_2.format(date));
        KLog.e("人脸识别:" + simpleDateFormat_2.format(date));
        String s = getApplication().getResources().getString(R.string.application_name);
        applicationName.set(s);
        KLog.e("人脸识别:" + s);
        if (TextUtils.isEmpty(UserInfoUtils.getRealName())){
            userName.set(UserInfoUtils.getPhone());
        }else {
            userName.set(UserInfoUtils.getRealName());
        }
    }

    /**
     * 上传照片
     */
    public BindingCommand uploadPhoto = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Without this check, a click that arrives before a listener is registered would throw
            // NullPointerException.
            if (actionListener != null)
                actionListener.takePhoto();
        }
    });

    public ActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    //回调
    public interface ActionListener {
        /**
         * Called once per click of the bound upload button; the implementer decides how the photo
         * is taken.
         */
        void takePhoto();
    }

    /**
     * 返回键
     */
    public BindingCommand cancelBtn = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Closes the screen through BaseViewModel's finish.
            finish();
        }
    });
}
