/*
 * Holds the current live course for data binding and hides the teacher block in the bound layout
 * when the course has no teacher picture and no teacher name.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.live.databinding.LiveCourseLayoutBinding;
import com.velmemex.live.entity.LiveCourseEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class LiveCourseInfoViewModel extends BaseViewModel {

    public ObservableField<LiveCourseEntity> courseInfo = new ObservableField<>();

    private LiveCourseLayoutBinding mBinding;

    /**
     * The layout binding is passed in rather than created here, so the caller must supply the
     * binding whose teacherLayout should be hidden.
     */
    public LiveCourseInfoViewModel(@NonNull Application application,LiveCourseLayoutBinding binding) {
        super(application);
        mBinding = binding;
    }

    public void setCourseInfo(LiveCourseEntity courseInfo){
        this.courseInfo.set(courseInfo);
        // getTeacher must be non-null. The block is only ever hidden; a later course with teacher
        // data does not show it again.
        if(TextUtils.isEmpty(courseInfo.getTeacher().getImg()) && TextUtils.isEmpty(courseInfo.getTeacher().getName())){
            mBinding.teacherLayout.setVisibility(View.GONE);
        }
    }

}
