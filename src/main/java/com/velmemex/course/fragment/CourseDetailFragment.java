/*
 * Shows one course's details. initParam reads a Parcelable course bean from the "KEY_COURSE_INFO"
 * argument, and initData passes it to the view model and renders its description HTML in the
 * courseIntroduce WebView. The view model is built with the binding. JavaScript is switched off on
 * stop, and on destroy the WebView is detached from its parent and torn down before the fragment
 * itself.
 */
package com.velmemex.course.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.bean.CourseInfoBean;
import com.velmemex.course.databinding.CourseDetailFragmentBinding;
import com.velmemex.course.viewModel.CourseDetailViewModel;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;

public class CourseDetailFragment extends BaseFragment<CourseDetailFragmentBinding, CourseDetailViewModel> {

    /**
     * Starts as an empty bean for calls without arguments. getParcelable returns null when the key
     * is absent, which is why initData checks for null.
     */
    private CourseInfoBean mCourseInfo = new CourseInfoBean();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.course_detail_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.courseDetailViewModel;
    }

    @Override
    public void initParam() {
        if (getArguments() != null) {
            mCourseInfo = getArguments().getParcelable("KEY_COURSE_INFO");
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (mCourseInfo != null) {
            viewModel.setCourseInfo(mCourseInfo);
            // With a null base URL, relative links and images in the description have no origin to
            // resolve against.
            binding.courseIntroduce.loadDataWithBaseURL(null, getHtmlData(mCourseInfo.getCourseDesc()), "text/html", "utf-8", null);
        }
    }

    /**
     * Wraps the body in a page whose viewport is fixed to the device width with zooming off. The
     * CSS shrinks wide images to the view width and breaks long link text. A null body is
     * concatenated as the text "null".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" " +
                "content=\"width=device-width, " +
                "initial-scale=1.0, maximum-scale=1, " +
                "user-scalable=no\"> " +
                "<meta http-equiv=\"Content-Type\" " +
                "content=\"text/html; charset=utf-8\"> " +
                "<style>" +
                "img{max-width: 100%; width:auto; height:auto!important;} " +
                "a{word-wrap:break-word;}" +
                "</style></head><body style=\"margin: 0;\">";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    //返回一个ViewModel
    @Override
    public CourseDetailViewModel initViewModel() {
        // requireNonNull throws NullPointerException if the fragment is not attached to an
        // activity at this point.
        return new CourseDetailViewModel(Objects.requireNonNull(getActivity()).getApplication(),binding);
    }

    @Override
    public void onDestroy() {
        // The WebView is hidden and removed from its parent before destroy, and loading,
        // JavaScript, history and child views are cleared first. Errors from destroy are caught
        // and logged so that super.onDestroy still runs.
        if (binding != null && binding.courseIntroduce != null) {
            binding.courseIntroduce.setVisibility(View.GONE);
            ViewParent parent = binding.courseIntroduce.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(binding.courseIntroduce);
            }
            binding.courseIntroduce.stopLoading();
            binding.courseIntroduce.getSettings().setJavaScriptEnabled(false);
            binding.courseIntroduce.clearHistory();
            binding.courseIntroduce.removeAllViews();
            try {
                binding.courseIntroduce.destroy();
            } catch (Throwable e) {
                Log.e("webView销毁失败！", e.toString());
            }
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // The binding is used here without a null check, so it must still exist when the fragment
        // stops.
        binding.courseIntroduce.getSettings().setJavaScriptEnabled(false);
        super.onStop();
    }
}
