/*
 * Backs a lecture item that shows a web page: initData(String) hides the item when the URL is
 * empty, and otherwise shows it and publishes the URL through webUrl; the CourseWareBean overload
 * does nothing.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.bean.CourseWareBean;

import me.goldze.mvvmhabit.utils.StringUtils;

public class CoursePlayLectureItemViewModel extends CoursePlayBaseViewModel {

    public ObservableField<String> webUrl = new ObservableField<>("");
    public ObservableBoolean visible = new ObservableBoolean(true);

    public CoursePlayLectureItemViewModel(Application application, int courseId, int chapterId,
                                          int sectionId, Context context, String url) {
        super(application, courseId, chapterId, sectionId, context, url);
    }

    @Override
    public void initData(CourseWareBean courseWareBean, CoursePlayViewModel mViewModel) {

    }

    @Override
    public void initData(String url) {
        // An empty URL only hides the item; webUrl keeps whatever it already held, which is "" on
        // a new instance.
        if (StringUtils.isEmpty(url)) {
            visible.set(false);
        } else {
            visible.set(true);
            webUrl.set(url);
        }
    }
}
