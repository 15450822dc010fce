/*
 * Lists the courses of a class. initParam takes the Serializable CoursesNameBean stored under
 * "KEY_COURSE_INFO" and keeps its names list. initData passes that list to the view model and
 * subscribes to the "more_course_change_refresh" message, which closes the host activity.
 */
package com.velmemex.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.bean.ClassCourseInfoBean;
import com.velmemex.course.bean.CoursesNameBean;
import com.velmemex.course.databinding.MoreCourseFragmentBinding;
import com.velmemex.course.viewModel.MoreCourseViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;

public class MoreCourseFragment  extends BaseFragment<MoreCourseFragmentBinding, MoreCourseViewModel> {

    List<ClassCourseInfoBean> mCourseInfos;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.more_course_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.moreCourseViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();

        if (getArguments() != null) {
            // The cast throws ClassCastException if the key holds another type, and a missing key
            // gives null here. Without arguments, mCourseInfos stays null and null reaches
            // viewModel.initData.
            CoursesNameBean coursesNames = (CoursesNameBean) getArguments().getSerializable("KEY_COURSE_INFO");
            mCourseInfos = coursesNames.getNames();
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData(mCourseInfos);
        // The subscription is keyed on this fragment and the token. The Integer payload is
        // ignored, and any message finishes the activity while the fragment is still attached.
        Messenger.getDefault().register(this, "more_course_change_refresh", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }
}
