/*
 * One page of the wrong-answer or favourite pager. Its observable list holds either paper rows
 * from setPaperData or a flattened course-and-section list from setPracticeData, and each call
 * replaces the whole list. itemBinding picks a layout by row class and, for practice rows, by row
 * type. A change callback also forwards list changes to a CollectionPracticeAdapter. visible shows
 * the empty state when the list handed in is empty.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.adapter.CollectionPracticeAdapter;
import com.velmemex.exam.entity.ChapterAndSectionEntity;
import com.velmemex.exam.entity.PracticeBaseModel;
import com.velmemex.exam.entity.PracticeCourseAndSectionEntity;
import com.velmemex.exam.entity.WrongOrCollectionPaperEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class ViewPagerItemViewModel extends BaseViewModel {
    private WrongOrCollectionQuestionsViewModel viewModel;
    public int layoutType;
    /**
     * GONE by default; each setter sets VISIBLE for an empty list and GONE otherwise.
     */
    public ObservableInt visible = new ObservableInt(View.GONE);
    public CollectionPracticeAdapter<ItemViewModel> adapter;
    public ObservableArrayList<ItemViewModel> observableArrayList = new ObservableArrayList<ItemViewModel>();

    /**
     * Rows are matched by class: practice rows choose a group or child layout per row, and paper
     * rows always use the question layout.
     */
    public OnItemBindClass<ItemViewModel> itemBinding = new OnItemBindClass<ItemViewModel>()
            .map(PracticeViewModel.class, new OnItemBind<PracticeViewModel>() {
                @Override
                public void onItemBind(ItemBinding itemBinding, int position, PracticeViewModel item) {
                    // 0: course group row, otherwise section child row
                    if (item.mType == 0)
                        itemBinding.set(BR.groupViewModel, R.layout.item_group_for_chapter_practice);
                    else
                        itemBinding.set(BR.childrenModel, R.layout.item_child_for_chapter_practice);
                }
            })
            .map(TestOrMockQuestionViewModel.class, BR.testOrMockViewModel, R.layout.item_test_or_mock_question);

    /**
     * layoutType is fixed here for practice rows, while paper rows read the parent's current value
     * when they are built.
     */
    ViewPagerItemViewModel(@NonNull Application application, int layoutType, WrongOrCollectionQuestionsViewModel viewModel) {
        super(application);
        this.layoutType = layoutType;
        this.viewModel = viewModel;
        adapter = new CollectionPracticeAdapter(application.getApplicationContext());
        // Every change to the list is also pushed to the adapter as a notification.
        observableArrayList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(adapter));
    }

    public void setPaperData(List<WrongOrCollectionPaperEntity> eachEntity, int paperType) {
        observableArrayList.clear();
        visible.set(eachEntity.size() > 0 ? View.GONE : View.VISIBLE);
        for (WrongOrCollectionPaperEntity entity : eachEntity) {
            TestOrMockQuestionViewModel model =
                    new TestOrMockQuestionViewModel(this, entity, viewModel.layoutType, paperType, viewModel);
            observableArrayList.add(model);
        }
    }

    public void setPracticeData(List<PracticeCourseAndSectionEntity> eachEntity, int paperType) {
        observableArrayList.clear();
        visible.set(eachEntity.size() > 0 ? View.GONE : View.VISIBLE);
        // Each course becomes a group row followed by one child row per section. Example: course A
        // with sections s1 and s2 and course B with none give [A, A-s1, A-s2, B].
        for (int i = 0; i < eachEntity.size(); i++) {
            PracticeCourseAndSectionEntity entity = eachEntity.get(i);
            PracticeBaseModel courseModel = new PracticeBaseModel();
            courseModel.setType(0);
            courseModel.setCourseId(entity.getCourseId());
            courseModel.setCourseName(entity.getCourseName());
            PracticeViewModel courseViewModel =
                    new PracticeViewModel(this, courseModel, entity.getCourseId(),
                            0, layoutType, viewModel, paperType);
            observableArrayList.add(courseViewModel);
            // A null section list would throw here, since for-each iterates it directly.
            for (ChapterAndSectionEntity model : entity.getSectionModelList()) {
                PracticeBaseModel sectionModel = new PracticeBaseModel();
                sectionModel.setType(1);
                sectionModel.setCourseId(entity.getCourseId());
                sectionModel.setCourseName(entity.getCourseName());
                sectionModel.setSectionId(model.getSectionId());
                sectionModel.setSectionName(model.getSectionName());
                sectionModel.setChapterName(model.getChapterName());
                sectionModel.setQuestionCount(model.getQuestionCount());
                PracticeViewModel sectionViewModel =
                        new PracticeViewModel(this, sectionModel, entity.getCourseId(),
                                1, layoutType, viewModel, paperType);
                observableArrayList.add(sectionViewModel);
            }
        }
        // After 200 ms on the calling thread's Looper, row 0 is expanded if the list still has
        // rows. As filled here, that row is the first course's group row, which is why the cast
        // holds.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        if (observableArrayList.size() > 0) {
                            ((PracticeViewModel) observableArrayList.get(0)).openFirst();
                        }
                    }
                }, 200
        );
    }
}
