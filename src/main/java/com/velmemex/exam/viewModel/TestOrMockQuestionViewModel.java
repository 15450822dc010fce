/*
 * Row for one wrong-answer or favourite paper inside a pager page. A click packs the paper's
 * course and paper ids plus display flags into a Bundle and has the owning
 * WrongOrCollectionQuestionsViewModel open ExaminationActivity.
 */
package com.velmemex.exam.viewModel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.entity.WrongOrCollectionPaperEntity;

import java.util.Objects;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class TestOrMockQuestionViewModel extends ItemViewModel<ViewPagerItemViewModel> {
    public ObservableField<WrongOrCollectionPaperEntity> entity = new ObservableField<>();

    private int layoutType;
    private int paperType;
    private WrongOrCollectionQuestionsViewModel mViewModel;

    public TestOrMockQuestionViewModel(@NonNull ViewPagerItemViewModel viewModel, WrongOrCollectionPaperEntity entity,
                                       int layoutType, int paperType, WrongOrCollectionQuestionsViewModel mViewModel) {
        super(viewModel);
        this.entity.set(entity);
        this.layoutType = layoutType;
        this.paperType = paperType;
        this.mViewModel = mViewModel;
    }

    public View.OnClickListener onItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            // requireNonNull throws if the row was built with a null entity, rather than passing
            // an empty id along.
            bundle.putInt("CourseId", Objects.requireNonNull(entity.get()).getCourseId());
            bundle.putInt("PaperId", Objects.requireNonNull(entity.get()).getTestPaperId());
            bundle.putInt("QuestionType", 0);
            // The flags are read from the parent's layoutType at click time, not this row's copy:
            // 3 gives ShowType 1 and any other value gives 2, and 4 also adds a fixed title.
            bundle.putInt("ShowType", mViewModel.layoutType == 3 ? 1 : 2);
            bundle.putInt("Type", paperType);
            bundle.putInt("showAnswer", 0);
            if (mViewModel.layoutType == 4) {
                bundle.putString("title", "错题查看");
            }
            startExaminationActivity(bundle);
        }
    };

    private void startExaminationActivity(Bundle bundle) {
        mViewModel.startActivity(ExaminationActivity.class, bundle);
    }
}
