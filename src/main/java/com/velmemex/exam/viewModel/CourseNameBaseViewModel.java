/*
 * Base for screens that show a row of course-name tabs: it holds the tab item list and binds every
 * item to the same layout and variable. nameAdapter starts null; a subclass creates it and links
 * it to observableNameList, as ChapterPracticeViewModel does in onCreate.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.adapter.TestCourseNameAdapter;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CourseNameBaseViewModel extends BaseViewModel {
    public TestCourseNameAdapter<ItemViewModel> nameAdapter;
    /**
     * Subclasses cast its elements to TestCourseNameViewModel.
     */
    public ObservableList<ItemViewModel> observableNameList = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel> itemNameBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            itemBinding.set(BR.testCourseNameViewModel, R.layout.test_course_name_item);
        }
    });

    public CourseNameBaseViewModel(@NonNull Application application) {
        super(application);
    }
}
