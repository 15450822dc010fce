/*
 * ViewModel for the course playback screen: it builds three tab pages, loads the courseware list
 * for the course, turns the chosen section into a ChangeSectionBean and broadcasts it, and sends
 * heartbeat requests that open, keep alive and close a viewing session on the server. initPage
 * must run after construction and before the heartbeat flags are used, because it fills the page
 * list, starts the load and registers the Messenger handler and flag callbacks. The section
 * broadcast is handled by this class too, so each section change updates mSectionId and reloads
 * pages 1 and 2. Heartbeats share mKeyId, mProgress, mViewWay and mIsFinished, and their results
 * drive backStatus and isStopOnline. Button commands only forward to the PlayActionListener set
 * through setActionListener.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.HeartBeatBean;
import com.velmemex.base.request.HeartBeatRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.SharedLocalUtils;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.bean.ChangeSectionBean;
import com.velmemex.course.request.CourseWareListRequest;
import com.velmemex.course.service.CourseService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Passing this to each BaseObserver routes server error codes into SendErrorMessage, which can
 * force the screen to close.
 */
public class CoursePlayViewModel extends BaseViewModel implements BaseObserver.ErrorMessageListener {
    public ObservableBoolean isViewShow = new ObservableBoolean(true);

    /**
     * Back-navigation states: initPage starts at DoNothing, and exitVideoRequest turns ReadyBack
     * into DoBack once its reply or error arrives, so closing waits for the exit heartbeat.
     */
    public enum STATUS {
        DoNothing, ReadyBack, DoBack

    }

    public ObservableField<String> viewMiddleTips = new ObservableField<>("");
    public ObservableBoolean exitVideo = new ObservableBoolean(false);//退出播放器
    public ObservableBoolean onlineVideo = new ObservableBoolean(false);//发送在线心跳
    public ObservableBoolean isStopOnline = new ObservableBoolean(false); //视频心跳失效
    public ObservableBoolean isShowYear = new ObservableBoolean(false);
    public ObservableBoolean isShowMp3 = new ObservableBoolean(false);
    public ObservableBoolean isShowMp3Player = new ObservableBoolean(false); //显示mp3播放提醒
    public ObservableField<String> waterUrl = new ObservableField<>(SharedLocalUtils.getWaterMarking());//水印图片路由
    public ObservableField<String> courseImgUrl = new ObservableField<>(""); //视频封面路由

    public ObservableBoolean isJumpOtherFunction = new ObservableBoolean(false); //是否是跳转其他功能 true-跳转其他功能

    public int currentPageIndex = 0;//当前页面的位置，默认是0

    @Override
    public void SendErrorMessage(int msgCode, String msg) {
        // Any error code except 20007 forces DoBack whatever the current state; postValue is used
        // because observer callbacks may not be on the main thread.
        if (msgCode != 20007)
            backStatus.postValue(STATUS.DoBack);
    }

    public MutableLiveData<STATUS> backStatus = new MutableLiveData<>();

    private int mChapterId;
    private int mSectionId;
    private int mCourseId;

    /**
     * Sent as the position in every heartbeat, so it must be kept current before the online or
     * exit flags are raised.
     */
    public int mProgress;//当前的视频播放时间
    /**
     * Empty until an enter or online heartbeat succeeds; the flag callback skips online and exit
     * requests while it is empty.
     */
    private String mKeyId;//心跳的keyId
    /**
     * Chooses the last heartbeat argument on exit: 2 when true, 1 when false.
     */
    public boolean mIsFinished;//退出观看时是否是看完成了

    public ObservableInt mViewType = new ObservableInt(1);// 视图方式 1 全屏 8 小窗 9 半屏

    /**
     * Only ever set by the mViewType listener; it is the value sent in heartbeats.
     */
    private int mViewWay = 2;//视图方式 1 原图 2 全屏 3 半屏

    public String getmKeyId() {
        return mKeyId;
    }

    private PlayActionListener mPlayActionListener;

    public interface PlayActionListener {

        void back();

        void showBar();

        void changeSpeed();

        void playPause();

        void fullHalf();

        void otherBack();

        void share();
    }

    private ChangeSectionBean mCurrentChangeSection;

    public CoursePlayViewModel(Application application, Context context) {
        super(application);
        this.mContext = context;

        //添加监听
        mViewType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mViewType.get() == 1) {
                    mViewWay = 2;
                } else if (mViewType.get() == 8) {
                    mViewWay = 1;
                } else if (mViewType.get() == 9) {
                    mViewWay = 3;
                }
            }
        });

    }


    public ObservableList<CoursePlayBaseViewModel> items = new ObservableArrayList<>();
    /**
     * Chooses the layout by position, not by item type, so it depends on initPage adding chapter,
     * lecture and practice pages in that order.
     */
    public ItemBinding<CoursePlayBaseViewModel> pageBinding = ItemBinding.of(new OnItemBind<CoursePlayBaseViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, CoursePlayBaseViewModel item) {
            if (position == 0) {
                itemBinding.set(BR.coursePlayChapterItemViewModel, R.layout.course_play_chapter_item);
            } else if (position == 1) {
                itemBinding.set(BR.coursePlayLectureItemViewModel, R.layout.course_play_lecture_item);
            } else {
                itemBinding.set(BR.coursePlayPracticeItemViewModel, R.layout.course_play_practice_item);
            }
        }
    });

    /**
     * Titles also follow position only, matching the order the pages are added in initPage.
     */
    public final BindingViewPagerAdapter.PageTitles<CoursePlayBaseViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<CoursePlayBaseViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, CoursePlayBaseViewModel item) {
            if (position == 0) {
                return mContext.getString(R.string.course_section_chapter);
            } else if (position == 1) {
                return mContext.getString(R.string.course_section_lecture);
            } else {
                return mContext.getString(R.string.course_section_exercise);
            }
        }
    };

    /**
     * Records the selected tab so other code can read currentPageIndex.
     */
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer position) {
            currentPageIndex = position;
        }
    });


    /**
     * 初始化页面数据
     */
    public void initPage(int courseId, int chapterId, int sectionId, int classId, String pdfH5Url) {
        // These fields must be set before getCourseWareList runs, because the request is built
        // from mCourseId and mSectionId and the reply is matched against mChapterId and
        // mSectionId.
        this.mCourseId = courseId;
        this.mSectionId = sectionId;
        this.mChapterId = chapterId;
        CoursePlayChapterItemViewModel coursePlayChapterItemViewModel = new CoursePlayChapterItemViewModel(getApplication(), courseId, chapterId, sectionId, mContext, pdfH5Url, this);
        // Item 0 is the chapter page; it alone receives this view model, and it later gets the
        // whole courseware model from getCourseWareList.
        items.add(coursePlayChapterItemViewModel);

        CoursePlayLectureItemViewModel coursePlayLectureItemViewModel = new CoursePlayLectureItemViewModel(getApplication(), courseId, chapterId, sectionId, mContext, pdfH5Url);
        items.add(coursePlayLectureItemViewModel);


        CoursePlayPracticeItemViewModel coursePlayPracticeItemViewModel = new CoursePlayPracticeItemViewModel(getApplication(), courseId, chapterId, sectionId, mContext, pdfH5Url);
        items.add(coursePlayPracticeItemViewModel);

        getCourseWareList();

        // Every section change arrives here, including the first one sent by getCourseWareList, so
        // the lecture and practice pages are filled only through this handler.
        Messenger.getDefault().register(this, "course_change_video_refresh", ChangeSectionBean.class, new BindingConsumer<ChangeSectionBean>() {
            @Override
            public void call(ChangeSectionBean changeSectionBean) {
                // When the old section had video and the new one does not, the open session is
                // closed; this must happen before mSectionId is overwritten below, so the exit
                // heartbeat still names the old section.
                if (changeSectionBean != null && !changeSectionBean.isHasVideo() && mCurrentChangeSection != null && mCurrentChangeSection.isHasVideo()) {
                    exitVideoRequest();
                }
                mCurrentChangeSection = changeSectionBean;

                mSectionId = changeSectionBean.getSectionId();

                items.get(1).initData(changeSectionBean.getPdfH5Url());

                // The practice page gets a built exam URL only when the section has practice,
                // otherwise null.
                items.get(2).initData(changeSectionBean.isHasPractice() ? getPracticeUrl() : null);
            }
        });

        // One shared callback watches both flags, so setting either one to true triggers the
        // matching heartbeat.
        exitVideo.addOnPropertyChangedCallback(callback);
        onlineVideo.addOnPropertyChangedCallback(callback);
        // Starts the back state machine at DoNothing, so a later exit heartbeat does not close the
        // screen unless ReadyBack was set first.
        backStatus.postValue(STATUS.DoNothing);
    }

    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The flags work as one-shot triggers: each is reset to false before its request, so
            // the nested callback fired by the reset finds both false and does nothing.
            if (exitVideo.get()) {
                exitVideo.set(false);
                if (!StringUtils.isEmpty(mKeyId)) {
                    exitVideoRequest();
                }
            }
            if (onlineVideo.get()) {
                onlineVideo.set(false);
                if (!StringUtils.isEmpty(mKeyId)) {
                    onlineVideoRequest();
                }
            }
        }
    };

    //改变倍速
    public BindingCommand SpeedCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mPlayActionListener != null) {
                mPlayActionListener.changeSpeed();
            }
        }
    });

    //播放暂停
    public BindingCommand PlayPauseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Play and pause are refused with a toast when there is no network; the listener is
            // not called then.
            if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
                ToastUtils.showShort(R.string.please_check_u_network);
            } else {
                if (mPlayActionListener != null) {
                    mPlayActionListener.playPause();
                }
            }
        }
    });

    //全半屏切换
    public BindingCommand fullHalfCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mPlayActionListener != null) {
                mPlayActionListener.fullHalf();
            }
        }
    });

    //返回按钮
    public BindingCommand BackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mPlayActionListener != null) {
                mPlayActionListener.back();
            }
        }
    });

    //返回其他页面按钮
    public BindingCommand OtherBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mPlayActionListener != null) {
                mPlayActionListener.otherBack();
            }
        }
    });

    //分享按钮
    public BindingCommand ShareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mPlayActionListener != null) {
                mPlayActionListener.share();
                // The flag is raised only when a listener exists and the share actually went
                // through it.
                isJumpOtherFunction.set(true);
            }
        }
    });

    //全屏后返回按钮显示
    public BindingCommand ShowBarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mPlayActionListener != null) {
                mPlayActionListener.showBar();
            }
        }
    });

    private Context mContext;


    /**
     * Opens the share screen for the current section; it does nothing until a section has been
     * broadcast.
     */
    public void shareMethod() {

        if (mCurrentChangeSection == null) return;

        String realShareUrl = mCurrentChangeSection.getShareLinkUrl();

        // Adds the institution id once, e.g. a link ending "?id=5" becomes "?id=5&InstitutionId="
        // followed by the current training id; links that already contain InstitutionId, or are
        // empty, are left as they are.
        if (!TextUtils.isEmpty(realShareUrl) && !realShareUrl.contains("InstitutionId")) {
            realShareUrl += "&InstitutionId=" + UserInfoUtils.getCurrentTrainingId();
        }

        Bundle bundle = new Bundle();
        bundle.putString("ShareLink", realShareUrl);
        bundle.putString("ShareTitle", mContext.getString(R.string.application_name));
        // The message text joins the app name, two fixed string resources and the section name
        // around it.
        bundle.putString("ShareContent", mContext.getString(R.string.application_name) + mContext.getString(R.string.book_title1) + mCurrentChangeSection.getSectionName() + mContext.getString(R.string.book_title2));
        startActivity(ShareActivity.class, bundle);

    }

    /**
     * 获取课件列表
     */
    private void getCourseWareList() {

        final ChangeSectionBean changeSectionBean = new ChangeSectionBean();
        CourseWareListRequest request = new CourseWareListRequest(UserInfoUtils.getToken(), mCourseId, mSectionId, UserInfoUtils.getTrainingInstitutionId(), UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(CourseService.class).GetCourseWareList(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver<CourseWareBean>(this) {
                    @Override
                    public void onSuccess(final CourseWareBean model) {
                        // The cover URL is set on the bean before the search, so it is present
                        // even if no section matches.
                        changeSectionBean.setCourseImgUrl(model.getCourseImgUrl());
                        courseImgUrl.set(model.getCourseImgUrl());
                        items.get(0).initData(model, CoursePlayViewModel.this);
                        // The search ends at the first ware whose id equals mChapterId, whether or
                        // not one of its sections matches mSectionId; in that case the bean is
                        // sent with only the cover URL.
                        bk:
                        for (CourseWareBean.WareModel wareModel : model.getWareList()) {
                            if (mChapterId == wareModel.getWareId()) {
                                for (CourseWareBean.CourseSection courseSection : wareModel.getCourseSectionList()) {
                                    if (mSectionId == courseSection.getSectionId()) {
                                        changeSectionBean.setSectionName(courseSection.getSectionName());
                                        changeSectionBean.setSectionId(courseSection.getSectionId());
                                        changeSectionBean.setHasVideo(courseSection.isHasVideo());
                                        changeSectionBean.setLastStudyTime(courseSection.getLastStudyTime());
                                        changeSectionBean.setMaxStudyTime(courseSection.getMaxStudyTime());
                                        changeSectionBean.setPdfH5Url(courseSection.getPdfH5Url());
                                        changeSectionBean.setPdfUrl(courseSection.getPdfUrl());

                                        // Left empty here; the Messenger handler builds the
                                        // practice URL itself from hasPractice.
                                        changeSectionBean.setPracticeUrl("");//需要额外判断
                                        changeSectionBean.setShareLinkUrl(courseSection.getShareLinkUrl());
                                        changeSectionBean.setHasLecture(courseSection.isHasLecture());
                                        changeSectionBean.setHasPractice(courseSection.isHasPractice());
                                        changeSectionBean.setAudition(courseSection.isAudition());
                                        changeSectionBean.setShowCourseYear(courseSection.isShowCourseYear());
                                        changeSectionBean.setMP3Path(courseSection.getMP3Path());
                                        changeSectionBean.setVideoId(courseSection.getVideoId());
                                        changeSectionBean.setPopFaceAtStart(courseSection.isPopFaceAtStart());


                                        // Picks the stream by definition. Each non-empty URL is
                                        // stored as the loop goes, so with streams SD=a and HD=b
                                        // and a saved definition of SD the result is a; if no
                                        // stream's name matches, the last non-empty URL (b)
                                        // remains.
                                        for (CourseWareBean.VideoUrl videoUrl : courseSection.getVideoList()) {
                                            if (!StringUtils.isEmpty(videoUrl.getURL())) {
                                                changeSectionBean.setURL(videoUrl.getURL());
                                            }
                                            if (videoUrl.getDefinitionName().equals(UserInfoUtils.getDefinition())) {
                                                if (!StringUtils.isEmpty(videoUrl.getURL())) {
                                                    changeSectionBean.setURL(videoUrl.getURL());
                                                }
                                                break bk;
                                            }
                                        }
                                        break bk;

                                    }

                                }
                                break bk;

                            }
                        }

                        if (changeSectionBean != null)
                        {
                            // Sending through Messenger reaches the handler registered in
                            // initPage, which updates mSectionId and the lecture and practice
                            // pages.
                            Messenger.getDefault().send(changeSectionBean, "course_change_video_refresh");
                        } else {
                            ToastUtils.showShort("视频异常，请重试");
                        }

                    }
                });
    }

    /**
     * 进入视频请求
     */
    public void enterVideoRequest() {
        mKeyId = "";//置空字符串，不然播放新节课等时来不及赋值，从而执行退出请求
        // Opens a session: this is sent with an empty key and 0 as the last argument, and the key
        // returned by the server is what later online and exit heartbeats use.
        final HeartBeatRequest request = new HeartBeatRequest(UserInfoUtils.getToken(), UserClassInfoUtils.getUserSelectClassId(),
                mCourseId, mSectionId, mKeyId, mProgress, 2, mViewWay, 0);
        RetrofitClient.getInstance().create(MineBaseService.class).HeartBeat(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver<HeartBeatBean>(this) {
                    @Override
                    public void onSuccess(HeartBeatBean model) {

                        mKeyId = model.getKeyId();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed heartbeat sets isStopOnline so the view can react to the lost
                        // session; the flag is never reset here.
                        isStopOnline.set(true);
                    }
                });
    }

    /**
     * 在线心跳请求
     */
    private void onlineVideoRequest() {
        // Keep-alive heartbeat sent when onlineVideo is raised; it carries the current key and
        // position, and the returned key replaces the stored one.
        final HeartBeatRequest request = new HeartBeatRequest(UserInfoUtils.getToken(), UserClassInfoUtils.getUserSelectClassId(),
                mCourseId, mSectionId, mKeyId, mProgress, 2, mViewWay, 0);
        RetrofitClient.getInstance().create(MineBaseService.class).HeartBeat(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver<HeartBeatBean>(this) {
                    @Override
                    public void onSuccess(HeartBeatBean model) {

                        mKeyId = model.getKeyId();

                    }

                    @Override
                    public void onError(Throwable e) {
                        isStopOnline.set(true);
                    }
                });
    }

    /**
     * 结束视频请求
     */
    private void exitVideoRequest() {
        // Closes the session, reporting the finished state through the last argument; it runs from
        // the exitVideo flag or when switching away from a video section.
        final HeartBeatRequest request;

        request = new HeartBeatRequest(UserInfoUtils.getToken(), UserClassInfoUtils.getUserSelectClassId(),
                mCourseId, mSectionId, mKeyId, mProgress, 2, mViewWay, mIsFinished ? 2 : 1);

        RetrofitClient.getInstance().create(MineBaseService.class).HeartBeat(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver<HeartBeatBean>(this) {
                    @Override
                    public void onSuccess(HeartBeatBean model) {
                        // Only a ReadyBack state becomes DoBack; DoNothing stays as it is, so an
                        // exit caused by a section change does not close the screen.
                        if (backStatus.getValue() != null && backStatus.getValue().equals(STATUS.ReadyBack))
                            backStatus.postValue(STATUS.DoBack);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the screen still closes from ReadyBack, so a failed exit
                        // heartbeat does not trap the user.
                        if (backStatus.getValue() != null && backStatus.getValue().equals(STATUS.ReadyBack)) {
                            backStatus.postValue(STATUS.DoBack);
                            ToastUtils.showShort("error back");
                        }
                    }
                });
    }


    private String getPracticeUrl() {
        // Builds the practice page URL from the exam base URL, the stored institution id, the
        // course, the current section as PaperId and the selected class id, with the remaining
        // query values fixed.
        return BuildConfigHelper.getH5SectionExamUrl() + "?&instId=" + SPUtils.getInstance().getInt("institution_id") + "&CourseId=" + mCourseId +
                "&PaperId=" + mSectionId + "&ShowType=0&Type=3&fromApp=HuiKaoBa&showAnswer=0&ClassId=" + UserClassInfoUtils.getUserSelectClassId() + "&noNavbar=1";
    }

    /**
     * Set this before any command fires; until it is set, every command except the network check
     * does nothing.
     */
    public void setActionListener(PlayActionListener actionListener) {
        mPlayActionListener = actionListener;
    }

}
