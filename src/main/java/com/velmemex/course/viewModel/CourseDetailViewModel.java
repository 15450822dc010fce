/*
 * Holds the course detail shown by the bound fragment layout; setting the info also hides the
 * teacher section through the binding when the bean has neither a teacher image URL nor a teacher
 * name.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.velmemex.course.bean.CourseInfoBean;
import com.velmemex.course.databinding.CourseDetailFragmentBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CourseDetailViewModel extends BaseViewModel {
    public ObservableField<CourseInfoBean> courseInfo = new ObservableField<>();
    private CourseDetailFragmentBinding mBinding;
    public CourseDetailViewModel(Application application,CourseDetailFragmentBinding binding) {
        super(application);
        mBinding = binding;
    }



    /**
     * The bean must be non-null because its getters are called, and this method only ever sets the
     * teacher layout to GONE.
     */
    public void setCourseInfo(CourseInfoBean courseInfoBean){
        courseInfo.set(courseInfoBean);
        if (TextUtils.isEmpty(courseInfoBean.getTeacherHeadUrl()) && TextUtils.isEmpty(courseInfoBean.getTeacherName())) {
            mBinding.teacherLayout.setVisibility(View.GONE);
        }
    }
}
