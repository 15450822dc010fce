/*
 * Loads the selected class's courses, shows them as selectable name chips, and fetches a list of
 * papers of type paperType for the chosen course into an observable list bound to a RecyclerView.
 * getData starts the course fetch and registers two Messenger listeners: one switches course by
 * chip index, the other reloads everything after a relogin. A successful course fetch selects the
 * first course and then calls getTestPaper. mCurrentCourseId is the shared state: getTestPaper
 * copies it into each request and ignores a reply whose course is no longer the selected one.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;
import android.content.Context;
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
import com.velmemex.exam.adapter.TestCourseNameAdapter;
import com.velmemex.exam.entity.ClassCourseInfoBean;
import com.velmemex.exam.entity.TestOrMockPaperListEntity;
import com.velmemex.exam.request.ClassCourseInfoRequest;
import com.velmemex.exam.request.TestPaperRequest;
import com.velmemex.exam.response.TestOrMockPaperResponse;
import com.velmemex.exam.service.ExamBankService;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/*
 * 功        能：演练或模拟或真题试卷页面
 */
public class TestOrMockPaperViewModel extends CourseNameBaseViewModel {

    /**
     * Held only so onCreate can build the course-name adapter with it.
     */
    private Context mContext;

    //演练或模拟或真题
    public int paperType = 0;
    //班级Id
    public int classId = 0;
    //页数
    public int page = 1;
    //数量
    public int pageSize = 6;
    //当前选择的课程
    private int mCurrentCourseId;
    //总课程数
    private List<ClassCourseInfoBean> mCourses;

    //网络请求是否成功
    public boolean requestSuccess = true;
    //是否有下一页
    public boolean hasNextPage;

    //RecycleView的子项
    public ItemBinding<TestOrMockPaperItemViewModel> itemsBinding = ItemBinding.of(BR.testOrMockItemViewModel, R.layout.exam_item_test_or_mock_paper);
    //RecycleView的数据源
    public ObservableArrayList<TestOrMockPaperItemViewModel> items = new ObservableArrayList<>();

    //无数据
    public ObservableInt noDataVisible = new ObservableInt(View.GONE);

    public TestOrMockPaperViewModel(@NonNull Application application, Context context) {
        super(application);
        this.mContext = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The change callback forwards every add, clear and set on observableNameList to the
        // adapter as a notification, so the chips redraw without explicit notify calls here.
        nameAdapter = new TestCourseNameAdapter(mContext);
        observableNameList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(nameAdapter));
    }

    public void getData() {
        getClassCourseInfo();

        //课程切换用于刷新数据
        Messenger.getDefault().register(this, "TEXT_COURSE_CHANGE_REFRESH", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                // The message carries a chip position, which lines up with mCourses because
                // getClassCourseInfo builds the chips from that list in the same order. Example:
                // with courses [A id 5, B id 9] and 5 selected, message 1 clears items, sets the
                // id to 9, resets page to 1, fetches, and marks only chip 1 selected.
                if (mCurrentCourseId != mCourses.get(integer).getCourseId()) {
                    items.clear();
                    //记录当前选择的课程
                    mCurrentCourseId = mCourses.get(integer).getCourseId();
                    page = 1;
                    getTestPaper();
                    for (int i = 0; i < observableNameList.size(); i++) {
                        TestCourseNameViewModel model = (TestCourseNameViewModel) observableNameList.get(i);
                        if (integer == i) {
                            model.isSelected.set(true);
                            // The model was already changed in place; setting the same object back
                            // makes the list fire a change event, which is what makes the adapter
                            // redraw the chip.
                            observableNameList.set(i, model);
                        } else {
                            model.isSelected.set(false);
                            observableNameList.set(i, model);
                        }
                    }
                }
            }
        });

        //token失效后重新登录刷新数据
        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            @Override
            public void call() {
                // The course list is fetched again, which reselects the first course and fetches
                // its papers, so clearing here avoids mixing old rows with the new ones.
                items.clear();
                page = 1;
                getClassCourseInfo();
            }
        });
    }


    //获取试卷
    public void getTestPaper() {

        TestPaperRequest request = new TestPaperRequest();
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setType(paperType);
        request.setToken(UserInfoUtils.getToken());
        request.setPage(page);
        request.setPageSize(pageSize);
        //课程改变，使用记录的课程
        request.setCourseId(mCurrentCourseId);
        // Captured now so onSuccess can tell whether the user switched course while the request
        // was in flight.
        final int requestCourseId = mCurrentCourseId;

        ExamBankService service = RetrofitClient.getInstance().create(ExamBankService.class);

        service.getTestPaper(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<TestOrMockPaperResponse>(TestOrMockPaperViewModel.this) {
                    @Override
                    public void onSuccess(TestOrMockPaperResponse testOrMockPaperResponse) {
                        // A result for a course that is no longer selected is dropped.
                        if (requestCourseId != mCurrentCourseId) {
                            return;
                        }
                        // Taken from each reply as is.
                        hasNextPage = testOrMockPaperResponse.isHasNextPage();

                        List<TestOrMockPaperListEntity> testList = testOrMockPaperResponse.getTestPaperModelList();

                        //数据为空
                        noDataVisible.set(testList.size() <= 0 ? View.VISIBLE : View.GONE);

                        for (TestOrMockPaperListEntity model : testList) {
                            // Each row gets this view model, its entity, the paper type and the
                            // course id the reply belongs to.
                            TestOrMockPaperItemViewModel itemModel = new TestOrMockPaperItemViewModel(TestOrMockPaperViewModel.this, model, paperType, mCurrentCourseId);
                            items.add(itemModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the flag is set here; the rows already shown are left as they were.
                        requestSuccess = false;
                    }
                });


    }

    /*
     * 功        能：获取班级下的课程信息
     */
    private void getClassCourseInfo() {
        ClassCourseInfoRequest request = new ClassCourseInfoRequest(UserInfoUtils.getToken(), UserClassInfoUtils.getUserSelectClassId());
        ExamBankService service = RetrofitClient.getInstance().create(ExamBankService.class);
        service.GetClassCourseInfo(request)
                .compose(RxUtils.bindToLifecycle(TestOrMockPaperViewModel.this.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<ClassCourseInfoBean>>(TestOrMockPaperViewModel.this) {
                    @Override
                    public void onSuccess(List<ClassCourseInfoBean> beanList) {
                        dismissDialog();
                        mCourses = beanList;
                        // An empty list leaves the existing chips untouched, fetches no papers and
                        // just shows the empty view.
                        if (beanList.size() > 0) {
                            observableNameList.clear();
                            for (int i = 0; i < beanList.size(); i++) {
                                // Only the first course starts selected, matching the chip built
                                // with the flag i == 0.
                                if (i == 0) {
                                    //记录默认第一个选中课程的Id
                                    mCurrentCourseId = beanList.get(0).getCourseId();
                                }
                                TestCourseNameViewModel nameViewModel = new TestCourseNameViewModel(TestOrMockPaperViewModel.this, beanList.get(i).getCourseName(),
                                        beanList.get(i).getCourseId(), (i == 0));
                                observableNameList.add(nameViewModel);
                            }
                            // Paper loading for the default course starts only once the course id
                            // is known.
                            getTestPaper();
                        } else {
                            noDataVisible.set(View.VISIBLE);
                        }
                    }
                });
    }
}
