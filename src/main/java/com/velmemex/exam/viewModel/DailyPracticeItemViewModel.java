/*
 * Backs one row of the daily-practice list. On construction it derives the row's title, action
 * text and correct-rate label from whether the practice was started and from its right rate. Its
 * command opens the exam screen for that practice.
 */
package com.velmemex.exam.viewModel;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.R;
import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.entity.DailyPracticeInfoEntity;

import java.util.Objects;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DailyPracticeItemViewModel extends ItemViewModel<DailyPracticeViewModel> {
    public ObservableField<DailyPracticeInfoEntity> entity = new ObservableField<>();
    /**
     * title
     */
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> action = new ObservableField<>("");
    public ObservableField<String> correctRate = new ObservableField<>("");
    /**
     * The course id comes from the stored daily-practice course, not from the entity; entity must
     * be set or requireNonNull throws. Type 4 is the same value ExamBankPracticeItemViewModel
     * passes when it starts a daily practice.
     */
    public BindingCommand doPracticeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("CourseId", UserInfoUtils.getDailyPracticeCourseId());
            bundle.putInt("PaperId", Objects.requireNonNull(entity.get()).getExamId());
            bundle.putInt("QuestionType", 0);
            bundle.putInt("ShowType", 0);
            bundle.putInt("Type", 4);
            bundle.putInt("showAnswer", 0);
            startExaminationActivity(bundle);

        }
    });
    private DailyPracticeViewModel mViewModel;
    private Context mContext;

    /**
     * initView runs last because it reads entity and mContext, which must be set first.
     */
    public DailyPracticeItemViewModel(@NonNull DailyPracticeViewModel viewModel, DailyPracticeInfoEntity infoEntity, Context context) {
        super(viewModel);
        this.entity.set(infoEntity);
        this.mContext = context;
        this.mViewModel = viewModel;
        initView();
    }


    private void initView() {
        if (entity.get().isHasStart()) {
            //已完成
            correctRate.set(mContext.getString(R.string.correct_rate_text));
            // A right rate of 100 or more gets the praise title; 80, for example, gets the other
            // one.
            if (entity.get().getRightRate() >= 100) {
                title.set(mContext.getString(R.string.daily_good));
            } else {
                title.set(mContext.getString(R.string.daily_no_good));

            }
            action.set(mContext.getString(R.string.immediately_review_text));

        } else {
            // Writes 0 into the entity object itself, so any later reader of getRightRate sees 0
            // for a practice not started.
            entity.get().setRightRate(0);
            correctRate.set(mContext.getString(R.string.no_finish));
            action.set(mContext.getString(R.string.immediately_do_text));
            title.set(mContext.getString(R.string.daily_not_finish));
        }


    }

    private void startExaminationActivity(Bundle bundle) {
        viewModel.startActivity(ExaminationActivity.class, bundle);
    }

}
