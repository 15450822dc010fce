/*
 * Backs one daily-practice card on the exam-bank home screen. The practice's status decides its
 * label and colour code, set once in the constructor, and what a tap does. Status 0 opens the exam
 * directly, status 1 opens the daily-practice list, and status 2 does nothing.
 */
package com.velmemex.exam.viewModel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.fragment.DailyPracticeFragment;
import com.velmemex.exam.response.ExamBankResponse;

import java.util.Objects;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ExamBankPracticeItemViewModel extends ItemViewModel<ExamBankViewModel> {

    public ObservableField<ExamBankResponse.Practice> entity = new ObservableField<>();
    public ObservableField<String> methodString = new ObservableField<>();
    /**
     * Mirrors status 0, 1 or 2; any other status leaves it at 0 and methodString null.
     */
    public int methodColor;
    private ExamBankViewModel viewModel;
    public BindingCommand onItemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            switch (Objects.requireNonNull(entity.get()).getPracticeStatus()) {
                case 0:
                    //开始做题

                    Bundle bundle = new Bundle();
                    bundle.putInt("CourseId", entity.get().getCourseId());
                    // Uses getPerDayId as the paper id; unlike DailyPracticeItemViewModel, this
                    // bundle also sets skip_daily to true.
                    bundle.putInt("PaperId", entity.get().getPerDayId());
                    bundle.putInt("QuestionType", 0);
                    bundle.putInt("ShowType", 0);
                    bundle.putInt("Type", 4);
                    bundle.putInt("showAnswer", 0);
                    bundle.putBoolean("skip_daily",true);
                    startExaminationActivity(bundle);

                    // Stores the course as the daily-practice course, which DailyPracticeViewModel
                    // and DailyPracticeItemViewModel read for their requests and bundles.
                    UserInfoUtils.setDailyPracticeCourseId(entity.get().getCourseId());
                    break;
                case 1:
                    //再做一次
                    UserInfoUtils.setDailyPracticeCourseId(entity.get().getCourseId());
                    // The course id is stored on the line above, before the fragment opens,
                    // because DailyPracticeViewModel reads it to build its first request.
                    viewModel.startContainerActivity(DailyPracticeFragment.class.getCanonicalName());
                    break;
                case 2:

                    //暂无题目

                    break;

            }


        }
    });


    /**
     * The label and colour are derived once here; setting entity again later does not update them.
     */
    public ExamBankPracticeItemViewModel(@NonNull ExamBankViewModel viewModel, ExamBankResponse.Practice practice) {
        super(viewModel);
        this.viewModel = viewModel;
        entity.set(practice);
        setMethodStringAndColor(practice.getPracticeStatus());
    }

    private void setMethodStringAndColor(int practiceStatus) {
        switch (practiceStatus) {
            case 0:
                //开始做题
                methodString.set("开始做题");
                methodColor = 0;
                break;
            case 1:
                //再做一次
                methodString.set("再做一次");
                methodColor = 1;
                break;
            case 2:
                //暂无题目
                methodString.set("暂无题目");
                methodColor = 2;

                break;

        }

    }

    private void startExaminationActivity(Bundle bundle) {
        viewModel.startActivity(ExaminationActivity.class, bundle);
    }
}
