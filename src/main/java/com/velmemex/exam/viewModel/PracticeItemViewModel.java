/*
 * Row model for the chapter practice list in ChapterPracticeViewModel. Chapter rows and their
 * section rows (mType 1) share mChapterId. Clicking a chapter row, or calling openFirst, toggles
 * the visibility of every mType 1 row with that chapter id, then flips this row's isExpanded and
 * mirrors it into isDropDown for the arrow. Clicking a section row opens ExaminationActivity in
 * practice mode through the parent view model. The course and section ids come from setters, not
 * the constructor.
 */
package com.velmemex.exam.viewModel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velmemex.exam.activity.ExaminationActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class PracticeItemViewModel extends ItemViewModel<ChapterPracticeViewModel> {
    public static final String[] STATUS = {"开始做题", "继续做题", "重做"};
    public int mType;
    public ObservableField<Boolean> isDropDown = new ObservableField<>(false);
    public ObservableInt childIsShow = new ObservableInt(View.GONE);
    public String countStr;
    public int selectCount;
    public String name;
    public int status;
    private int mChapterId, mSectionId, mCourseId;
    private ChapterPracticeViewModel viewModel;
    private boolean isExpanded = false;
    //点击事件
    public View.OnClickListener onParentClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Casts every element, so the parent's observableArrayList must hold only
            // PracticeItemViewModel instances; any other type throws ClassCastException.
            for (ItemViewModel vm : viewModel.observableArrayList) {
                PracticeItemViewModel item = (PracticeItemViewModel) vm;
                // The expand state comes from the clicked row, not from each child. For example,
                // if chapter 7 is collapsed, every mType 1 row with chapter id 7 becomes VISIBLE.
                if (item.mType == 1 && item.mChapterId == mChapterId) {
                    if (isExpanded) {
                        item.childIsShow.set(View.GONE);
                    } else {
                        item.childIsShow.set(View.VISIBLE);
                    }
                }
            }
            // Flipped after the loop so the loop sees the old state.
            isExpanded = !isExpanded;
            isDropDown.set(isExpanded);
        }
    };

    public View.OnClickListener onChildClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putInt("CourseId", mCourseId);
            // The section id is sent as the paper id, and Type is fixed at 3 for chapter practice.
            bundle.putInt("PaperId", mSectionId);//mSectionId
            bundle.putInt("QuestionType", 0);//题型
            bundle.putInt("ShowType", 0);//展示类型
            bundle.putInt("Type", 3);
            bundle.putInt("showAnswer", 0);//是否显示答案
            bundle.putString("title", name);
            bundle.putBoolean("is_practice", true);
            startExaminationActivity(bundle);
        }
    };

    public PracticeItemViewModel(@NonNull final ChapterPracticeViewModel viewModel, int chapterId, int type,
                                 String name, int count, int selected, int status) {
        super(viewModel);
        this.mChapterId = chapterId;
        this.mType = type;
        this.viewModel = viewModel;
        this.name = name;
        // E.g. a count of 12 becomes "12题".
        this.countStr = count + "题";
        this.selectCount = selected;
        this.status = status;
    }

    /**
     * Must be called before a section row is clicked, or the bundle carries the int default 0.
     */
    public void setCourseId(int courseId) {
        this.mCourseId = courseId;
    }

    public void setSectionId(int sectionId) {
        this.mSectionId = sectionId;
    }


    //打开或关闭目录列表
    public void openFirst() {
        // Same toggle as onParentClick, for expanding a chapter without a click.
        for (ItemViewModel vm : viewModel.observableArrayList) {
            PracticeItemViewModel item = (PracticeItemViewModel) vm;
            if (item.mType == 1 && item.mChapterId == mChapterId) {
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

    /**
     * Changes only the flag; child visibility and isDropDown stay as they were until the next
     * toggle.
     */
    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    /**
     * 跳转到考试中
     */
    private void startExaminationActivity(Bundle bundle) {
        viewModel.startActivity(ExaminationActivity.class, bundle);
    }
}
