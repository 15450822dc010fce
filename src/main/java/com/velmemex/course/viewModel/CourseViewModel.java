/*
 * Drives the course page: it loads the selected class's course list, shows it as a row of
 * course-name items, then fetches the chosen course's details and its chapter and section list
 * into one mixed-type list. The main path is getClassCourseInfo, which rebuilds the name row and
 * then calls getCourseInfo (teacher and description) and getClassConfig; on success getClassConfig
 * calls getAppIndexChapterList. Messenger messages registered in onCreate trigger refreshes for
 * course switches, class switches, remembered chapters and display style. The selected course id
 * is stored through CourseUtils before each course-specific request, which reads it back.
 * mChapterId, mCurrentCourseName, classConfig and mCourseInfo carry state between these calls, and
 * onCreate must run first because it creates the adapters and list callbacks.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.DefinitionBean;
import com.velmemex.base.bean.DefinitionListBean;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.RecycleViewDivider;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.adapter.CourseChapterAdapter;
import com.velmemex.course.adapter.CourseNameAdapter;
import com.velmemex.course.bean.AppIndexChapterListBean;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.bean.ClassCourseInfoBean;
import com.velmemex.course.bean.CourseInfoBean;
import com.velmemex.course.bean.CoursesNameBean;
import com.velmemex.course.databinding.FragmentCourseBinding;
import com.velmemex.course.fragment.CourseDetailFragment;
import com.velmemex.course.fragment.MoreCourseFragment;
import com.velmemex.course.request.AppIndexChapterListRequest;
import com.velmemex.course.request.ClassConfigRequest;
import com.velmemex.course.request.ClassCourseInfoRequest;
import com.velmemex.course.request.CourseInfoRequest;
import com.velmemex.course.service.CourseService;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 课程页相关
 */
public class CourseViewModel extends CourseBaseViewModel {
    //标题recyclerview的adapter
    public CourseNameAdapter<ItemViewModel> nameAdapter;
    //标题的itemBinding
    public ItemBinding<ItemViewModel> itemNameBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        // Every course-name item uses the same binding variable and layout, so the title row holds
        // only one item type.
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            itemBinding.set(BR.courseNameViewModel, R.layout.course_name_item);
        }
    });
    //章节recyclerview的adapter
    public CourseChapterAdapter<MultiItemViewModel> capterAdapter;
    //章节的itemBinding
    public ItemBinding<MultiItemViewModel> itemCapterBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The item type is cast to String, so every chapter-list item must be tagged with a
            // string; any tag other than the two named here, such as "null_item", falls through to
            // the null-item layout.
            String itemType = (String) item.getItemType();
            if (itemType.equals("capter_item")) {
                itemBinding.set(BR.courseChapterViewModel, R.layout.course_chapter_item);
            } else if (itemType.equals("section_item")) {
                itemBinding.set(BR.courseSectionViewModel, R.layout.course_section_item);
            } else {
                itemBinding.set(BR.courseChapterNullViewModel, R.layout.course_chapter_null_item);
            }
        }
    });
    //标题集合
    public ObservableList<ItemViewModel> observableNameList = new ObservableArrayList<>();
    /**
     * Setting this fires the property callback registered in onCreate, which shows or hides the
     * teacher and introduction views.
     */
    public ObservableField<String> teacherName = new ObservableField<>("");
    public ObservableField<String> teacherHead = new ObservableField<>("");
    //课程可见性
    public ObservableBoolean courseVisible = new ObservableBoolean(true);
    /**
     * Set to false when a chapter request builds no rows at all.
     */
    public ObservableBoolean chapterVisible = new ObservableBoolean(true);
    /**
     * VISIBLE only when the class has more than one course, as decided in getClassCourseInfo.
     */
    public ObservableInt visible = new ObservableInt(View.GONE);
    //班级配置信息
    private ClassConfigResponse classConfig;
    //用户选择的章节ID
    private int mChapterId = 0;
    /**
     * Kept for resources and for the context passed to each chapter and section item.
     */
    private Context mContext;
    /**
     * The view model changes these views directly instead of only through bound fields.
     */
    private FragmentCourseBinding mBinding;
    /**
     * Null until getCourseInfo succeeds; the teacherName callback and courseDetailCommand both
     * read it.
     */
    private CourseInfoBean mCourseInfo;
    //当前班级下的课程列表
    private List<ClassCourseInfoBean> mCourses = new ArrayList<>();
    /**
     * Shown in the course label and passed to every chapter and section item built in
     * getAppIndexChapterList.
     */
    private String mCurrentCourseName;

    /**
     * The binding is held so onCreate and the request callbacks can toggle views that are not
     * bound to observable fields.
     */
    public CourseViewModel(@NonNull Application application, Context context, FragmentCourseBinding binding) {
        super(application);
        mContext = context;
        mBinding = binding;
    }

    @Override
    public void onCreate() {
        // Adapters are created before the list callbacks below are attached, because each callback
        // forwards list changes to its adapter.
        super.onCreate();
        nameAdapter = new CourseNameAdapter<>(mContext);
        capterAdapter = new CourseChapterAdapter<>();

        // Adds a transparent divider between items of the horizontal course row.
        mBinding.moreCourseRecycler.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 1, mContext.getResources().getColor(R.color.transparent)));

        // Forwards adds, sets and clears on the name list to nameAdapter so the row redraws.
        observableNameList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(nameAdapter));
        // The payload is an index into observableNameList; clearing mChapterId first makes the
        // next chapter list expand its first chapter.
        Messenger.getDefault().register(this, "course_change_refresh", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer position) {
                //课程切换
                mChapterId = 0;
                freshCourseSelect(position);
            }
        });

        // observableCapterList is declared in the base class; its changes reach capterAdapter
        // through this callback.
        observableCapterList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(capterAdapter));

        // A class switch reloads the whole course list; the class id itself is read again from
        // UserClassInfoUtils inside getClassCourseInfo.
        Messenger.getDefault().register(this, "USER_SELECT_CLASS_INFO_CHANGED", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer classId) {
                //班级切换
                mChapterId = 0;
                freshCourseData();
            }
        });

        // Reloads config and chapters for the current course while keeping mChapterId, so the
        // remembered chapter stays expanded.
        Messenger.getDefault().register(this, "course_list_refresh", new BindingAction() {
            @Override
            public void call() {
                showLoadingDialog();
                getClassConfig();
            }
        });
        Messenger.getDefault().register(this, "course_current_chapter_refresh", Integer.class, new BindingConsumer<Integer>() {
            /**
             * 记录当前chapter
             * @param chapterId
             */
            @Override
            public void call(Integer chapterId) {
                // Applied the next time getAppIndexChapterList builds rows: only this chapter's
                // sections get the section layout.
                mChapterId = chapterId;
            }
        });
        // Style 0 shows the horizontal course row and its icon; any other value shows the
        // current-course label and select button instead.
        Messenger.getDefault().register(this, "user_course_style_refresh", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer value) {
                if (value == 0) {
                    mBinding.moreCourseIcon.setVisibility(View.VISIBLE);
                    mBinding.moreCourseRecycler.setVisibility(View.VISIBLE);
                    mBinding.llCourseName.setVisibility(View.GONE);
                    mBinding.courseSelectBtn.setVisibility(View.GONE);
                } else {
                    mBinding.moreCourseIcon.setVisibility(View.GONE);
                    mBinding.moreCourseRecycler.setVisibility(View.GONE);
                    mBinding.llCourseName.setVisibility(View.VISIBLE);
                    mBinding.courseSelectBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        Messenger.getDefault().register(this, "more_course_change_refresh", Integer.class, new BindingConsumer<Integer>() {
            /**
             * 更多课程切换
             * @param position
             */
            @Override
            public void call(Integer position) {
                // Re-choosing the already selected course runs no request, so the early return
                // below dismisses the loading dialog itself.
                showLoadingDialog();
                // The position indexes observableNameList, whose items are all CourseNameViewModel
                // instances built in getClassCourseInfo.
                if (((CourseNameViewModel) observableNameList.get(position)).isSelected.get()) {
                    dismissLoadingDialog();
                    return;
                }
                // Leaves exactly one item selected; each item is set back into the list so the
                // change callback notifies nameAdapter to redraw that row.
                for (int i = 0; i < observableNameList.size(); i++) {
                    CourseNameViewModel item = (CourseNameViewModel) observableNameList.get(i);
                    if (position == i) {
                        item.isSelected.set(true);
                        observableNameList.set(i, item);
                    } else {
                        item.isSelected.set(false);
                        observableNameList.set(i, item);
                    }
                }

                // Unlike course_change_refresh, mChapterId is not reset here, so a remembered
                // chapter id carries over to the new course.
                freshCourseSelect(position);
            }
        });
        // After a new login the whole page is rebuilt from the course list down.
        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            @Override
            public void call() {
                //重新刷新页面
                freshCourseData();
            }
        });

        // Runs on every change of teacherName and reads mCourseInfo, so teacherName must only
        // change after mCourseInfo is assigned, as setData does. An empty name hides the teacher
        // views and either hides the introduction or aligns its title to the start; a name shows
        // them and aligns the title to the end.
        teacherName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String name = teacherName.get();
                if (StringUtils.isEmpty(name)) {
                    mBinding.teacherName.setVisibility(View.GONE);
                    mBinding.teacherIcon.setVisibility(View.GONE);
                    if (StringUtils.isEmpty(mCourseInfo.getCourseDesc())) {
                        mBinding.introduceLayout.setVisibility(View.GONE);
                    } else {
                        mBinding.courseIntroduceTitle.setVisibility(View.VISIBLE);
                        mBinding.introduceLayout.setVisibility(View.VISIBLE);
                        mBinding.courseIntroduceTitle.setGravity(Gravity.START | Gravity.FILL_VERTICAL);
                    }
                } else {
                    // Setting the same String back does not notify again, because ObservableField
                    // only notifies when the value changes, so this does not loop.
                    teacherName.set(name);
                    teacherHead.set(mCourseInfo.getTeacherHeadUrl());
                    mBinding.teacherName.setVisibility(View.VISIBLE);
                    mBinding.teacherIcon.setVisibility(View.VISIBLE);
                    if (StringUtils.isEmpty(mCourseInfo.getCourseDesc())) {
                        mBinding.courseIntroduceTitle.setVisibility(View.GONE);
                    } else {
                        mBinding.introduceLayout.setVisibility(View.VISIBLE);
                        mBinding.courseIntroduceTitle.setVisibility(View.VISIBLE);
                        mBinding.courseIntroduceTitle.setGravity(Gravity.END | Gravity.FILL_VERTICAL);
                    }
                }
            }
        });
        //切换不同样式
        if (UserInfoUtils.getCourseStyle() == 0) {
            mBinding.moreCourseIcon.setVisibility(View.VISIBLE);
            mBinding.moreCourseRecycler.setVisibility(View.VISIBLE);
        } else {
            mBinding.llCourseName.setVisibility(View.VISIBLE);
            mBinding.courseSelectBtn.setVisibility(View.VISIBLE);
        }
    }


    /**
     * @param position 切换课程
     */
    private void freshCourseSelect(int position) {
        // Out-of-range positions are ignored, so a stale index after the list shrinks makes no
        // request.
        if (position < 0 || position >= observableNameList.size()) {
            return;
        }
        mBinding.moreCourseRecycler.scrollToPosition(position);
        CourseNameViewModel courseNameViewModel = (CourseNameViewModel) observableNameList.get(position);
        // The selection is saved before the requests below because getCourseInfo and
        // getAppIndexChapterList read the course id back from CourseUtils.
        ClassCourseInfoBean infoBean = new ClassCourseInfoBean();
        infoBean.setCourseName(courseNameViewModel.getCurrentCourseName());
        infoBean.setCourseId(courseNameViewModel.getCourseId());
        CourseUtils.saveSlelctedClassCourseInfo(infoBean);
        mCurrentCourseName = courseNameViewModel.getCurrentCourseName();
        // The label is the current_course string followed by the course name.
        mBinding.courseName.setText(mContext.getResources().getString(R.string.current_course) + mCurrentCourseName);
        //刷新课程详情
        getCourseInfo();
        //刷新章节信息
        getAppIndexChapterList();
    }

    /**
     * Reloading starts from the course list; its success handler chains the detail, config and
     * chapter requests.
     */
    public void freshCourseData() {
        //刷新课程信息
        getClassCourseInfo();
    }

    /**
     * Does the same as freshCourseData.
     */
    public void freshCurrentCourseData() {
        getClassCourseInfo();

    }

    /***********************************************网络请求****************************************************/
    private void getClassConfig() {
        // Loads class settings; no loading dialog is dismissed here, since the chained chapter
        // request does that.
        CourseService retrofitService = RetrofitClient.getInstance().create(CourseService.class);
        ClassConfigRequest request = new ClassConfigRequest();
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        retrofitService.GetClassConfig(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ClassConfigResponse>(null) {
                    @Override
                    public void onSuccess(ClassConfigResponse classConfigResponse) {
                        // Kept so every section item built later receives it; watch-in-order is
                        // stored globally for other screens.
                        classConfig = classConfigResponse;
                        UserInfoUtils.setWatchInOrder(classConfigResponse.isWatchInOrder());
                        //获取章节列表
                        getAppIndexChapterList();
                    }
                });
    }

    /**
     * 获取课程详情
     */
    private void getCourseInfo() {
        CourseService retrofitService = RetrofitClient.getInstance().create(CourseService.class);
        // The course id is read from CourseUtils, so the selection must be saved before this call.
        CourseInfoRequest request = new CourseInfoRequest(UserInfoUtils.getToken(),
                CourseUtils.getUserSelecCourseID());
        retrofitService.GetCourseInfo(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<CourseInfoBean>(null) {
                    @Override
                    public void onSuccess(CourseInfoBean response) {
                        // Stored before setData so the teacherName callback can read the
                        // description and head image.
                        mCourseInfo = response;
                        setData();
                    }
                });
    }

    private void setData() {
        // Changing teacherName triggers the visibility callback from onCreate.
        teacherName.set(mCourseInfo.getTeacherName());
    }

    /**
     * 获取班级课程列表
     */
    private void getClassCourseInfo() {
        // Fetches the courses of the selected class, rebuilds the title row and starts the
        // per-course requests.
        CourseService retrofitService = RetrofitClient.getInstance().create(CourseService.class);
        ClassCourseInfoRequest classCourseInfoRequest = new ClassCourseInfoRequest(UserInfoUtils.getToken(),
                UserClassInfoUtils.getUserSelectClassId());
        retrofitService.GetClassCourseInfo(classCourseInfoRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<ClassCourseInfoBean>>(CourseViewModel.this) {
                    @Override
                    public void onSuccess(List<ClassCourseInfoBean> infoList) {

                        mCourses = infoList;
                        // Finds the stored course id in the list. Example: stored id 12 and ids
                        // [5, 12, 9] give position 1; stored id 7 finds nothing, so position 0 is
                        // used and course 5 is saved as the new selection.
                        if (infoList.size() > 0) {
                            int position = -1;
                            for (int i = 0; i < infoList.size(); i++) {
                                if (infoList.get(i).getCourseId() == CourseUtils.getUserSelecCourseID()) {
                                    position = i;
                                    break;
                                }
                            }
                            if (position == -1) {
                                //默认选中第一门课程
                                position = 0;
                                CourseUtils.saveSlelctedClassCourseInfo(infoList.get(position));
                            }
                            mCurrentCourseName = infoList.get(position).getCourseName();
                            mBinding.courseName.setText(mContext.getResources().getString(R.string.current_course) + infoList.get(position).getCourseName());
                            // The name list is rebuilt from scratch, marking only the chosen
                            // position as selected.
                            observableNameList.clear();
                            for (int i = 0; i < infoList.size(); i++) {
                                CourseNameViewModel item;
                                //遍历课程列表，标记当前选中的课程
                                if (i == position) {
                                    item = new CourseNameViewModel(CourseViewModel.this, infoList.get(i).getCourseName(), infoList.get(i).getCourseId(), true);
                                } else {
                                    item = new CourseNameViewModel(CourseViewModel.this, infoList.get(i).getCourseName(), infoList.get(i).getCourseId(), false);
                                }
                                observableNameList.add(item);
                            }

                            // With a single course, the more-courses control stays hidden.
                            if (observableNameList.size() > 1) {
                                visible.set(View.VISIBLE);
                            } else {
                                visible.set(View.GONE);
                            }

                            // Scrolls so the selected course is on screen in the horizontal row.
                            mBinding.moreCourseRecycler.scrollToPosition(position);
                            //获取课程详情
                            getCourseInfo();
                            //获取配置信息
                            getClassConfig();
                            courseVisible.set(true);
                        } else {
                            // An empty course list hides the course area; the name and chapter
                            // lists are left as they were.
                            courseVisible.set(false);
                        }
                    }
                });

    }

    /**
     * 获取指定课程的章节列表
     */
    private void getAppIndexChapterList() {
        // Flattens the response into one list: each chapter row is followed by its sections. Only
        // the expanded chapter's sections get the section layout; the rest are tagged "null_item".
        // With mChapterId 0, chapters A (2 sections) and B (1 section) give rows A, A1 section, A2
        // section, B, B1 null.
        final CourseService retrofitService = RetrofitClient.getInstance().create(CourseService.class);
        AppIndexChapterListRequest request = new AppIndexChapterListRequest(UserInfoUtils.getToken(),
                CourseUtils.getUserSelecCourseID(), UserClassInfoUtils.getUserSelectClassId());
        retrofitService.GetAppIndexChapterList(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<AppIndexChapterListBean>(null) {
                    @Override
                    public void onSuccess(AppIndexChapterListBean appIndexChapterListBean) {
                        dismissLoadingDialog();
                        observableCapterList.clear();
                        MultiItemViewModel item;
                        for (int i = 0; i < appIndexChapterListBean.getChapterList().size(); i++) {
                            AppIndexChapterListBean.CChapterList chapterBean = appIndexChapterListBean.getChapterList().get(i);
                            // The boolean passed is true only for the first chapter, whatever
                            // mChapterId holds.
                            item = new CourseChapterViewModel<>(CourseViewModel.this, mContext, chapterBean.getChapterName(), i == 0, mCurrentCourseName);
                            item.multiItemType("capter_item");
                            observableCapterList.add(item);
                            // Index of this chapter's row in the flat list, passed to each of its
                            // sections so they can refer back to their chapter row.
                            int chapterPosition = observableCapterList.size() - 1;

                            for (int k = 0; k < chapterBean.getSectionList().size(); k++) {
                                AppIndexChapterListBean.CSectionList courseSectionListBean = chapterBean.getSectionList().get(k);
                                // A remembered chapter id takes priority over the first chapter;
                                // if it matches no chapter in this course, every section is tagged
                                // "null_item".
                                if (mChapterId > 0) {
                                    if (mChapterId == chapterBean.getChapterId()) {
                                        item = new CourseSectionViewModel<>(CourseViewModel.this, mContext, courseSectionListBean, CourseUtils.getUserSelecCourseID(), chapterBean.getChapterId(), chapterPosition, mCurrentCourseName, classConfig, appIndexChapterListBean.getRemainingSectionCount());
                                        item.multiItemType("section_item");
                                    } else {
                                        item = new CourseChapterNullViewModel(CourseViewModel.this, mContext, courseSectionListBean, CourseUtils.getUserSelecCourseID(), chapterBean.getChapterId(), chapterPosition, mCurrentCourseName, classConfig, appIndexChapterListBean.getRemainingSectionCount());
                                        item.multiItemType("null_item");
                                    }
                                } else {
                                    if (i == 0) {
                                        item = new CourseSectionViewModel<>(CourseViewModel.this, mContext, courseSectionListBean, CourseUtils.getUserSelecCourseID(), chapterBean.getChapterId(), chapterPosition, mCurrentCourseName, classConfig, appIndexChapterListBean.getRemainingSectionCount());
                                        item.multiItemType("section_item");
                                    } else {
                                        item = new CourseChapterNullViewModel(CourseViewModel.this, mContext, courseSectionListBean, CourseUtils.getUserSelecCourseID(), chapterBean.getChapterId(), chapterPosition, mCurrentCourseName, classConfig, appIndexChapterListBean.getRemainingSectionCount());
                                        item.multiItemType("null_item");
                                    }
                                }
                                observableCapterList.add(item);
                            }
                        }
                        // Hides the chapter area when the response produced no rows.
                        chapterVisible.set(observableCapterList.size() == 0 ? false : true);
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 获取视频清晰度列表
     */
    public void getVideoDefinition() {
        // Fetched only once: a stored non-empty definition skips the request.
        if (!TextUtils.isEmpty(UserInfoUtils.getDefinition())) {
            return;
        }
        CourseService retrofitService = RetrofitClient.getInstance().create(CourseService.class);
        retrofitService.GetVideoDefinition()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DefinitionListBean>(null) {
                    @Override
                    public void onSuccess(DefinitionListBean definitionListBean) {
                        // The first entry of the returned list becomes the stored default
                        // definition.
                        UserInfoUtils.setDefinition(((DefinitionBean) definitionListBean.getDefinitionList().get(0)).getDefinitionName());
                    }
                });
    }

    /*******************************************************BindingCommand********************************************************/
    public BindingCommand courseDetailCommand = new BindingCommand(new BindingAction() {
        // Passes the loaded course details to the detail page; before getCourseInfo succeeds the
        // parcelable is null.
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_COURSE_INFO", mCourseInfo);
            startContainerActivity(CourseDetailFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand moreCourseCommand = new BindingCommand(new BindingAction() {
        // Passes the current class's course list, wrapped in a serializable bean, to the
        // more-courses page.
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            CoursesNameBean courseNameBean = new CoursesNameBean();
            courseNameBean.setNames(mCourses);
            bundle.putSerializable("KEY_COURSE_INFO", courseNameBean);
            startContainerActivity(MoreCourseFragment.class.getCanonicalName(), bundle);
        }
    });
}
