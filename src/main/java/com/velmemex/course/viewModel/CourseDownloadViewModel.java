/*
 * Backs the chapter download page. initData asks the server for a course's chapters and flattens
 * them into one list, each chapter as a group row followed by its section rows, which also load
 * their download state. The list's change callback keeps the adapter in step with that list. The
 * download-all button toggles between starting and pausing downloads across section rows, and it
 * starts in its on state when the shared download manager is already busy.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.adapter.CourseDownloadAdapter;
import com.velmemex.course.request.CourseWareListRequest;
import com.velmemex.course.service.CourseService;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * 当前的多选和二级列表
 */
public class CourseDownloadViewModel extends BaseViewModel {
    //下载全部按钮选中状态
    public ObservableBoolean isDownloadAll = new ObservableBoolean(false);
    //列表绑定的类
    public OnItemBindClass<DownloadItemViewModel> itemBinding = new OnItemBindClass<DownloadItemViewModel>()
            .map(DownloadItemViewModel.class, new OnItemBind<DownloadItemViewModel>() {
                @Override
                public void onItemBind(ItemBinding itemBinding, int position, DownloadItemViewModel item) {
                    //通过条目的类型,动态设置Item加载的布局
                    if (item.mType == 0) {
                        // Rows of type 0 are chapter groups; any other type is drawn as a child
                        // section row.
                        itemBinding.set(BR.downloadGroupViewModel, R.layout.item_group_for_chapter_download);
                    } else {
                        itemBinding.set(BR.downloadChildrenModel, R.layout.item_child_for_chapter_download);
                    }
                }
            });
    /**
     * Flat list of group and child rows in display order, filled by initData.
     */
    public ObservableList<DownloadItemViewModel> observableChapterList = new ObservableArrayList<>();
    private Context mContext;
    public CourseDownloadAdapter<DownloadItemViewModel> chapterAdapter;
    /**
     * Set by initData; getmDownloadManager returns null before that call.
     */
    private MyDownloadManager mDownloadManager;

    //构造方法
    public CourseDownloadViewModel(Application application,Context context) {
        super(application);
        mContext = context;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Must run before either command is useful. courseId is sent in the request and also stored on
     * every section row; the request also carries the user's token, institution and selected
     * class.
     */
    public void initData(final int courseId){
        //获取下载管理器
        mDownloadManager = DownloadService.getDownloadManager(mContext);
        // A busy manager means downloads are already running, so the button starts in its on state
        // and the first tap pauses them.
        if(mDownloadManager.isBusyWithNoToast()){
            isDownloadAll.set(true);
        }

        chapterAdapter = new CourseDownloadAdapter<>(mContext);
        // Attached before any row is added, so every later change reaches the adapter.
        observableChapterList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(chapterAdapter));
        //初始化数据
        CourseWareListRequest courseWareListRequest = new CourseWareListRequest(UserInfoUtils.getToken(),
                courseId,0, UserInfoUtils.getTrainingInstitutionId(),
                UserClassInfoUtils.getUserSelectClassId());

        RetrofitClient.getInstance().create(CourseService.class).GetCourseWareList(courseWareListRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) // 网络请求线程 和 回调线程 的转换
                .subscribe(new BaseObserver<CourseWareBean>(this) {
                    @Override
                    public void onSuccess(CourseWareBean courseWareBean) {
                        // Rows are rebuilt from scratch on each successful response; a chapter
                        // with two sections gives three rows: group, section, section.
                        observableChapterList.clear();
                        for(CourseWareBean.WareModel wareModel : courseWareBean.getWareList()){
                            // Group rows get type 0 and no section bean, so download-all never
                            // acts on them.
                            DownloadItemViewModel chapterModel = new DownloadItemViewModel(CourseDownloadViewModel.this,wareModel.getWareId(),wareModel.getWareName(),0,null);
                            observableChapterList.add(chapterModel);

                            for (CourseWareBean.CourseSection courseSectionListBean : wareModel.getCourseSectionList()) {
                                DownloadItemViewModel sectionModel = new DownloadItemViewModel(CourseDownloadViewModel.this, wareModel.getWareId(), courseSectionListBean.getSectionName(), 1, courseSectionListBean);
                                sectionModel.setmCourseImgUrl(courseWareBean.getCourseImgUrl());
                                sectionModel.setmTeacherName(courseWareBean.getTeacherName());
                                sectionModel.setCourseId(courseId);
                                observableChapterList.add(sectionModel);
                                // setDownloadInfo runs last, after the course image, teacher name
                                // and course id are set on the row.
                                sectionModel.setDownloadInfo();
                            }
                        }
                        //初始化后展开第一项
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // Opens the first row 200 ms later on the looper of the callback
                                // thread; the size check keeps an empty course from throwing.
                                if(observableChapterList.size() > 0) {
                                    observableChapterList.get(0).openFirst();
                                }
                            }
                        }, 200);
                    }
                });
    }


    //全部下载
    public BindingCommand downloadAllCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Off to on: starts each section row that has video and whose flag is not FINISH; a
            // null flag compares unequal, so that row starts too.
            if(!isDownloadAll.get()){
                for (DownloadItemViewModel chapterListBean : observableChapterList) {
                    KLog.e("下载:"+chapterListBean.mChapterName +"  type:"+chapterListBean.getType()+
                            "  hasVideo:" +chapterListBean.mIsHasVideo +" flag:"+chapterListBean.downloadFlag.get());
                    if (chapterListBean.getType() == 1 && chapterListBean.mIsHasVideo && (!Objects.equals(chapterListBean.downloadFlag.get(), CourseUtils.DOWNLOAD_STATUS.FINISH))) {
                        chapterListBean.downloadAll();
                    }
                }
                isDownloadAll.set(true);
            }else {
                // On to off: pauses every section row with video, whether or not it is finished.
                for (DownloadItemViewModel chapterListBean : observableChapterList) {
                    if (chapterListBean.getType() == 1 && chapterListBean.mIsHasVideo) {
                        chapterListBean.pauseAll();
                    }
                }
                isDownloadAll.set(false);
            }
        }
    });

    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public MyDownloadManager getmDownloadManager() {
        return mDownloadManager;
    }
}
