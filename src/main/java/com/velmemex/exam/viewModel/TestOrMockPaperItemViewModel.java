/*
 * Row for the mock or real paper list under TestOrMockPaperViewModel. The constructor turns the
 * paper entity into display fields: the year (hidden for mock papers), the name, a times-done or
 * unfinished label, a count marker and the best score. onItemClick opens ExaminationActivity for
 * this paper with the given course id and paper type through the parent view model.
 */
package com.velmemex.exam.viewModel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.entity.TestOrMockPaperListEntity;

import java.util.Objects;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TestOrMockPaperItemViewModel extends ItemViewModel<TestOrMockPaperViewModel> {

    public ObservableField<TestOrMockPaperListEntity> entity = new ObservableField<>();
    public ObservableInt visibleOfYear = new ObservableInt(View.VISIBLE);
    public ObservableField<String> paperYear = new ObservableField<>();
    public ObservableField<String> paperName = new ObservableField<>();
    public ObservableField<String> doneCount = new ObservableField<>();
    /**
     * 0 when the paper has a negative done count (unfinished), and -1 otherwise.
     */
    public ObservableField<Integer> count = new ObservableField<>(-1);
    public ObservableField<String> maxScore = new ObservableField<>("");


    private int paperType;// 1 模拟题库 2 真题
    private int mCourseId;

    public TestOrMockPaperItemViewModel(@NonNull TestOrMockPaperViewModel viewModel, TestOrMockPaperListEntity result, int paperType, int courseId) {
        super(viewModel);
        entity.set(result);
        this.paperType = paperType;
        // paperType 1 (mock) hides the year; any other type shows it.
        visibleOfYear.set(paperType == 1 ? View.GONE : View.VISIBLE);
        paperYear.set(String.valueOf(result.getYear()));
        paperName.set(result.getTestPaperName());//试卷名字
        mCourseId = courseId;
        // Only a negative count means unfinished. A count of 3 gives "已做过3次", and 0 gives "已做过0次".
        if (result.getTestPaperCount() < 0) {
            count.set(0);
            doneCount.set("未完成");
        } else {
            doneCount.set(String.format("%s%d%s", "已做过", result.getTestPaperCount(), "次"));
            count.set(-1);
        }
        maxScore.set(result.getMaxScore());
    }

    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("CourseId", mCourseId);
            // Throws a NullPointerException if entity is empty; it is always set in the
            // constructor.
            bundle.putInt("PaperId", Objects.requireNonNull(entity.get()).getTestPaperId());
            bundle.putInt("QuestionType", 0);//题型
            bundle.putInt("ShowType", 0);//展示类型
            // The paper type is sent as Type, so mock (1) and real (2) papers open in their own
            // mode.
            bundle.putInt("Type", paperType);
            bundle.putInt("showAnswer", 0);//是否显示答案
            startExaminationActivity(bundle);
        }
    });

    /**
     * 跳转到考试中
     */
    private void startExaminationActivity(Bundle bundle) {
        viewModel.startActivity(ExaminationActivity.class, bundle);
    }


}
