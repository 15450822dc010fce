/*
 * Wraps one video entry for a list row. It turns the entry's live status and list type into
 * display fields and, on tap, routes to a screen with a Bundle built from the entry. Type 1 rows
 * open "/live/play" with live-specific keys, and any other type opens "/course/coursePlay" with
 * course keys and page index 0. The constructor sets the display fields from the entity's status
 * and the given type first, then stores the values that onItemClick reads later.
 */
package com.velmemex.live.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.live.entity.LiveVideoEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VideoListItemViewModel extends ItemViewModel {

    /**
     * Decides both how the status label is handled and which screen a click opens; LiveViewModel
     * passes 1 or 2.
     */
    private int type;//类型：1直播中&直播结束,2回放
    private LiveVideoEntity videoEntity;
    /**
     * Only changes the isBuy value passed when a type 1 row is clicked.
     */
    private boolean isFromAuditionList = false;

    public ObservableField<LiveVideoEntity> entity = new ObservableField<>();//视频实体类

    public ObservableField<String> liveStatusText = new ObservableField<>("");//视频状态说明
    /**
     * Starts at 0, which equals View.VISIBLE, so the status text shows unless the type is 2.
     */
    public ObservableInt textVisible = new ObservableInt(0);//是否显示视频状态
    public ObservableInt statusImageVisible = new ObservableInt(View.GONE);//直播中要显示的图片
    public ObservableInt videoListType = new ObservableInt();

    /**
     * Defaults to 0.3 and is raised to 0.5 only for status 0.
     */
    public ObservableFloat liveMaskAlpha = new ObservableFloat(0.3f);

    public VideoListItemViewModel(LiveViewModel viewModel, int type, LiveVideoEntity entity, boolean isFromAuditionList) {
        super(viewModel);
        this.entity.set(entity);
        setLiveStatusTextAndImage(entity.getLiveStatus(), type);
        this.videoEntity = entity;
        this.type = type;
        this.isFromAuditionList = isFromAuditionList;
    }

    public void setLiveStatusTextAndImage(int status, int type) {
        videoListType.set(type);
        // Type 2 hides the text and leaves the label, image and alpha at their defaults; any other
        // type goes through the status switch.
        if (type == 2) {
            textVisible.set(View.GONE);
        } else {
            // A status outside 0 to 2 sets nothing, leaving empty text, a hidden image and alpha
            // 0.3; status 2 also keeps the image hidden and alpha at 0.3.
            switch (status) {
                case 0:
                    liveStatusText.set("直播未开始");
                    liveMaskAlpha.set(0.5f);
                    break;
                case 1:
                    liveStatusText.set("直播中");
                    statusImageVisible.set(View.VISIBLE);
                    liveMaskAlpha.set(0.3f);
                    break;
                case 2:
                    liveStatusText.set("直播已结束");
                    break;
            }
        }
    }

    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (type == 1) {//直播列表
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_CHAPTER_ID", videoEntity.getChapterId());
                bundle.putInt("CourseId", videoEntity.getCourseId());
                bundle.putInt("LiveId", videoEntity.getSectionId());
                // Audition rows pass the entity's own isBuy; all other type 1 rows pass true.
                if (isFromAuditionList) {
                    bundle.putBoolean("isBuy", videoEntity.isBuy());//试听列表 isBuy的值取决于该直播后台提供的值
                } else {
                    bundle.putBoolean("isBuy", true);//普通列表，直播中以及结束的视频只要调进来就是可以查看的
                }
                bundle.putString("ShareLink", videoEntity.getShareLinkUrl());
                bundle.putString("LiveName", videoEntity.getVideoName());
                bundle.putInt("LiveStatus", videoEntity.getLiveStatus());
                bundle.putString("TopTeacherName", videoEntity.getTeacherName());
                bundle.putString("LiveTime", videoEntity.getTime());
                bundle.putInt("ClassId",videoEntity.getClassId());
                bundle.putInt("BUNDLE_KEY_LIVE_TYPE", videoEntity.getLiveType());
                ARouter.getInstance().build("/live/play").with(bundle).navigation();
            } else {//课程播放页面,回放列表
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_CHAPTER_ID", videoEntity.getChapterId());
                bundle.putInt("KEY_COURSE_ID", videoEntity.getCourseId());
                bundle.putInt("KEY_SECTION_ID", videoEntity.getSectionId());
                bundle.putString("KEY_COURSE_NAME", videoEntity.getCourseName());
                // Always opens the course page at index 0, whatever the entry.
                bundle.putInt("KEY_COURSE_PAGE_INDEX", 0);
                ARouter.getInstance().build("/course/coursePlay").with(bundle).navigation();
            }
        }
    });
}
