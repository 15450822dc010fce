/*
 * Row model for a wrong-question or collection list page in ViewPagerItemViewModel. Course rows
 * and their section rows (mType 1) share mCourseId. A parent click, or openFirst, toggles the
 * visibility of every mType 1 row with that course id, flips isExpanded and mirrors it into
 * isDropDown. A child click builds an ExaminationActivity bundle from the section in allData and
 * the shared WrongOrCollectionQuestionsViewModel's layoutType, then starts it through that view
 * model.
 */
package com.velmemex.exam.viewModel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.entity.PracticeBaseModel;

import java.util.Objects;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class PracticeViewModel extends ItemViewModel<ViewPagerItemViewModel> {
    public ObservableField<PracticeBaseModel> allData = new ObservableField<>();
    public int mType;
    public ObservableField<Boolean> isDropDown = new ObservableField<>(false);
    public ObservableInt childIsShow = new ObservableInt(View.GONE);
    private boolean isExpanded = false;
    private int mCourseId;

    private ViewPagerItemViewModel pagerItemViewModel;
    private int layoutType;
    private WrongOrCollectionQuestionsViewModel model;

    private int paperType;

    //点击事件
    public View.OnClickListener onParentClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every element of the page's observableArrayList is cast, so the page must hold only
            // PracticeViewModel rows.
            for (ItemViewModel vm : pagerItemViewModel.observableArrayList) {
                PracticeViewModel item = (PracticeViewModel) vm;
                // Rows are grouped by course id here, unlike the chapter list, which groups by
                // chapter id.
                if (item.mType == 1 && item.mCourseId == mCourseId) {
                    if (isExpanded) {
                        item.childIsShow.set(View.GONE);
                    } else {
                        item.childIsShow.set(View.VISIBLE);
                    }
                }
            }
            // Toggled after the loop so every child used the old state.
            isExpanded = !isExpanded;
            isDropDown.set(isExpanded);
        }
    };

    public View.OnClickListener onChildClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putInt("CourseId", mCourseId);
            // requireNonNull throws a NullPointerException if no PracticeBaseModel was set; the
            // section id is sent as the paper id.
            bundle.putInt("PaperId", Objects.requireNonNull(allData.get()).getSectionId());
            bundle.putInt("QuestionType", 0);//题型
            // Reads the shared view model's layoutType: 3 gives ShowType 1, and any other value
            // gives 2.
            bundle.putInt("ShowType", model.layoutType == 3 ? 1 : 2);//展示类型
            bundle.putInt("Type", paperType);
            bundle.putInt("showAnswer", 0);//是否显示答案

            // Only layoutType 4 adds a title; other layouts send no "title" key.
            if (model.layoutType == 4) {//错题本
                bundle.putString("title", "错题查看");
            }

            startExaminationActivity(bundle);
        }
    };

    public PracticeViewModel(@NonNull final ViewPagerItemViewModel viewModel, PracticeBaseModel data,
                             int courseId, int type, int layoutType,
                             WrongOrCollectionQuestionsViewModel model, int paperType) {
        super(viewModel);
        this.allData.set(data);
        this.mCourseId = courseId;
        this.mType = type;
        this.pagerItemViewModel = viewModel;
        this.layoutType = layoutType;
        // The shared view model supplies both the layoutType read on click and the activity
        // launcher.
        this.model = model;
        this.paperType = paperType;
    }

    //打开或关闭目录列表
    public void openFirst() {
        for (ItemViewModel vm : pagerItemViewModel.observableArrayList) {
            PracticeViewModel item = (PracticeViewModel) vm;
            if (item.mType == 1 && item.mCourseId == mCourseId) {
                if (isExpanded) {
                    item.childIsShow.set(View.GONE);
                } else {
                    item.childIsShow.set(View.VISIBLE);
                }
            }
        }
        isExpanded = !isExpanded;
        isDropDown.set(isExpanded);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }


    //跳转到错题查看
    private void startExaminationActivity(Bundle bundle) {
        // Launches through the shared list view model, not through the pager item.
        model.startActivity(ExaminationActivity.class, bundle);
    }
}
