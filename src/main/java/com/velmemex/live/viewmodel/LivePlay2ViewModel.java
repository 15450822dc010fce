/*
 * Exposes click commands for the live player screen and forwards each one to a single
 * OnActionClickListener. Menu commands pass a page index: 0 ask, 1 course, 2 chat, 3 evaluation.
 * It also exposes two observable flags for the layout, visibility starting true and isAudition
 * starting false.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LivePlay2ViewModel extends BaseViewModel {

    public ObservableBoolean visibility = new ObservableBoolean(true);

    public ObservableBoolean isAudition = new ObservableBoolean(false);

    public LivePlay2ViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * No default is set, so setOnActionClickListener must be called before any command can fire,
     * otherwise the command throws a NullPointerException.
     */
    private OnActionClickListener onActionClickListener;

    public OnActionClickListener getOnActionClickListener() {
        return onActionClickListener;
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    /**
     * Implemented by whatever owns this view model; it receives each click as one of these
     * callbacks.
     */
    public interface OnActionClickListener {
        //全屏
        void fullScreen();

        //切换菜单
        void viewPage(int index);

        //返回
        void back();

        //分享
        void share();
    }

    //全屏
    public BindingCommand fullScreenCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onActionClickListener.fullScreen();
        }
    });


    //切换菜单内容：提问
    public BindingCommand changeAskCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Index 0 selects the ask page; the other menu commands pass 1, 2 and 3.
            onActionClickListener.viewPage(0);
        }
    });


    //切换菜单内容：课程
    public BindingCommand changeCourseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onActionClickListener.viewPage(1);
        }
    });

    //切换菜单内容：聊天
    public BindingCommand changeChatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onActionClickListener.viewPage(2);
        }
    });

    //切换菜单内容：评价
    public BindingCommand changeEavCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onActionClickListener.viewPage(3);
        }
    });

    //返回
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onActionClickListener.back();
        }
    });

    //分享
    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onActionClickListener.share();
        }
    });

}
