/*
 * Drives the chapter-practice screen: a row of course tabs on top and, below it, a flat list of
 * chapter header rows, each followed by its section rows. initData loads the class's courses,
 * selects the first one and fetches its chapters, then listens on the Messenger bus for tab
 * changes and re-login. onCreate must already have created both adapters, because list changes
 * reach them through change callbacks. mCurrentCourseId is the shared state: it picks the course
 * for each request and lets a late response for a course no longer selected be dropped.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.adapter.ChapterPracticeAdapter;
import com.velmemex.exam.adapter.TestCourseNameAdapter;
import com.velmemex.exam.entity.ChapterPracticeEntity;
import com.velmemex.exam.entity.ClassCourseInfoBean;
import com.velmemex.exam.request.ChapterPracticeRequest;
import com.velmemex.exam.request.ClassCourseInfoRequest;
import com.velmemex.exam.service.ExamBankService;

import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class ChapterPracticeViewModel extends CourseNameBaseViewModel {
    /**
     * Fed by observableArrayList through the callback attached in onCreate.
     */
    public ChapterPracticeAdapter<ItemViewModel> adapter;
    public ObservableArrayList<ItemViewModel> observableArrayList;
    public ObservableInt noDataVisible = new ObservableInt(View.GONE);
    public ItemBinding<ItemViewModel> itemNameBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            itemBinding.set(BR.testCourseNameViewModel, R.layout.test_course_name_item);
        }
    });
    /**
     * Picks the row layout per item: mType 0 is a chapter header and any other value is a section
     * row; only PracticeItemViewModel is mapped here.
     */
    public OnItemBindClass<ItemViewModel> itemBinding = new OnItemBindClass<ItemViewModel>()
            .map(PracticeItemViewModel.class, new OnItemBind<PracticeItemViewModel>() {
                @Override
                public void onItemBind(ItemBinding itemBinding, int position, PracticeItemViewModel item) {
                    if (item.mType == 0) {
                        itemBinding.set(BR.groupViewModel2, R.layout.item_group_for_chapter_practice2);
                    } else {
                        itemBinding.set(BR.childrenModel2, R.layout.item_child_for_chapter_practice2);
                    }
                }
            });
    /**
     * Course whose chapters are shown; read when a request is built and again when its response
     * arrives.
     */
    private int mCurrentCourseId;
    /**
     * Latest course list, indexed by the tab position sent with TEXT_COURSE_CHANGE_REFRESH; stays
     * null until the first course response arrives.
     */
    private List<ClassCourseInfoBean> mCourses;
    private Context mContext;

    public ChapterPracticeViewModel(@NonNull Application application, Context context) {
        super(application);
        observableArrayList = new ObservableArrayList<>();
        mContext = context;
    }

    public void initData() {
        getClassCourseInfo();
        // The event carries a tab index into mCourses, so it must arrive only after the course
        // list has loaded and with an index inside it. Tapping the course that is already selected
        // does nothing.
        Messenger.getDefault().register(this, "TEXT_COURSE_CHANGE_REFRESH", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer position) {
                if (mCurrentCourseId != mCourses.get(position).getCourseId()) {
                    observableArrayList.clear();
                    // Updated before the request, so getChapterPractice sends the new id and any
                    // response still in flight for the old course fails the check in onSuccess.
                    mCurrentCourseId = mCourses.get(position).getCourseId();
                    getChapterPractice();
                    // Each tab model is set back at its own index after isSelected changes, so the
                    // list-change callback tells nameAdapter to rebind that row. For example,
                    // position 2 of 4 tabs leaves tab 2 selected and tabs 0, 1 and 3 cleared.
                    for (int i = 0; i < observableNameList.size(); i++) {
                        TestCourseNameViewModel model = (TestCourseNameViewModel) observableNameList.get(i);
                        if (position == i) {
                            model.isSelected.set(true);
                            observableNameList.set(i, model);
                        } else {
                            model.isSelected.set(false);

                            observableNameList.set(i, model);
                        }
                    }
                }
            }
        });
        // After re-login the rows are cleared and courses are fetched again, which resets the
        // selection to the first course returned.
        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            @Override
            public void call() {
                observableArrayList.clear();
                getClassCourseInfo();

            }
        });


    }

    /**
     * Both adapters need mContext, so this relies on the constructor having run; the callbacks
     * keep each adapter in step with its observable list.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        nameAdapter = new TestCourseNameAdapter<>(mContext);
        observableNameList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(nameAdapter));
        adapter = new ChapterPracticeAdapter<>(mContext);
        observableArrayList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(adapter));
    }

    /**
     * Asks for the courses of the class the user has selected, using the stored token; the
     * subscription is tied to the view's lifecycle.
     */
    private void getClassCourseInfo() {
        ClassCourseInfoRequest request = new ClassCourseInfoRequest(UserInfoUtils.getToken(), UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(ExamBankService.class)
                .GetClassCourseInfo(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver<List<ClassCourseInfoBean>>(this) {
                    @Override
                    public void onSuccess(List<ClassCourseInfoBean> response) {
                        dismissDialog();
                        mCourses = response;
                        observableNameList.clear();
                        // With an empty course list the old tabs are removed and
                        // mCurrentCourseId keeps its previous value; only the no-data view is
                        // shown.
                        if (response.size() > 0) {
                            for (int i = 0; i < response.size(); i++) {
                                // Only the first course becomes current, and its tab is
                                // pre-selected through the i == 0 flag below.
                                if (i == 0) {
                                    mCurrentCourseId = response.get(0).getCourseId();
                                }
                                TestCourseNameViewModel model = new TestCourseNameViewModel(ChapterPracticeViewModel.this, response.get(i).getCourseName(), response.get(i).getCourseId(), i == 0);
                                observableNameList.add(model);
                            }
                            getChapterPractice();

                        } else {
                            noDataVisible.set(View.VISIBLE);
                        }

                    }

                });
    }

    public void getChapterPractice() {
        ChapterPracticeRequest chapterPracticeRequest = new ChapterPracticeRequest(UserInfoUtils.getToken(), UserClassInfoUtils.getUserSelectClassId(), mCurrentCourseId);
        // Captured so the response can be matched to the course it was requested for.
        final int requestCourseId = mCurrentCourseId;
        RetrofitClient.getInstance().create(ExamBankService.class)
                .GetPracticeList(chapterPracticeRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver<ChapterPracticeEntity>(this) {
                    @Override
                    public void onSuccess(ChapterPracticeEntity response) {
                        // Example: chapters for course 5 are requested and the user switches to
                        // course 7 before they return. The course-5 response then finds
                        // requestCourseId 5 against mCurrentCourseId 7 and adds nothing.
                        if (requestCourseId != mCurrentCourseId) {
                            return;
                        }
                        // Flattens the tree: each chapter becomes a type-0 row with zero counts,
                        // followed by one type-1 row per section. Two chapters with three and one
                        // sections give six rows: header, three sections, header, one section.
                        for (ChapterPracticeEntity.ChapterInfo info : response.getChapterList()) {
                            PracticeItemViewModel itemViewModel = new PracticeItemViewModel(ChapterPracticeViewModel.this,
                                    info.getChapterId(), 0, info.getChapterName(),
                                    0, 0, 0);
                            observableArrayList.add(itemViewModel);
                            for (ChapterPracticeEntity.SectionInfo sectionInfo : info.getSectionList()) {
                                PracticeItemViewModel section = new PracticeItemViewModel(ChapterPracticeViewModel.this,
                                        info.getChapterId(), 1,
                                        sectionInfo.getSectionName(),
                                        sectionInfo.getSectionQuestionTotalCount(),
                                        sectionInfo.getSelectQuestionCount(),
                                        sectionInfo.getStatus());
                                // Only section rows get a course id and section id; header rows
                                // carry just the chapter id.
                                section.setCourseId(mCurrentCourseId);
                                section.setSectionId(sectionInfo.getSectionId());
                                observableArrayList.add(section);
                            }
                        }
                        // This is the only place the no-data view is hidden again, so a screen
                        // that showed it for an empty course list hides it once a non-empty
                        // chapter list arrives.
                        if (observableArrayList.size() == 0) {
                            noDataVisible.set(View.VISIBLE);
                        } else {
                            noDataVisible.set(View.GONE);
                        }
                        // After 200 ms the first chapter header is expanded; the size check is
                        // repeated inside because a course switch or re-login during that window
                        // can clear the list.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (observableArrayList.size() > 0) {
                                    ((PracticeItemViewModel) observableArrayList.get(0)).openFirst();
                                }
                            }
                        }, 200);
                    }
                });
    }

}
