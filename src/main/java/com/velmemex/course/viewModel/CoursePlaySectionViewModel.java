/*
 * Backs one playable section row in the parent's flat observableCapterList, which also holds
 * chapter header rows and rows for sections with no video. A tap on playCommand or actionCommand
 * marks this row selected and broadcasts the section's details under
 * "course_change_section_refresh". It expands the owning chapter, toggles play unless the section
 * has no video, and clears play and selection on every other section row. Four Messenger
 * listeners, registered under the parent view model, update this row's play flag, download handler
 * and state, or selection from outside events. Each change ends by writing the row back into its
 * slot so the list sees the update. isPlayPressed is shared between the tap handlers and the
 * play-state listener.
 */
package com.velmemex.course.viewModel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.SectionIdAndStatus;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.bean.ChangeSectionBean;
import com.velmemex.course.bean.DownloadStatusBean;

import java.io.File;
import java.util.Map;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class CoursePlaySectionViewModel<VM extends CourseBaseViewModel> extends MultiItemViewModel {

    /**
     * True when the section has no video; taps then select the row and broadcast it without
     * toggling play.
     */
    public ObservableBoolean isMaintain = new ObservableBoolean(false);
    public ObservableField<CourseWareBean.CourseSection> chapterInfo = new ObservableField<>();
    /**
     * Set once in the constructor from the section's progress, with any fraction dropped (for
     * example 37.9 becomes 37); later progress changes are not copied here.
     */
    public ObservableInt progress = new ObservableInt();
    private CourseBaseViewModel mViewModel;
    /**
     * Both isPlay and isSelected start from the constructor's isSectionPlay flag and are changed
     * only through the setters, the tap handlers and the listeners.
     */
    private boolean isPlay;
    private boolean isSelected;
    private int mCourseId;
    private int mChapterId;
    /**
     * Index of the owning chapter header in the flat list; setPlayInfo casts the entry at this
     * index to CourseChapterViewModel to expand it.
     */
    private int chapterPosition;
    /**
     * Set by a tap so that the next KEY_REFRESH_PLAY_STATE message is ignored once; the listener
     * clears it. The no-video branches clear it at once, since they do not toggle play.
     */
    private boolean isPlayPressed;

    public CoursePlaySectionViewModel(final VM viewModel, Context context,
                                      final CourseWareBean.CourseSection section, int courseId, int chapterId,
                                      int position, boolean isSectionPlay) {
        super(viewModel);
        chapterInfo.set(section);
        isMaintain.set(!section.isHasVideo());
        this.chapterPosition = position;
        this.mCourseId = courseId;
        this.mChapterId = chapterId;
        this.mViewModel = viewModel;
        this.isPlay = isSectionPlay;
        this.isSelected = isSectionPlay;
        progress.set((int) chapterInfo.get().getProgress());

        // Skips exactly one message after a tap. Otherwise it copies the play flag only when the
        // message's section id matches this row, and does nothing if this row is no longer in the
        // list (indexOf returns -1).
        Messenger.getDefault().register(mViewModel, "KEY_REFRESH_PLAY_STATE", SectionIdAndStatus.class, new BindingConsumer<SectionIdAndStatus>() {
            @Override
            public void call(SectionIdAndStatus sectionIdAndStatus) {
                if (isPlayPressed) {
                    isPlayPressed = false;
                } else {
                    if (sectionIdAndStatus.getSectionId() == section.getSectionId()) {
                        int itemPosition = mViewModel.observableCapterList.indexOf(CoursePlaySectionViewModel.this);
                        if (itemPosition >= 0) {
                            CoursePlaySectionViewModel item = (CoursePlaySectionViewModel) mViewModel.observableCapterList.get(itemPosition);
                            item.setPlay(sectionIdAndStatus.isPlay());
                            mViewModel.observableCapterList.set(itemPosition, item);
                        }
                    }
                }
            }
        });

        // The message carries a map from section id to download handler. A row acts only when the
        // map has an entry for its own section: it stores that handler and its current state on
        // the section, then rewrites its slot so the row can show the new state.
        Messenger.getDefault().register(mViewModel, "KEY_REFRESH_DOWNLOAD_STATE", DownloadStatusBean.class, new BindingConsumer<DownloadStatusBean>() {
            @Override
            public void call(DownloadStatusBean status) {
                Map<Integer, HttpHandler<File>> httpHandler = status.getHttpHandler();
                if (httpHandler.get(chapterInfo.get().getSectionId()) != null) {
                    int itemPosition = mViewModel.observableCapterList.indexOf(CoursePlaySectionViewModel.this);
                    if (itemPosition >= 0) {
                        chapterInfo.get().setHandler(httpHandler.get(chapterInfo.get().getSectionId()));
                        chapterInfo.get().setState(httpHandler.get(chapterInfo.get().getSectionId()).getState());
                        mViewModel.observableCapterList.set(itemPosition, CoursePlaySectionViewModel.this);
                    }
                }

            }
        });

        // Marks this row's section as fully downloaded when the finished section id matches,
        // independent of the handler map used by the previous listener.
        Messenger.getDefault().register(mViewModel, "KEY_SUCCESS_DOWNLOAD_STATUS", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer sectionId) {
                if (chapterInfo.get().getSectionId() == sectionId) {
                    int itemPosition = mViewModel.observableCapterList.indexOf(CoursePlaySectionViewModel.this);
                    if (itemPosition >= 0) {
                        chapterInfo.get().setState(HttpHandler.State.SUCCESS);
                        mViewModel.observableCapterList.set(itemPosition, CoursePlaySectionViewModel.this);
                    }
                }
            }
        });

        // Selects and starts this row from outside the list, then clears play and selection on
        // every other row, mirroring a tap without the network check or the broadcast.
        Messenger.getDefault().register(mViewModel, "FRESH_STATUS", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer sectionId) {
                if (chapterInfo.get().getSectionId() == sectionId) {
                    int itemPosition = mViewModel.observableCapterList.indexOf(CoursePlaySectionViewModel.this);
                    if (itemPosition >= 0) {
                        CoursePlaySectionViewModel item = (CoursePlaySectionViewModel) mViewModel.observableCapterList.get(itemPosition);
                        item.setSelected(true);
                        item.setPlay(true);
                        mViewModel.observableCapterList.set(itemPosition, item);
                        freshPlayStatus(itemPosition);
                    }
                }
            }
        });
    }

    /**
     * 播放事件
     */
    public BindingCommand playCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
                ToastUtils.showShort(R.string.please_check_u_network);
                return;
            }
            // Raised before any state changes so that a play-state message sent in reply to this
            // tap does not override the toggle made below.
            isPlayPressed = true;
            int itemPosition = mViewModel.observableCapterList.indexOf(CoursePlaySectionViewModel.this);
            CoursePlaySectionViewModel item = (CoursePlaySectionViewModel) mViewModel.observableCapterList.get(itemPosition);
            item.setSelected(true);
            // Broadcasts the section and expands its chapter before play is toggled, so listeners
            // receive the section even when it has no video.
            setPlayInfo(item);
            mViewModel.observableCapterList.set(itemPosition, item);
            if (item.isMaintain.get()) {
                isPlayPressed = false;
                freshPlayStatus(itemPosition);
            } else {
                // Toggles rather than sets, so a second tap on a playing row sets isPlay to false
                // while the row stays selected.
                item.setPlay(!item.isPlay);
                mViewModel.observableCapterList.set(itemPosition, item);
                freshPlayStatus(itemPosition);
            }
        }
    });


    /**
     * 播放事件
     */
    public BindingCommand actionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
                ToastUtils.showShort(R.string.please_check_u_network);
                return;
            }
            // Same guard as playCommand; the rest of the work is delegated to startPlayVideo with
            // this row's current index and instance.
            isPlayPressed = true;
            int itemPosition = mViewModel.observableCapterList.indexOf(CoursePlaySectionViewModel.this);
            CoursePlaySectionViewModel item = (CoursePlaySectionViewModel) mViewModel.observableCapterList.get(itemPosition);
            startPlayVideo(itemPosition, item);
        }
    });

    public CourseBaseViewModel getmViewModel() {
        return mViewModel;
    }

    public void setmViewModel(CourseBaseViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }

    public ObservableField<CourseWareBean.CourseSection> getChapterInfo() {
        return chapterInfo;
    }

    public void setChapterInfo(ObservableField<CourseWareBean.CourseSection> chapterInfo) {
        this.chapterInfo = chapterInfo;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setPlay(boolean play) {
        this.isPlay = play;
    }

    public int getChapterPosition() {
        return chapterPosition;
    }

    public int getmCourseId() {
        return mCourseId;
    }

    public void setmCourseId(int mCourseId) {
        this.mCourseId = mCourseId;
    }

    public int getmChapterId() {
        return mChapterId;
    }

    public void setmChapterId(int mChapterId) {
        this.mChapterId = mChapterId;
    }

    /**
     * Shared by actionCommand and outside callers. With a null item it looks up the row at
     * position, so position must be a valid index into the list. It then selects the row,
     * broadcasts it, toggles play when the section has a video, and clears every other row.
     */
    public void startPlayVideo(int position, CoursePlaySectionViewModel currentItem) {
        CoursePlaySectionViewModel item = currentItem;
        if (item == null) {
            item = (CoursePlaySectionViewModel) mViewModel.observableCapterList.get(position);
        }

        item.setSelected(true);
        setPlayInfo(item);
        if (item.isMaintain.get()) {
            isPlayPressed = false;
            freshPlayStatus(position);
        } else {
            item.setPlay(!item.isPlay);
            mViewModel.observableCapterList.set(position, item);
            freshPlayStatus(position);
        }
    }

    /**
     * Chooses the video URL for the user's preferred definition and broadcasts the section as a
     * ChangeSectionBean, then makes sure the owning chapter is expanded.
     */
    private void setPlayInfo(CoursePlaySectionViewModel item) {

        CourseWareBean.CourseSection section = (CourseWareBean.CourseSection) item.chapterInfo.get();
        String videoUrl = "";
        // Each non-empty URL overwrites the choice, and a definition match stops the loop. For SD
        // "a", HD "b", FHD "" with preference SD the result is "a"; with FHD the empty match keeps
        // "b"; with no match the last non-empty URL, "b", wins; an empty list leaves "".
        for (CourseWareBean.VideoUrl videoUrl1 : section.getVideoList()) {
            if (!StringUtils.isEmpty(videoUrl1.getURL())) {
                videoUrl = videoUrl1.getURL();
            }
            if (videoUrl1.getDefinitionName().equals(UserInfoUtils.getDefinition())) {
                if (!StringUtils.isEmpty(videoUrl1.getURL())) {
                    videoUrl = videoUrl1.getURL();
                }
                break;
            }
        }
        ChangeSectionBean changeSectionBean = new ChangeSectionBean(
                section.isHasVideo(),
                section.getSectionId(),
                section.getSectionName(),
                section.getLastStudyTime(),
                "",
                section.getPdfH5Url(),
                videoUrl,
                "",
                section.getShareLinkUrl(),
                section.isHasLecture(),
                section.isHasPractice(),
                section.isAudition(),
                section.isShowCourseYear(),
                section.getPdfUrl(),
                section.getMP3Path(),
                section.getVideoId(),
                section.isPopFaceAtStart(),
                section.getMaxStudyTime()
        );
        Messenger.getDefault().send(changeSectionBean, "course_change_section_refresh");

        // Any failure here, such as a wrong type or index at chapterPosition, is only logged, so
        // the broadcast above still stands.
        try {
            CourseChapterViewModel viewModel = (CourseChapterViewModel) mViewModel.observableCapterList.get(chapterPosition);
            // Expands only a collapsed chapter; an already open chapter is not refreshed again.
            if (viewModel != null && !viewModel.isExpand.get()) {
                viewModel.isExpand.set(true);
                viewModel.freshView(true, chapterPosition);
            }
        } catch (Exception e) {
            KLog.e("展开列表失败");
        }

    }

    /**
     * Resets play and selection on every section row except index, whether or not it has a video;
     * chapter headers and other row types are left alone. For rows [chapter, A, B] with index 1,
     * only B is cleared and written back.
     */
    private void freshPlayStatus(int index) {
        for (int i = 0; i < mViewModel.observableCapterList.size(); i++) {
            if (index != i) {
                MultiItemViewModel viewModel = mViewModel.observableCapterList.get(i);
                //当前节点无视频
                if (viewModel instanceof CourseChapterPlayNullViewModel) {
                    CourseChapterPlayNullViewModel viewModel1 = (CourseChapterPlayNullViewModel) viewModel;
                    viewModel1.setPlay(false);
                    viewModel1.setSelected(false);
                    mViewModel.observableCapterList.set(i, viewModel1);
                }
                if (viewModel instanceof CoursePlaySectionViewModel) {
                    CoursePlaySectionViewModel viewModel2 = (CoursePlaySectionViewModel) viewModel;
                    viewModel2.setPlay(false);
                    viewModel2.setSelected(false);
                    mViewModel.observableCapterList.set(i, viewModel2);
                }
            }
        }
    }
}
