/*
 * Builds one item view model per course and keeps a MoreCourseNameAdapter in step with the bound
 * list. onCreate creates the adapter and registers a list-change callback from AdapterNotifyUtils
 * on observableList. initData then wraps each ClassCourseInfoBean in a MoreCourseItemViewModel and
 * appends it to that list. Every item binds to the same layout through the moreCourseItemViewModel
 * variable.
 */
package com.velmemex.course.viewModel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.adapter.MoreCourseNameAdapter;
import com.velmemex.course.bean.ClassCourseInfoBean;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MoreCourseViewModel extends BaseViewModel {
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            itemBinding.set(BR.moreCourseItemViewModel, R.layout.more_course_item_layout);
        }
    });
    public ObservableList<ItemViewModel> observableList = new ObservableArrayList<>();
    public MoreCourseNameAdapter<ItemViewModel> mAdapter;

    public MoreCourseViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAdapter = new MoreCourseNameAdapter(getApplication());
        observableList.addOnListChangedCallback(
                AdapterNotifyUtils.getListChangedCallback(mAdapter));

    }

    /**
     * Appends without clearing, so a second call adds the same courses again; an empty list adds
     * nothing.
     */
    public void initData(List<ClassCourseInfoBean> courseInfoBeans) {
        for (ClassCourseInfoBean infoBean : courseInfoBeans) {
            // The course the user has selected gets index 0 and every other course gets 4; for
            // example, a selected ID of 12 gives a bean with ID 12 the index 0 and a bean with ID
            // 7 the index 4.
            int index = CourseUtils.getUserSelecCourseID() == infoBean.getCourseId() ? 0 : 4;
            MoreCourseItemViewModel itemViewModel = new MoreCourseItemViewModel(this,infoBean,index);
            observableList.add(itemViewModel);
        }
    }
}
