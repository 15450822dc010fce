/*
 * Builds the chapter list on the play page and handles its evaluation and download buttons.
 * initData turns a courseware response into header rows and section rows and copies any matching
 * download record onto each section. Only the chapter being played is expanded, and its playing
 * section is marked. A permission request sent at the same time stores the account status that the
 * download button reads later; until that answer arrives, the button does nothing.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.activity.CourseDownloadActivity;
import com.velmemex.course.adapter.CourseChapterPlayAdapter;
import com.velmemex.course.bean.CourseAuthResp;
import com.velmemex.course.request.CourseAuthReq;
import com.velmemex.course.service.CourseService;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 课程播放章节item
 */
public class CoursePlayChapterItemViewModel extends CoursePlayBaseViewModel {
    private static final String TAG = "CoursePlayChapterItemViewModel";
    //列表绑定的类
    public ItemBinding<MultiItemViewModel> itemCapterBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            //通过条目的类型,动态设置Item加载的布局
            String layoutId = (String) item.getItemType();
            // Every row must carry a non-null String type set through multiItemType; the header
            // and section keys get their own layouts, and any other key, such as NULL_ITEM, gets
            // the collapsed layout.
            if (layoutId.equals(CourseChapterViewModel.CAPTER_ITEM)) {
                itemBinding.set(BR.courseChapterViewModel, R.layout.course_chapter_item);
            }else if(layoutId.equals(CourseChapterViewModel.SECTION_ITEM)){
                itemBinding.set(BR.coursePlaySectionViewModel, R.layout.course_play_section_view);
            } else {
                itemBinding.set(BR.courseChapterPlayNullViewModel, R.layout.course_capter_play_null_item);
            }
        }
    });


    public CourseChapterPlayAdapter<MultiItemViewModel> capterAdapter;
    Map<Integer, HttpHandler<File>> mHttpHandler;
    private CoursePlayViewModel mViewModel ;
    public CoursePlayChapterItemViewModel(Application application, int courseId, int mChapterId, int mSectionId, Context context, String content,CoursePlayViewModel playViewModel) {
        super(application, courseId, mChapterId, mSectionId, context, content);
        mContext = context;
        mCourseId = courseId;
        mCourseName = content;
        mViewModel = playViewModel;
    }

    @Override
    public void initData(String content) {

    }

    /***
     * 打开测评页面
     * */
    public BindingCommand evaluationCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Tells the play view model that the user is leaving for another feature before that
            // page opens.
            mViewModel.isJumpOtherFunction.set(true);
            Bundle bundle = new Bundle();
            bundle.putInt("CourseId",mCourseId);
            bundle.putBoolean("showTitle",true);
            // The object ARouter resolves for this route is used only for its class name, which
            // the container activity receives together with the course id and showTitle.
            String className = ARouter.getInstance().build("/live/Eva").navigation().getClass().getCanonicalName();
            mViewModel.startContainerActivity(className,bundle);
        }
    });

    /**
     * Account status written by checkPermission; it stays 0 until the response arrives.
     */
    private int permissionType =0;
    //跳转
    public BindingCommand downloadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 1 opens the download page for this course, 2 and 3 show the not-opened or expired
            // message, and 0 or any other value does nothing.
            switch (permissionType){
                case 1:
                    mViewModel.isJumpOtherFunction.set(true);
                    Bundle bundle = new Bundle();
                    bundle.putInt("CourseId",mCourseId);
                    mViewModel.startActivity(CourseDownloadActivity.class,bundle);
                    break;

                case 2:
                    ToastUtils.showShortSafe(R.string.study_account_has_not_opening);
                    break;
                case 3:
                    ToastUtils.showShortSafe(R.string.study_account_out_date);
                    break;
            }

        }
    });

    /***
     * 校验学习权限
     * */
    private void checkPermission(){
        // Uses the globally selected class and course ids rather than mCourseId; the answer
        // arrives asynchronously and only overwrites permissionType.
        CourseAuthReq courseAuthReq = new CourseAuthReq();
        courseAuthReq.setClassId(UserClassInfoUtils.getUserSelectClassId());
        courseAuthReq.setCourseId(CourseUtils.getUserSelecCourseID());
        courseAuthReq.setToken(UserInfoUtils.getToken());

        RetrofitClient.getInstance().create(CourseService.class).GetCoursePermission(courseAuthReq)
                .compose(RxUtils.schedulersTransformer()) // 网络请求线程 和 回调线程 的转换
                .subscribe(new BaseObserver<CourseAuthResp>(null) {

                    @Override
                    public void onSuccess(CourseAuthResp resp) {
                        permissionType =  resp.getAccountStatus();
                    }
                });

    }
    @Override
    public void initData(CourseWareBean dataBean ,CoursePlayViewModel playViewModel) {
        // Sent first, so the status can arrive while the list is being built.
        checkPermission();
        mHttpHandler = new HashMap<>();
        // Snapshot of the shared manager's download records, matched below by section id.
        List<DownloadInfoBean> downloadInfoBeanList = DownloadService.getDownloadManager(mContext).getDownloadInfoList();
        capterAdapter = new CourseChapterPlayAdapter<>(mContext);
        // The callback is attached before clear, so the adapter sees the clear and every row added
        // after it.
        observableCapterList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(capterAdapter));
        observableCapterList.clear();

        for (int j = 0; j <dataBean.getWareList().size();j++){
            CourseWareBean.WareModel wareModel = dataBean.getWareList().get(j);

            MultiItemViewModel chapterItemViewModel;
            boolean isExpand;
            // Only the chapter whose ware id equals mChapterId starts expanded.
            if(wareModel.getWareId() == mChapterId){
                isExpand = true;
            }else {
                isExpand = false;
            }
            chapterItemViewModel = new CourseChapterViewModel(this,mContext,wareModel.getWareName(),isExpand,mCourseName);
            chapterItemViewModel.multiItemType(CourseChapterViewModel.CAPTER_ITEM);
            observableCapterList.add(chapterItemViewModel);
            // Index of this header in the flat list, stored in each of its sections so freshView
            // can find them. Example: a first chapter with two sections fills rows 0 to 2, so the
            // next header sits at 3 and its sections store 3.
            int capterPosition = (observableCapterList.size()-1);

            for (int i = 0;i< wareModel.getCourseSectionList().size();i++){
                CourseWareBean.CourseSection sectionList =  wareModel.getCourseSectionList().get(i);
                // The first record with the same section id supplies the handler, state, progress
                // and file length; sections without a record keep their own values.
                for (DownloadInfoBean downloadInfoBean : downloadInfoBeanList) {
                    if (downloadInfoBean.getSectionId() == sectionList.getSectionId()) {
                        sectionList.setHandler(downloadInfoBean.getHandler());
                        sectionList.setState(downloadInfoBean.getState());
                        sectionList.setProgress(downloadInfoBean.getProgress());
                        sectionList.setTotal(downloadInfoBean.getFileLength());
                        break;
                    }
                }

                MultiItemViewModel itemViewModel;

                // Sections of the current chapter become visible play rows, and the one matching
                // mSectionId is marked playing; sections of other chapters become collapsed null
                // rows that are never playing. Both kinds take the selected course id from
                // CourseUtils, not mCourseId.
                if( wareModel.getWareId() == mChapterId){
                    boolean isPlaying ;
                    if( sectionList.getSectionId() == mSectionId){
                        isPlaying = true;
                    }else {
                        isPlaying = false;
                    }
                    itemViewModel = new CoursePlaySectionViewModel(this,mContext,sectionList, CourseUtils.getUserSelecCourseID(),wareModel.getWareId(),capterPosition,isPlaying);
                    itemViewModel.multiItemType(CourseChapterViewModel.SECTION_ITEM);
                }else {
                    itemViewModel = new CourseChapterPlayNullViewModel(this,mContext,sectionList, CourseUtils.getUserSelecCourseID(),wareModel.getWareId(),capterPosition,false);
                    itemViewModel.multiItemType(CourseChapterViewModel.NULL_ITEM);
                }

                observableCapterList.add(itemViewModel);
            }
        }

    }

}
