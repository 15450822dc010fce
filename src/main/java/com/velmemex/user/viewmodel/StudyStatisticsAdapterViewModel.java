/*
 * Item view model for one class row in the study statistics list. Based on the class bean, the
 * constructor sets two visibility flags. The command either blocks a class whose status is 2 with
 * a toast or routes to the study detail screen with the class id.
 */
package com.velmemex.user.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.user.R;
import com.velmemex.user.bean.ClassStatisticsBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class StudyStatisticsAdapterViewModel extends ItemViewModel<StudyStatisticsViewModel> {

    public ObservableField<ClassStatisticsBean.ClassListBean> field = new ObservableField<>();
    public ObservableBoolean courseVisible = new ObservableBoolean(true);
    public ObservableBoolean watchedDurationBoolean = new ObservableBoolean(true);

    public StudyStatisticsAdapterViewModel(StudyStatisticsViewModel viewModel, ClassStatisticsBean.ClassListBean model) {
        super(viewModel);
        field.set(model);
        // Status 2 hides the course part of the row; any other status leaves it visible.
        if (model.getClassStatus() == 2) {
            courseVisible.set(false);
        }
        // With no watched duration (null or empty) the duration part is hidden.
        if (StringUtils.isEmpty(model.getWatchedDuration())) {
            watchedDurationBoolean.set(false);
        }
    }

    public BindingCommand StudyDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The same status-2 check as the constructor; these rows show a toast and do not
            // navigate.
            if (field.get().getClassStatus() == 2) {
                ToastUtils.showShort(R.string.have_class_finished);
                return;
            }
            Bundle bundle = new Bundle();
            // Only the class id is passed, under the key "classIdSelect".
            bundle.putInt("classIdSelect", field.get().getId());
            ARouter.getInstance().build("/user/studyDetail")
                    .with(bundle)
                    .navigation();
        }
    });
}
