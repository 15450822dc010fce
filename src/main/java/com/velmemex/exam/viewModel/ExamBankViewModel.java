/*
 * Backs the exam bank home screen. getData requests the bank index for the class id that the
 * constructor read from SPUtils. On success it stores the whole response, formats the real-paper
 * and mock-paper totals, and rebuilds the daily-practice rows, which are bound through
 * itemBinding. The five click commands open container fragments. Four of them pass a type code to
 * startPaperListActivity, which picks the fragment and its bundle. classId is read only in the
 * constructor, so a class chosen later is not seen by this instance, neither in requests nor in
 * the paper-list bundle.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.fragment.ChapterPracticeFragment;
import com.velmemex.exam.fragment.TestOrMockPaperFragment;
import com.velmemex.exam.fragment.WrongOrCollectionQuestionsFragment;
import com.velmemex.exam.request.ExamBankIndexRequest;
import com.velmemex.exam.response.ExamBankResponse;
import com.velmemex.exam.service.ExamBankService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ExamBankViewModel extends BaseViewModel {
    /**
     * Empty-state view. It starts hidden and getData shows it only while the latest load returns
     * no practices.
     */
    public ObservableInt visible = new ObservableInt(View.GONE);
    /**
     * Holds the latest index response as a whole, so the layout can bind its fields directly; it
     * is replaced on each successful getData.
     */
    public ObservableField<ExamBankResponse> entity = new ObservableField<>();
    /**
     * Set as "共" + count + "套", e.g. getTestCount() of 5 gives "共5套"; the %S conversion
     * upper-cases its argument, which leaves "套" unchanged.
     */
    public ObservableField<String> testCount = new ObservableField<>();
    public ObservableField<String> examCount = new ObservableField<>();
    //绑定adapter
    public ItemBinding<ExamBankPracticeItemViewModel> itemBinding = ItemBinding.of(BR.practiceItemModel, R.layout.exam_practice_item_layout);
    /**
     * Rows for the daily practices, rebuilt from scratch on every successful load.
     */
    public ObservableArrayList<ExamBankPracticeItemViewModel> items = new ObservableArrayList<>();
    public BindingCommand onCollectionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Type 3 selects the collection view in WrongOrCollectionQuestionsFragment; the
            // wrong-question book reaches the same fragment with Type 4 through
            // startPaperListActivity.
            bundle.putInt("Type", 3);// 3收藏
            startContainerActivity(WrongOrCollectionQuestionsFragment.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand onWrongBankClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // -1 is translated to Type 4 and the wrong/collection fragment.
            startPaperListActivity(-1);//-1 错题本
        }
    });
    public BindingCommand chapterPracticeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // -2 matches neither explicit branch, so it falls to the else branch, which opens
            // ChapterPracticeFragment with no bundle.
            startPaperListActivity(-2);//章节练习
        }
    });
    public BindingCommand onMockClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 1 and 2 are passed through unchanged as paperType, together with classId.
            startPaperListActivity(1);
        }
    });
    public BindingCommand onTestClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startPaperListActivity(2);
        }
    });
    private int classId; //已选班级id

    public ExamBankViewModel(@NonNull Application application) {
        super(application);
        classId = SPUtils.getInstance().getInt("select_class_Id");
    }

    public void getData() {
        ExamBankIndexRequest request = new ExamBankIndexRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(classId);
        // Only the success path is handled here; failures are left to BaseObserver, which leaves
        // the previous items and empty-state view as they were.
        RetrofitClient.getInstance().create(ExamBankService.class)
                .getExamBankIndex(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ExamBankResponse>(this) {
                    @Override
                    public void onSuccess(ExamBankResponse examBankResponse) {
                        entity.set(examBankResponse);
                        testCount.set(String.format("%s%d%S", "共", examBankResponse.getTestCount(), "套"));
                        examCount.set(String.format("%s%d%S", "共", examBankResponse.getExamCount(), "套"));
                        // Clearing first keeps repeated loads from stacking duplicate rows.
                        items.clear();
                        if (examBankResponse.getDayPractice().size() <= 0) {
                            visible.set(View.VISIBLE);
                        } else {
                            visible.set(View.GONE);
                        }
                        for (ExamBankResponse.Practice practice : examBankResponse.getDayPractice()) {
                            // Each row gets this view model as its parent so it can start screens
                            // through it.
                            ExamBankPracticeItemViewModel itemViewModel = new ExamBankPracticeItemViewModel(ExamBankViewModel.this, practice);
                            items.add(itemViewModel);
                        }
                    }
                });
    }

    /**
     * Maps a type code to a destination: -1 gives the wrong-question book, 1 or 2 gives the paper
     * list for that paper type, and any other value (e.g. -2) gives chapter practice.
     */
    private void startPaperListActivity(int type) {
        Bundle bundle = new Bundle();
        if (type == -1) {// 错题本
            bundle.putInt("Type", 4);
            startContainerActivity(WrongOrCollectionQuestionsFragment.class.getCanonicalName(), bundle);
        } else if (type == 1 || type == 2) {//模拟题库 真题
            bundle.putInt("paperType", type);// 1 模拟题库 2 真题
            // Sends the class id read at construction, the same one used by getData.
            bundle.putInt("classId", classId);
            startContainerActivity(TestOrMockPaperFragment.class.getCanonicalName(), bundle);
        } else {//章节练习
            startContainerActivity(ChapterPracticeFragment.class.getCanonicalName());
        }
    }

}
