/*
 * Backs one row of a course download list: a chapter row that shows or hides its sections, or a
 * section row that starts, pauses, resumes and displays the download of that section's video. The
 * public observable fields are what the row's layout binds to, and every download path ends by
 * writing them. A click, downloadAll, pauseAll or setDownloadInfo drives the shared download
 * manager (reached through viewModel) and keeps the handler, manager record and last state in
 * fields. The inner callback then reads the handler's state and refreshes the row. setDownloadInfo
 * is meant to run first, so that a row picks up a download already known to the manager before the
 * user touches it.
 */
package com.velmemex.course.viewModel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.base.utils.DownloadUtils;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;

import java.io.File;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * mType 1 marks section rows; a chapter row finds its sections by that type plus an equal
 * mChapterId, so both must be set consistently by whoever builds the list.
 */
public class DownloadItemViewModel extends ItemViewModel<CourseDownloadViewModel> {

    // item附加状态
    public int mType;
    //存放的数据
    public String mChapterName; //章
    /**
     * Stays false when the row has no section, so chapter rows never react to the download click.
     */
    public boolean mIsHasVideo; //小节是否有视频

    //下载相关
    public ObservableField<String> downloadstatus = new ObservableField<>(""); // 下载状态
    /**
     * Percent text; it is only rewritten while the transfer is strictly between zero and the full
     * length, so it keeps its last value otherwise.
     */
    public ObservableField<String> downloadProgressStr = new ObservableField<>("");
    /**
     * Percent of the file done; -1 means no progress to show and is what most idle, failed and
     * finished states reset it to.
     */
    public ObservableInt downloadProgress = new ObservableInt(-1);
    /**
     * Stays 0 until a file length or a loading callback is seen, then becomes 100; a value above 0
     * is what lets progress be posted instead of 0.
     */
    public ObservableInt downloadTotal = new ObservableInt(0);
    /**
     * Button look: START when a click should begin or resume, WAIT while queued or running, FINISH
     * once done.
     */
    public ObservableField<CourseUtils.DOWNLOAD_STATUS> downloadFlag = new ObservableField<>(CourseUtils.DOWNLOAD_STATUS.START);
    /**
     * Visibility of the video size label, shown only while nothing has been queued for this row.
     */
    public ObservableInt videoSizeShow = new ObservableInt(0); //视频长度标识
    public String mVideoLength = ""; //视频长度

    //控件相关
    public ObservableInt childIsShow = new ObservableInt(View.GONE); //小节隐藏
    /**
     * Mirrors isExpanded for the arrow icon; both flip together in the chapter click and
     * openFirst.
     */
    public ObservableField<Boolean> isDropDown = new ObservableField<>(false); //小节伸缩图标
    /**
     * Expansion state held on the chapter row itself; child visibility is derived from it, not
     * from each child.
     */
    private boolean isExpanded = false;  //是否扩展

    //上下文
    private Context mContext;
    /**
     * Same object as the parent view model passed to the constructor, kept here to reach its
     * chapter list and dialog.
     */
    private CourseDownloadViewModel model;

    //章节数据
    private int mChapterId; //章id
    /**
     * Null for rows built without a section; the section id, video flag and size are only read
     * when it is present.
     */
    private CourseWareBean.CourseSection mCourseSection;
    private int mSectionId; //小节id
    private int mCourseId; //课程id

    //下载数据
    private DownloadInfoBean mCurrentDownloadInfoBean; //当前下载对象
    /**
     * Null means this row has not queued or found a download yet, which the click uses to choose
     * between a fresh start and the state switch.
     */
    private HttpHandler.State mCurrentStates; //下载状态
    /**
     * Handler of the current transfer; the callback reads its state on every event, so replacing
     * it redirects what the row shows.
     */
    private HttpHandler<File> httpHandler;
    /**
     * Set when setDownloadInfo finds a manager record for this video, even if that record carries
     * no state.
     */
    private boolean isDownloaded; //是否在下载列表中
    /**
     * Set on any FAILURE; while true, the next start deletes the saved file before the download
     * runs again.
     */
    private boolean isFail = false;
    private String mTeacherName;
    private String mCourseImgUrl;



    //所有的章点击事件
    public View.OnClickListener onParentClick = new View.OnClickListener() {
        // Toggles this chapter's sections using this row's isExpanded before the flip: a collapsed
        // chapter (false) makes every matching section VISIBLE, then becomes expanded.
        @Override
        public void onClick(View view) {

            for (int i = 0; i < model.observableChapterList.size(); i++) {
                DownloadItemViewModel childItemViewModel = model.observableChapterList.get(i);
                // Only section rows of the same chapter are touched; other chapters and chapter
                // rows keep their visibility.
                if (childItemViewModel.mType == 1 && childItemViewModel.mChapterId ==
                        mChapterId) {
                    if (isExpanded) {
                        childItemViewModel.childIsShow.set(View.GONE);
                    } else {
                        childItemViewModel.childIsShow.set(View.VISIBLE);
                    }

                    // Writes the same item back at its index after changing its visibility.
                    model.observableChapterList.set(i, childItemViewModel);
                }
            }

            // Flipped once after the loop, so every child of one click gets the same visibility.
            isExpanded = !isExpanded;
            isDropDown.set(isExpanded);

        }
    };


    /**
     * Guards the resume calls so repeated clicks cannot resume the same task twice; pausing clears
     * it and a successful resume sets it.
     */
    private boolean resumeHasInvoked = false; //恢复是否已调用

    //所有小节点击事件--下载
    public BindingCommand onChildClick = new BindingCommand(new BindingAction() {
        // A click on a section row; rows without a video ignore it.
        @Override
        public void call() {

            if (mIsHasVideo) {

                //未开始时
               if (mCurrentStates == null){


                   //判断是否允许下载
                   if (!DownloadUtils.isCanDownload(mContext)){
                       // When downloading is not allowed nothing is queued and mCurrentStates
                       // stays null, so the next click tries a fresh start again.
                       return;
                   }

                   // start the task to download
                   httpHandler = DownloadUtils.download(mContext, mCourseSection, CourseUtils.getUserSelecCourseName(), mCourseImgUrl, CourseUtils.getUserSelecCourseID(), mTeacherName,new DownloadRequestCallBack());
                   // A null handler means the task was not created; the row keeps its null state
                   // and only a toast is shown.
                   if (httpHandler == null) {
                       ToastUtils.showShort("下载失败");
                       return;
                   }



                   // Reading the state right away lets a task that was queued behind others show
                   // as waiting before any callback arrives.
                   mCurrentStates = httpHandler.getState();

                   // Finds the manager record for this section that is not yet finished, so later
                   // pause and resume calls act on the record just created.
                   for (DownloadInfoBean downloadInfoBean : viewModel.getmDownloadManager().getDownloadInfoList()) {
                       //判断此任务是否存在
                       if (downloadInfoBean.getSectionId() == mSectionId && downloadInfoBean.getState() !=
                               HttpHandler.State.SUCCESS) {
                           mCurrentDownloadInfoBean = downloadInfoBean;
                           break;
                       }
                   }

                   //当前处于等待状态
                   if (mCurrentStates == HttpHandler.State.WAITING) {
                       //开始下载
                       downloadstatus.set(mContext.getString(R.string.waiting_download));
                       downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.WAIT);
                       downloadProgress.set(-1);
                       //hide DownloadSize
                       videoSizeShow.set(View.GONE);
                   }
                   // The first click only creates the task; further clicks go through the state
                   // switch below.
                   return;
               }
                //下载中和等待下载中单击，不做操作
                if (mCurrentStates == HttpHandler.State.WAITING || mCurrentStates == HttpHandler.State.STARTED) {
                    // Clicks while waiting or started do nothing, so the switch acts on the
                    // remaining states.
                    return;
                }

                //其他状态：
                switch (mCurrentStates) {
                    //开始下载
                    case WAITING:
                        //进度为0，重新来过
                        if (downloadProgress.get() == 0){
                            //重新下载
                            //删除已有的下载
                            try {
                                // With zero progress the record is dropped and the row returns to
                                // its never-started look; clearing mCurrentStates sends the next
                                // click back to the fresh-start branch.
                                viewModel.getmDownloadManager().removeDownload(mCurrentDownloadInfoBean);
                                //开始下载
                                downloadstatus.set(mContext.getString(R.string.video_download_size));
                                downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.START);
                                //show DownloadSize
                                videoSizeShow.set(View.VISIBLE);
                                mCurrentStates = null;
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                        //下载
                        if (!DownloadUtils.isCanDownload(mContext)) {
                            return;
                        }
                        //未达到最大下载量
                        if (!viewModel.getmDownloadManager().isBusy()) {
                            try {
                                //没有开启
                                if (!resumeHasInvoked) {
                                    // Resumes through the manager with a new callback, so events
                                    // from the resumed handler update this row.
                                    httpHandler = viewModel.getmDownloadManager().resumeDownload2(mCurrentDownloadInfoBean,
                                            new DownloadRequestCallBack());
                                    resumeHasInvoked = true;
                                }

                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    // A click while loading pauses: the transfer is stopped, the resume guard is
                    // cleared and the pause is reported.
                    case LOADING:
                        if(httpHandler != null){
                            try {
                                viewModel.getmDownloadManager().stopDownload2(mCurrentDownloadInfoBean, httpHandler);
                                resumeHasInvoked = false;
                                // Progress sent is downloadProgress only when a total is known,
                                // else 0; the code is 3 when progress is -1 and 2 otherwise, e.g.
                                // total 100 and progress 40 posts 40 with code 2.
                                DownloadUtils.postDownloadInfo(mCourseId,mCourseSection.getSectionId(),downloadTotal.get() > 0 ? downloadProgress.get() : 0,downloadProgress.get() <0 ? 3 : 2);//暂停
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case STARTED:
                        if (!DownloadUtils.isCanDownload(mContext)) {
                            return;
                        }
                        if (!viewModel.getmDownloadManager().isBusy()) {
                            try {
                                //没有开启
                                if (!resumeHasInvoked) {
                                    httpHandler = viewModel.getmDownloadManager().resumeDownload2(mCurrentDownloadInfoBean,
                                            new DownloadRequestCallBack());
                                    resumeHasInvoked = true;
                                }
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    // Retry after a failure: the saved file is deleted first when isFail is set,
                    // so the retry does not build on the broken file.
                    case FAILURE:
                        if (!DownloadUtils.isCanDownload(mContext)) {
                            return;
                        }
                        if (isFail) {
                            File file = new File(mCurrentDownloadInfoBean.getFileSavePath());
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        //未达到最大下载量
                        if (!viewModel.getmDownloadManager().isBusy()) {
                            // Only runs when the manager has room; otherwise the row stays failed
                            // until a later click.
                            try {
                                downloadProgress.set(-1);
                                // Unlike the other resume paths this one skips the
                                // resumeHasInvoked guard, so a failed task is always handed a new
                                // handler.
                                httpHandler = viewModel.getmDownloadManager().resumeDownload2(mCurrentDownloadInfoBean,
                                        new DownloadRequestCallBack());
                                resumeHasInvoked = true;
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    // A paused task resumes only if the manager is not busy and it has not been
                    // resumed since the last pause.
                    case CANCELLED:
                        if (!DownloadUtils.isCanDownload(mContext)) {
                            return;
                        }
                        //未达到最大下载量
                        if (!viewModel.getmDownloadManager().isBusy()) {
                            try {
                                //没有开启
                                if (!resumeHasInvoked) {
                                    httpHandler = viewModel.getmDownloadManager().resumeDownload2(mCurrentDownloadInfoBean,
                                            new DownloadRequestCallBack());

                                    resumeHasInvoked = true;
                                }
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    });


    /**
     * chapterType becomes mType; section id, video flag and size come from courseSection and keep
     * their defaults when it is null.
     */
    public DownloadItemViewModel(CourseDownloadViewModel model, int chapterId,String name,int chapterType, CourseWareBean.CourseSection courseSection) {
        super(model);
        mType = chapterType;
        this.model = model;
        mChapterId = chapterId;
        mChapterName = name;
        // Strings and the permission check need this context, so the model must already hold one
        // when rows are built.
        mContext = model.getmContext();
        mCourseSection = courseSection;
        // An empty size from the section leaves mVideoLength at its empty default.
        if (mCourseSection !=null){
            mSectionId = courseSection.getSectionId();
            mIsHasVideo = courseSection.isHasVideo();
            if (!StringUtils.isEmpty(courseSection.getVideoSize())) {
                mVideoLength = courseSection.getVideoSize();
            }
        }


        //当Token在其他设备失效时调用
        Messenger.getDefault().register(model, "ACCOUNT_INVALIDATION_KEY", new BindingAction() {
            // Every row registers this action; when the account becomes invalid, the row pauses
            // its own download and asks the model to show the re-login dialog with loginCallBack.
            @Override
            public void call() {
                //停止下载
                pauseAll();
                //登录过期，重新登录或者取消下载
                model.reLoginDialog(loginCallBack());
            }
        });
    }

    /**
     * Image and teacher name are only passed on when a new download is created, so they must be
     * set before the first click or downloadAll.
     */
    public void setmCourseImgUrl(String mCourseImgUrl){
        this.mCourseImgUrl = mCourseImgUrl;
    }

    public void setCourseId(int courseId){
        mCourseId = courseId;
    }

    public void setmTeacherName(String name){
        mTeacherName = name;
    }

    public int getType(){
        return mType;
    }

    /**
     * All download debug output goes through this with one prefix, logged at error level.
     */
    private void print(String msg){
        KLog.e("Download:  "+msg);
    }

    /**
     * 自动检测下载情况
     */
    public void setDownloadInfo(){

        //已添加下载列表
        for (DownloadInfoBean downloadInfoBean : viewModel.getmDownloadManager().getDownloadInfoList()) {
            //判断此任务是否存在
            if (mCourseSection != null && downloadInfoBean.getVideoId() == mCourseSection.getVideoId()) {
                // Matches by video id, so a task started from another screen is picked up;
                // handler, state and percent all come from the first matching record.
                mCurrentDownloadInfoBean = downloadInfoBean;
                httpHandler = downloadInfoBean.getHandler();
                mCurrentStates = downloadInfoBean.getState();
                //计算百分比

                if (downloadInfoBean.getProgress() > 0 && downloadInfoBean.getProgress() < downloadInfoBean.getFileLength()){
                    // Example: 250 of 1000 bytes gives 250 * 100 / 1000 = 25, shown as "25%"; a
                    // finished or empty record skips the text.
                    long progressLong = downloadInfoBean.getProgress() * 100 / downloadInfoBean.getFileLength();
                    downloadProgressStr.set(progressLong+"%");
                }

                // A zero file length would divide by zero, so progress is only taken when the
                // length is known; downloadTotal then becomes 100 to match the percent scale.
                if (downloadInfoBean.getFileLength() > 0){
                    downloadTotal.set(100);
                    downloadProgress.set((int)(downloadInfoBean.getProgress() * 100 / downloadInfoBean.getFileLength()));
                }
                isDownloaded = true;
                break;
            }
        }

        /**
         * 根据下载状态设置显示
         */
        //正在下载或等待下载
        if (httpHandler != null) {
            //设置callback
            ((MyDownloadManager.ManagerCallBack) httpHandler.getRequestCallBack()).setBaseCallBack(new DownloadRequestCallBack());

            // With a live handler its current state drives the display; the base callback was just
            // swapped so that later events from that handler also update this row.
            HttpHandler.State currentState = httpHandler.getState();
            setDownLoadStatus(currentState);

        } else {
            //显示文件大小
            if (!mIsHasVideo) {
                // Sections without a video show the maintenance text and never show a size or
                // progress.
                downloadstatus.set(mContext.getString(R.string.course_section_maintain));
                mVideoLength = "";
                videoSizeShow.set(View.GONE);
                downloadProgress.set(-1);
            } else {
                //有视频,检查
                //有状态
                if (mCurrentStates !=null){
                    // A record without a handler still has a stored state, which is shown as is.
                    print("setDownLoadStatus:"+mCurrentStates);
                    setDownLoadStatus(mCurrentStates);
                }else {
                    //无状态：
                    //未下载
                    if (!isDownloaded) {
                        // No record at all: the row offers a download and shows the video size.
                        downloadstatus.set(mContext.getString(R.string.video_download_size));
                        downloadProgress.set(-1);
                        videoSizeShow.set(View.VISIBLE);
                    } else {
                        //有进度，暂停下载
                        if (downloadProgress.get() > 0 && downloadProgress.get() < downloadTotal.get()) {
                            //显示进度
                            print("等待下载");
                            // A record with partial progress but no state is shown as paused with
                            // its percent, e.g. 40 of 100 shows "40%" and the paused-waiting text.
                            downloadProgressStr.set(downloadProgress.get() + "%");
                            downloadstatus.set(mContext.getString(R.string.video_download_waiting));
                            downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.WAIT);
                        } else {
                            //等待下载
                            downloadstatus.set(mContext.getString(R.string.waiting_download));
                            videoSizeShow.set(View.GONE);
                        }
                    }
                }

            }
        }
    }


    /**
     * Same toggle as the chapter click, callable from code to expand a chapter without a tap.
     */
    public void openFirst(){

        for (int i = 0; i < model.observableChapterList.size(); i++) {
            DownloadItemViewModel childItemViewModel = model.observableChapterList.get(i);
            if (childItemViewModel.mType == 1 && childItemViewModel.mChapterId ==
                    mChapterId) {

                // The decision uses this chapter row's state before the flip below, as in the
                // click handler.
                if (isExpanded) {
                    childItemViewModel.childIsShow.set(View.GONE);
                } else {
                    childItemViewModel.childIsShow.set(View.VISIBLE);
                }
                model.observableChapterList.set(i, childItemViewModel);
            }
        }

        isExpanded = !isExpanded;
        isDropDown.set(isExpanded);
    }

    /**
     * Dialog回调
     */
    private MaterialDialog.SingleButtonCallback loginCallBack() {
        // Answer to the re-login dialog; the dialog is closed before either action runs.
        return new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
                switch (which) {
                    // Continuing sends a message that another part of the app handles; nothing
                    // else changes here.
                    case POSITIVE:
                        //继续登录
                        Messenger.getDefault().sendNoMsg("continue_login_key");
                        break;
                    case NEGATIVE:
                        //注销
                        SPUtils.getInstance().put("UserToken", "");
                        AppManager.getAppManager().finishAllActivity();
                        ARouter.getInstance().build("/main/Login").navigation();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    //全部开始下载
    public void downloadAll() {

        // Queues this row as part of a start-all; finished or running rows are skipped, a paused
        // row is first set back to waiting, then either a fresh task is created or the stored
        // record is resumed.
        KLog.e("downloadAll: ");

        if (httpHandler != null && (httpHandler.getState() == HttpHandler.State.SUCCESS || httpHandler.getState() == HttpHandler.State.LOADING)) {
            return;
        }
        //更改下载状态为Waiting
        if (mCurrentStates == HttpHandler.State.CANCELLED) {
            // The waiting look is applied before the permission check, so it stays even when the
            // check below returns.
            KLog.e("download:改变下载状态");
            mCurrentStates = HttpHandler.State.WAITING;
            // The record's state is changed too, so other readers of the manager list see the task
            // as waiting.
            mCurrentDownloadInfoBean.setState(HttpHandler.State.WAITING);
            //开始下载
            downloadstatus.set(mContext.getString(R.string.waiting_download));
            downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.WAIT);
            downloadProgress.set(-1);
            //hide DownloadSize
            videoSizeShow.set(View.GONE);
        }

        if (!DownloadUtils.isCanDownload(mContext)) {
            return;
        }

        // Detaches this row from the old handler's events before a new handler may replace it; a
        // missing ManagerCallBack is skipped.
        if (httpHandler != null && (mCurrentDownloadInfoBean == null || !resumeHasInvoked)) {
            MyDownloadManager.ManagerCallBack callback = (MyDownloadManager.ManagerCallBack) httpHandler.getRequestCallBack();
            if (callback != null) {
                callback.setBaseCallBack(null);
            }
        }
        try {

            // Same rule as a retry click: after a failure the saved file is removed before
            // starting.
            if (isFail) {
                File file = new File(mCurrentDownloadInfoBean.getFileSavePath());
                if (file.exists()) {
                    file.delete();
                }
            }

            // Without a record a new task is created; with one, the existing record is resumed.
            if (mCurrentDownloadInfoBean == null) {
                // start the task to download
                httpHandler = DownloadUtils.download(mContext, mCourseSection, CourseUtils.getUserSelecCourseName(), mCourseImgUrl, CourseUtils.getUserSelecCourseID(), mTeacherName,new DownloadRequestCallBack());
                if (httpHandler == null) {
                    ToastUtils.showShort("下载失败");
                    return;
                }

                //获取当前下载的DownloadInfo
                for (DownloadInfoBean downloadInfoBean : viewModel.getmDownloadManager().getDownloadInfoList()) {
                    //判断此任务是否存在
                    if (downloadInfoBean.getSectionId() == mSectionId) {
                        // Unlike the click path this match does not skip finished records, and it
                        // takes the first record with this section id.
                        mCurrentDownloadInfoBean = downloadInfoBean;
                        break;
                    }
                }
            } else {
                KLog.e("下载:" + mCurrentDownloadInfoBean.getSectionId());
                //没有开启
                if (!resumeHasInvoked) {
                    // Resumes only once per pause; after a pause, resumeHasInvoked is false again
                    // and this runs.
                    httpHandler = viewModel.getmDownloadManager().resumeDownload2(mCurrentDownloadInfoBean,
                            new DownloadRequestCallBack());
                    resumeHasInvoked = true;
                }
            }

            // If the resume path leaves no handler, and none was kept from before, this line
            // throws NullPointerException.
            mCurrentStates = httpHandler.getState();

            //当前处于等待状态
            if (mCurrentStates == HttpHandler.State.WAITING) {
                //开始下载
                downloadstatus.set(mContext.getString(R.string.waiting_download));
                // Only the waiting state is shown here; later states arrive through the callback.
                downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.WAIT);
                downloadProgress.set(-1);
                //hide DownloadSize
                videoSizeShow.set(View.GONE);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    //全部停止下载
    public void pauseAll() {
        //已完成
        if (mCurrentStates == HttpHandler.State.SUCCESS) {
            // Finished rows keep their state; rows with no handler were never started and have
            // nothing to stop.
            return;
        }
        //HttpHandler不为空，则说明开始下载过
        if (httpHandler != null) {
            try {
                // Cleared before stopping so a later click or downloadAll may resume again.
                resumeHasInvoked = false;
                viewModel.getmDownloadManager().stopDownload2(mCurrentDownloadInfoBean,
                        httpHandler);
                // Read after stopping so the stored state follows what the manager left.
                mCurrentStates = httpHandler.getState();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置下载状态
     * @param state
     */
    private void setDownLoadStatus(HttpHandler.State state){
        // Maps a stored or live state to the row's text, flag, size label and progress; the
        // callback's refresh uses the same mapping and adds reporting.
        switch (state) {
            // Waiting with progress above 0 shows the paused-waiting text and keeps the percent;
            // with no progress it shows plain waiting and resets progress to -1.
            case WAITING:
                if (downloadProgress.get() > 0) {
                    downloadstatus.set(mContext.getString(R.string.video_download_waiting));

                } else {
                    //开始下载
                    downloadstatus.set(mContext.getString(R.string.waiting_download));
                    downloadProgress.set(-1);
                }
                downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.WAIT);
                //hide DownloadSize
                videoSizeShow.set(View.GONE);
                break;
            // Paused rows show the pause text with a START flag, so the next click resumes.
            case CANCELLED:

                //显示暂停
                downloadstatus.set(mContext.getString(R.string.video_download_pause));
                downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.START);
                //hide DownloadSize
                videoSizeShow.set(View.GONE);

                break;
            // Needs mCurrentDownloadInfoBean to be set, as it is whenever the state came from a
            // manager record.
            case STARTED:
                if (downloadProgress.get() > 0) {
                    downloadstatus.set(mContext.getString(R.string.video_download_waiting));
                } else {
                    //开始下载
                    downloadstatus.set(mContext.getString(R.string.waiting_download));

                }
                // Here the bean's progress is turned into a percent of the file length.
                if (mCurrentDownloadInfoBean.getFileLength() > 0) {
                    // Example: 300 of 1200 bytes gives 300 * 100 / 1200 = 25; a zero file length
                    // leaves the progress unchanged.
                    downloadProgress.set((int)(mCurrentDownloadInfoBean.getProgress() * 100 / mCurrentDownloadInfoBean.getFileLength()));
                }
                downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.WAIT);
                //hide DownloadSize
                videoSizeShow.set(View.GONE);
                break;
            case LOADING:
                downloadstatus.set(mContext.getString(R.string.video_download_ing));
                downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.WAIT);
                //hide DownloadSize
                videoSizeShow.set(View.GONE);
                break;
            // Failure shows the fail text and a START flag, so a click retries through the FAILURE
            // branch.
            case FAILURE:
                //显示失败
                downloadstatus.set(mContext.getString(R.string.fail_download));
                downloadProgress.set(-1);
                downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.START);
                //hide DownloadSize
                videoSizeShow.set(View.GONE);
                // Makes the next start delete the saved file first.
                isFail = true;
                break;
            // FINISH flag plus the finished text; progress goes back to -1 so no bar is shown.
            case SUCCESS:
                //显示成功
                downloadstatus.set(mContext.getString(R.string.finish_downloaded));
                downloadProgress.set(-1);
                downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.FINISH);
                //hide DownloadSize
                videoSizeShow.set(View.GONE);
                break;
            default:
                break;
        }
    }



    /**
     * 监听下载---更改下载按钮状态
     */
    public class DownloadRequestCallBack extends RequestCallBack<File> {

        /**
         * Every event reads the row's current handler, not the one that fired, so a row that has
         * moved to a new handler shows that handler's state.
         */
        private void refreshListItem() {

            // A null handler shows the failure toast and leaves all row fields as they were.
            if (httpHandler == null) {
                ToastUtils.showShort("下载失败");
                return;
            }

            // Saved so clicks and pauseAll act on the state the callback last saw.
            mCurrentStates = httpHandler.getState();

            // Same display rules as setDownLoadStatus, plus progress reports for start, failure
            // and success.
            switch (httpHandler.getState()) {
                case WAITING:
                    if (downloadProgress.get() > 0) {
                        downloadstatus.set(mContext.getString(R.string.video_download_waiting));
                    } else {                    //开始下载
                        downloadstatus.set(mContext.getString(R.string.waiting_download));
                    }
                    downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.WAIT);
                    //hide DownloadSize
                    videoSizeShow.set(View.GONE);
                    break;
                case CANCELLED:
                    //显示暂停
                    downloadstatus.set(mContext.getString(R.string.video_download_pause));
                    downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.START);
                    //hide DownloadSize
                    videoSizeShow.set(View.GONE);

                    break;
                case STARTED:
                    KLog.e("download:callback:Started!");
                    if (downloadProgress.get() > 0) {
                        downloadstatus.set(mContext.getString(R.string.video_download_waiting));
                    } else {
                        //开始下载
                        downloadstatus.set(mContext.getString(R.string.waiting_download));
                    }
                    downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.WAIT);
                    //hide DownloadSize
                    videoSizeShow.set(View.GONE);
                    // Reports a start with the percent when a total is known, else 0; the code is
                    // 3 when progress is 0 or more and 1 when it is -1.
                    DownloadUtils.postDownloadInfo(mCourseId,mCourseSection.getSectionId(),downloadTotal.get() > 0 ? downloadProgress.get() : 0,downloadProgress.get() >=0 ? 3 : 1);//开始
                    break;
                case LOADING:
                    KLog.e("download:callback:Loading!");
                    downloadstatus.set(mContext.getString(R.string.video_download_ing));
                    downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.WAIT);
                    //hide DownloadSize
                    videoSizeShow.set(View.GONE);
                    break;
                case FAILURE:
                    //显示失败
                    downloadstatus.set(mContext.getString(R.string.fail_download));
                    downloadProgress.set(-1);
                    downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.START);
                    //hide DownloadSize
                    videoSizeShow.set(View.GONE);
                    isFail = true;
                    // Reports a failure with code 5; progress is already -1 here, so the value
                    // sent is -1 when a total is known and 0 otherwise.
                    DownloadUtils.postDownloadInfo(mCourseId,mCourseSection.getSectionId(),downloadTotal.get() > 0 ? downloadProgress.get() : 0,5);//失败
                    break;
                case SUCCESS:
                    //显示成功
                    downloadstatus.set(mContext.getString(R.string.finish_downloaded));
                    downloadProgress.set(-1);
                    downloadFlag.set(CourseUtils.DOWNLOAD_STATUS.FINISH);
                    //hide DownloadSize
                    videoSizeShow.set(View.GONE);
                    // A finished download is always reported as 100 with code 4, whatever progress
                    // was shown before.
                    DownloadUtils.postDownloadInfo(mCourseId,mCourseSection.getSectionId(),100,4);//成功
                    break;
            }
        }

        /**
         * The start event only refreshes from the handler's state.
         */
        @Override
        public void onStart() {
            refreshListItem();
        }

        /**
         * Methods are synchronized on this callback object, so events of one callback run one at a
         * time; different callbacks do not block each other.
         */
        @Override
        public synchronized void onLoading(long total, long current, boolean isUploading) {
            // Expects a positive total; example: 500,000 of 2,000,000 bytes gives 25, and the
            // bar's maximum becomes 100.
            downloadProgress.set((int)(current * 100 / total));
            downloadTotal.set(100);
            // Text is only updated strictly inside the transfer, so at 2,000,000 of 2,000,000 it
            // keeps its previous value.
            if (current > 0 && current < total){
                long progressLong = current * 100 / total;
                downloadProgressStr.set(progressLong+"%");
            }
            refreshListItem();

        }

        /**
         * Success, failure and cancel add nothing of their own; each relies on the handler's state
         * for the display.
         */
        @Override
        public synchronized void onSuccess(ResponseInfo<File> responseInfo) {
            refreshListItem();
        }
        @Override
        public synchronized void onFailure(HttpException error, String msg) {
            refreshListItem();
        }

        /**
         * A cancel shows the pause look through the CANCELLED case.
         */
        @Override
        public synchronized void onCancelled() {
            refreshListItem();
        }

    }
}
