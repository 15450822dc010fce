/*
 * Connects the course-play screen's views to a CoursePlayActivityViewModel, using a bit mask of
 * dirty flags to record which parts of the screen need updating. The constructor takes 35 views
 * from the inflated tree, clears their tags and calls invalidateAll, so the first pass fills in
 * every view. setPlayActivityViewModel and the seven onChange handlers set bits in mDirtyFlags
 * while holding the instance lock, and each of those paths leads to a rebind request.
 * executeBindings then takes the mask, clears it, and reads only the observables whose bits are
 * set. It re-registers listeners on those observables and pushes visibility, images, text and
 * click commands to the views.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Listens to seven observables on the view model. Each one has a fixed local slot from 0 to 6, and
 * onFieldChange, updateRegistration and the low seven dirty bits all use the same slot numbers.
 */
public class ActivityCoursePlayBindingImpl extends ActivityCoursePlayBinding  {

    /**
     * The layout contains no included sub-layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array that mapBindings fills. Indices 16 to 34 are
     * assigned here by id. Indices 0 to 15 are not listed, and those are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video_play_parent_view, 16);
        sViewsWithIds.put(R.id.top_bar, 17);
        sViewsWithIds.put(R.id.audio_mode_view, 18);
        sViewsWithIds.put(R.id.video_audio_model_tip, 19);
        sViewsWithIds.put(R.id.video_play_pause_image, 20);
        sViewsWithIds.put(R.id.audition_tips, 21);
        sViewsWithIds.put(R.id.video_replay_image, 22);
        sViewsWithIds.put(R.id.play_tip, 23);
        sViewsWithIds.put(R.id.gesture_player_bright_rl, 24);
        sViewsWithIds.put(R.id.gesture_player_bright_iv, 25);
        sViewsWithIds.put(R.id.gesture_bright_percentage_tv, 26);
        sViewsWithIds.put(R.id.gesture_player_volume_rl, 27);
        sViewsWithIds.put(R.id.gesture_player_volume_iv, 28);
        sViewsWithIds.put(R.id.gesture_volume_percentage_tv, 29);
        sViewsWithIds.put(R.id.video_play_magic_indicator, 30);
        // The view with id test is stored at index 31, which the constructor casts to
        // CustomViewPager. The id and the cast must agree, or construction fails with a
        // ClassCastException.
        sViewsWithIds.put(R.id.test, 31);
        sViewsWithIds.put(R.id.tv_temp_message, 32);
        sViewsWithIds.put(R.id.tv_temp_message2, 33);
        sViewsWithIds.put(R.id.tv_temp_message3, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks mapBindings for an array of 35 entries, numbered 0 to 34, because 34 is the highest
     * index used by either the id table or the constructor casts.
     */
    public ActivityCoursePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands its entries to the parent class. The index chosen for
     * each argument decides which view ends up in which parent field.
     */
    private ActivityCoursePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots. The casts are positional
        // parent-constructor arguments, so if an index is moved, a field either gets the wrong
        // view or fails its cast.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (com.velmemex.base.view.CustomViewPager) bindings[31]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags on the 16 views at indices 0 to 15. This covers the 15 passed to the
        // parent plus the root at index 0.
        this.audioModeBackgroundIv.setTag(null);
        this.changeAudio.setTag(null);
        this.changeVideoPlayModel.setTag(null);
        this.halfFullScreenImageView.setTag(null);
        // The root ConstraintLayout at index 0 is kept in this class, because none of the
        // parent-constructor arguments takes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playBar.setTag(null);
        this.videoAudioModeCourseImage.setTag(null);
        this.videoBackImage.setTag(null);
        this.videoCourseLogo.setTag(null);
        this.videoCourseYear.setTag(null);
        this.videoPlayView.setTag(null);
        this.videoProgressSeekBar.setTag(null);
        this.videoProgressTime.setTag(null);
        this.videoShareImage.setTag(null);
        this.videoSpeedTv.setTag(null);
        this.videoTotalTime.setTag(null);
        // Stores this binding on the root view so that later lookups on that view find it.
        setRootTag(root);
        // Schedules the first full pass, so no view is left with its layout default once a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask instead of ORing into it. Every section test in executeBindings
        // includes 0x100 (for example 0x181, 0x180 and 0x1c0), so this single bit makes every
        // section run again, including the logo and year-text section that only 0x100 triggers.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some change has not yet reached the views. This binding has no
            // child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the playActivityViewModel variable id is accepted. Any other id returns false and
        // changes nothing, which lets the caller tell that the variable does not belong to this
        // layout.
        if (BR.playActivityViewModel == variableId) {
            setPlayActivityViewModel((com.velmemex.course.viewModel.course.CoursePlayActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayActivityViewModel(@Nullable com.velmemex.course.viewModel.course.CoursePlayActivityViewModel PlayActivityViewModel) {
        // Setting bit 0x80 reruns every section except the 0x100-only one. For example, assigning
        // a new model rereads all seven observables and all seven commands, but leaves the logo
        // and year text as they were.
        this.mPlayActivityViewModel = PlayActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own bindable property. The rebind request that
        // follows is what actually updates the views.
        notifyPropertyChanged(BR.playActivityViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration. Slot
        // n maps to handler n, and handler n sets bit 1<<n; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlayActivityViewModelField((androidx.databinding.ObservableField<com.velmemex.base.bean.CourseWareBean>) object, fieldId);
            case 1 :
                return onChangePlayActivityViewModelShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlayActivityViewModelHalfScreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePlayActivityViewModelShowMP3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePlayActivityViewModelControllerBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePlayActivityViewModelCurrentPlayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePlayActivityViewModelTotalTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1. The handler reacts only to BR._all, the id sent when the whole value
     * is replaced. It returns true so that the base class schedules a rebind; any other property
     * id returns false and changes nothing.
     */
    private boolean onChangePlayActivityViewModelField(androidx.databinding.ObservableField<com.velmemex.base.bean.CourseWareBean> PlayActivityViewModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which reruns the 0x182 section for the seek bar and time texts.
     */
    private boolean onChangePlayActivityViewModelShowProgressBar(androidx.databinding.ObservableBoolean PlayActivityViewModelShowProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which reruns the 0x184 section for the half or full screen icon.
     */
    private boolean onChangePlayActivityViewModelHalfScreen(androidx.databinding.ObservableBoolean PlayActivityViewModelHalfScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which reruns the 0x188 section for the visibility of changeAudio.
     */
    private boolean onChangePlayActivityViewModelShowMP3(androidx.databinding.ObservableBoolean PlayActivityViewModelShowMP3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, which reruns the 0x190 section for the play bar and the back
     * button.
     */
    private boolean onChangePlayActivityViewModelControllerBarVisible(androidx.databinding.ObservableBoolean PlayActivityViewModelControllerBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, which reruns the 0x1a0 section for the current-time text.
     */
    private boolean onChangePlayActivityViewModelCurrentPlayTime(androidx.databinding.ObservableField<java.lang.String> PlayActivityViewModelCurrentPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, which reruns the 0x1c0 section for the total-time text.
     */
    private boolean onChangePlayActivityViewModelTotalTime(androidx.databinding.ObservableField<java.lang.String> PlayActivityViewModelTotalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask while holding the lock. A change that arrives during this
        // pass sets fresh bits and triggers another pass, instead of being erased when this pass
        // ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playActivityViewModelFieldCourseImgUrl = null;
        androidx.databinding.ObservableField<com.velmemex.base.bean.CourseWareBean> playActivityViewModelField = null;
        androidx.databinding.ObservableBoolean playActivityViewModelShowProgressBar = null;
        boolean playActivityViewModelHalfScreenGet = false;
        boolean playActivityViewModelShowProgressBarGet = false;
        java.lang.Boolean playActivityViewModelFieldShowCourseYear = null;
        com.velmemex.base.bean.CourseWareBean playActivityViewModelFieldGet = null;
        androidx.databinding.ObservableBoolean playActivityViewModelHalfScreen = null;
        java.lang.String playActivityViewModelCurrentPlayTimeGet = null;
        androidx.databinding.ObservableBoolean playActivityViewModelShowMP3 = null;
        boolean playActivityViewModelShowMP3Get = false;
        int playActivityViewModelHalfScreenVideoFullscreenVideoHalf = 0;
        androidx.databinding.ObservableBoolean playActivityViewModelControllerBarVisible = null;
        boolean playActivityViewModelControllerBarVisibleGet = false;
        int playActivityViewModelControllerBarVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> playActivityViewModelCurrentPlayTime = null;
        androidx.databinding.ObservableField<java.lang.String> playActivityViewModelTotalTime = null;
        // The model is read once into a local variable. If it is null, every observable below
        // stays null, every boolean stays false and every string stays null, so the views receive
        // those defaults.
        com.velmemex.course.viewModel.course.CoursePlayActivityViewModel playActivityViewModel = mPlayActivityViewModel;
        int playActivityViewModelFieldShowCourseYearViewVISIBLEViewGONE = 0;
        boolean playActivityViewModelFieldShowCourseYearGet = false;
        int playActivityViewModelShowMP3ViewVISIBLEViewGONE = 0;
        java.lang.String playActivityViewModelTotalTimeGet = null;
        int playActivityViewModelShowProgressBarViewVISIBLEViewINVISIBLE = 0;
        BindingCommand changeVideoPlayModelAndroidViewViewOnClickCommandChangeOnClickCommand = null;
        BindingCommand videoSpeedTvAndroidViewViewOnClickCommandChangeOnClickCommand = null;
        BindingCommand changeAudioAndroidViewViewOnClickCommandChangeOnClickCommand = null;
        BindingCommand halfFullScreenImageViewAndroidViewViewOnClickCommandChangeOnClickCommand = null;
        BindingCommand videoShareImageAndroidViewViewOnClickCommandChangeOnClickCommand = null;
        BindingCommand videoBackImageAndroidViewViewOnClickCommandChangeOnClickCommand = null;
        BindingCommand videoPlayViewAndroidViewViewOnClickCommandShowBarOnClickCommand = null;

        // 0x1ff covers bits 0 to 8, which are the only bits that setters, handlers and
        // invalidateAll ever set. With the mask at zero, the whole read phase is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines the course bean slot (0x1), a model change (0x80) and a full pass
            // (0x100).
            if ((dirtyFlags & 0x181L) != 0) {
                    if (playActivityViewModel != null) {
                        // read playActivityViewModel.field
                        playActivityViewModelField = playActivityViewModel.field;
                    }
                    // Moves the slot 0 listener to the observable that is current now. If the
                    // model was replaced, the old observable stops reporting. If the value is
                    // null, the slot is left with no listener.
                    updateRegistration(0, playActivityViewModelField);


                    // The reads go null-safe from model to field to bean. If any link is missing,
                    // the image URL stays null and showCourseYear stays null.
                    if (playActivityViewModelField != null) {
                        // read playActivityViewModel.field.get()
                        playActivityViewModelFieldGet = playActivityViewModelField.get();
                    }


                    if (playActivityViewModelFieldGet != null) {
                        // read playActivityViewModel.field.get().courseImgUrl
                        playActivityViewModelFieldCourseImgUrl = playActivityViewModelFieldGet.getCourseImgUrl();
                        // read playActivityViewModel.field.get().showCourseYear
                        playActivityViewModelFieldShowCourseYear = playActivityViewModelFieldGet.getShowCourseYear();
                    }


                    // a missing showCourseYear counts as false
                    playActivityViewModelFieldShowCourseYearGet = ViewDataBinding.safeUnbox(playActivityViewModelFieldShowCourseYear);
                if((dirtyFlags & 0x181L) != 0) {
                    if(playActivityViewModelFieldShowCourseYearGet) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }


                    // read (playActivityViewModel.field.get().showCourseYear) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    playActivityViewModelFieldShowCourseYearViewVISIBLEViewGONE = ((playActivityViewModelFieldShowCourseYearGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The click commands are plain fields, not observables, so they are reread only on a
            // model change or a full pass. Assigning a new command to the model later does not
            // reach the views until one of those happens.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (playActivityViewModel != null) {
                        // read playActivityViewModel.changeVideoMode
                        changeVideoPlayModelAndroidViewViewOnClickCommandChangeOnClickCommand = playActivityViewModel.changeVideoMode;
                        // read playActivityViewModel.changeSpeed
                        videoSpeedTvAndroidViewViewOnClickCommandChangeOnClickCommand = playActivityViewModel.changeSpeed;
                        // read playActivityViewModel.changeMP3Mode
                        changeAudioAndroidViewViewOnClickCommandChangeOnClickCommand = playActivityViewModel.changeMP3Mode;
                        // read playActivityViewModel.halfOrFullScreen
                        halfFullScreenImageViewAndroidViewViewOnClickCommandChangeOnClickCommand = playActivityViewModel.halfOrFullScreen;
                        // read playActivityViewModel.shareCommand
                        videoShareImageAndroidViewViewOnClickCommandChangeOnClickCommand = playActivityViewModel.shareCommand;
                        // read playActivityViewModel.backCommand
                        videoBackImageAndroidViewViewOnClickCommandChangeOnClickCommand = playActivityViewModel.backCommand;
                        // read playActivityViewModel.showBarCommand
                        videoPlayViewAndroidViewViewOnClickCommandShowBarOnClickCommand = playActivityViewModel.showBarCommand;
                    }
            }
            // 0x182 covers showProgressBar. The result is VISIBLE or INVISIBLE rather than GONE,
            // so the seek bar and the two time texts keep their space in the layout while hidden.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (playActivityViewModel != null) {
                        // read playActivityViewModel.showProgressBar
                        playActivityViewModelShowProgressBar = playActivityViewModel.showProgressBar;
                    }
                    updateRegistration(1, playActivityViewModelShowProgressBar);


                    if (playActivityViewModelShowProgressBar != null) {
                        // read playActivityViewModel.showProgressBar.get()
                        playActivityViewModelShowProgressBarGet = playActivityViewModelShowProgressBar.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(playActivityViewModelShowProgressBarGet) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                    // read (playActivityViewModel.showProgressBar.get()) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)
                    playActivityViewModelShowProgressBarViewVISIBLEViewINVISIBLE = ((playActivityViewModelShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x184 covers halfScreen. A true value selects the video_fullscreen mipmap and a
            // false or missing one selects video_half, and that resource id is then applied to
            // halfFullScreenImageView.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (playActivityViewModel != null) {
                        // read playActivityViewModel.halfScreen
                        playActivityViewModelHalfScreen = playActivityViewModel.halfScreen;
                    }
                    updateRegistration(2, playActivityViewModelHalfScreen);


                    if (playActivityViewModelHalfScreen != null) {
                        // read playActivityViewModel.halfScreen.get()
                        playActivityViewModelHalfScreenGet = playActivityViewModelHalfScreen.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(playActivityViewModelHalfScreenGet) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }


                    // read (playActivityViewModel.halfScreen.get()) ? (com.velmemex.res.R.mipmap.video_fullscreen) : (com.velmemex.res.R.mipmap.video_half)
                    playActivityViewModelHalfScreenVideoFullscreenVideoHalf = ((playActivityViewModelHalfScreenGet) ? (com.velmemex.res.R.mipmap.video_fullscreen) : (com.velmemex.res.R.mipmap.video_half));
            }
            // 0x188 covers showMP3. A true value makes changeAudio VISIBLE, while false or a
            // missing model makes it GONE.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (playActivityViewModel != null) {
                        // read playActivityViewModel.showMP3
                        playActivityViewModelShowMP3 = playActivityViewModel.showMP3;
                    }
                    updateRegistration(3, playActivityViewModelShowMP3);


                    if (playActivityViewModelShowMP3 != null) {
                        // read playActivityViewModel.showMP3.get()
                        playActivityViewModelShowMP3Get = playActivityViewModelShowMP3.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(playActivityViewModelShowMP3Get) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }


                    // read (playActivityViewModel.showMP3.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    playActivityViewModelShowMP3ViewVISIBLEViewGONE = ((playActivityViewModelShowMP3Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x190 covers controllerBarVisible. The one computed visibility is applied to both
            // playBar and videoBackImage, so the two are always shown or hidden together.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (playActivityViewModel != null) {
                        // read playActivityViewModel.controllerBarVisible
                        playActivityViewModelControllerBarVisible = playActivityViewModel.controllerBarVisible;
                    }
                    updateRegistration(4, playActivityViewModelControllerBarVisible);


                    if (playActivityViewModelControllerBarVisible != null) {
                        // read playActivityViewModel.controllerBarVisible.get()
                        playActivityViewModelControllerBarVisibleGet = playActivityViewModelControllerBarVisible.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(playActivityViewModelControllerBarVisibleGet) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                    // read (playActivityViewModel.controllerBarVisible.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    playActivityViewModelControllerBarVisibleViewVISIBLEViewGONE = ((playActivityViewModelControllerBarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a0 covers currentPlayTime. The raw string, or null, goes straight to
            // videoProgressTime with no formatting here.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (playActivityViewModel != null) {
                        // read playActivityViewModel.currentPlayTime
                        playActivityViewModelCurrentPlayTime = playActivityViewModel.currentPlayTime;
                    }
                    updateRegistration(5, playActivityViewModelCurrentPlayTime);


                    if (playActivityViewModelCurrentPlayTime != null) {
                        // read playActivityViewModel.currentPlayTime.get()
                        playActivityViewModelCurrentPlayTimeGet = playActivityViewModelCurrentPlayTime.get();
                    }
            }
            // 0x1c0 covers totalTime, which feeds videoTotalTime in the same way.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (playActivityViewModel != null) {
                        // read playActivityViewModel.totalTime
                        playActivityViewModelTotalTime = playActivityViewModel.totalTime;
                    }
                    updateRegistration(6, playActivityViewModelTotalTime);


                    if (playActivityViewModelTotalTime != null) {
                        // read playActivityViewModel.totalTime.get()
                        playActivityViewModelTotalTimeGet = playActivityViewModelTotalTime.get();
                    }
            }
        }
        // Each write below is guarded by the same mask as the read that computed its value, so no
        // view receives a local variable's initial default unless its section actually ran. Both
        // course images use the same URL, and only the audio-mode one passes voice_model_default
        // as its placeholder.
        if ((dirtyFlags & 0x181L) != 0) {

            ViewAdapter.setImageUri(this.audioModeBackgroundIv, playActivityViewModelFieldCourseImgUrl, 0);
            ViewAdapter.setImageUri(this.videoAudioModeCourseImage, playActivityViewModelFieldCourseImgUrl, com.velmemex.res.R.mipmap.voice_model_default);
            this.videoCourseYear.setVisibility(playActivityViewModelFieldShowCourseYearViewVISIBLEViewGONE);
        }
        // Applies the showMP3 visibility to changeAudio.
        if ((dirtyFlags & 0x188L) != 0) {

            this.changeAudio.setVisibility(playActivityViewModelShowMP3ViewVISIBLEViewGONE);
        }
        // Wires each clickable view to its command from the model. With a null model, all seven
        // get null commands.
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.changeAudio, changeAudioAndroidViewViewOnClickCommandChangeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.changeVideoPlayModel, changeVideoPlayModelAndroidViewViewOnClickCommandChangeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.halfFullScreenImageView, halfFullScreenImageViewAndroidViewViewOnClickCommandChangeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoBackImage, videoBackImageAndroidViewViewOnClickCommandChangeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoPlayView, videoPlayViewAndroidViewViewOnClickCommandShowBarOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoShareImage, videoShareImageAndroidViewViewOnClickCommandChangeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoSpeedTv, videoSpeedTvAndroidViewViewOnClickCommandChangeOnClickCommand, false);
        }
        // Sets the half or full screen icon chosen in the 0x184 read section.
        if ((dirtyFlags & 0x184L) != 0) {

            ViewAdapter.setImageSrc(this.halfFullScreenImageView, playActivityViewModelHalfScreenVideoFullscreenVideoHalf);
        }
        // One visibility value is applied to both views, so they cannot drift apart.
        if ((dirtyFlags & 0x190L) != 0) {

            this.playBar.setVisibility(playActivityViewModelControllerBarVisibleViewVISIBLEViewGONE);
            this.videoBackImage.setVisibility(playActivityViewModelControllerBarVisibleViewVISIBLEViewGONE);
        }
        // Runs only on a full pass, not when the model changes. The watermark URL and the year
        // text, built from the current calendar year plus a fixed suffix, are computed once here
        // and stay the same until invalidateAll runs again.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewAdapter.setImageUri(this.videoCourseLogo, com.velmemex.base.utils.SharedLocalUtils.getWaterMarking(), 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoCourseYear, java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)+"年课程");
        }
        // A single VISIBLE or INVISIBLE value covers the seek bar and both time texts.
        if ((dirtyFlags & 0x182L) != 0) {

            this.videoProgressSeekBar.setVisibility(playActivityViewModelShowProgressBarViewVISIBLEViewINVISIBLE);
            this.videoProgressTime.setVisibility(playActivityViewModelShowProgressBarViewVISIBLEViewINVISIBLE);
            this.videoTotalTime.setVisibility(playActivityViewModelShowProgressBarViewVISIBLEViewINVISIBLE);
        }
        // Writes the current-time string, which may be null, to videoProgressTime.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoProgressTime, playActivityViewModelCurrentPlayTimeGet);
        }
        // Writes the total-time string, which may be null, to videoTotalTime.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTotalTime, playActivityViewModelTotalTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playActivityViewModel.field
        flag 1 (0x2L): playActivityViewModel.showProgressBar
        flag 2 (0x4L): playActivityViewModel.halfScreen
        flag 3 (0x8L): playActivityViewModel.showMP3
        flag 4 (0x10L): playActivityViewModel.controllerBarVisible
        flag 5 (0x20L): playActivityViewModel.currentPlayTime
        flag 6 (0x40L): playActivityViewModel.totalTime
        flag 7 (0x80L): playActivityViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): playActivityViewModel.field.get().showCourseYear is false
        flag 10 (0x400L): playActivityViewModel.field.get().showCourseYear is true
        flag 11 (0x800L): playActivityViewModel.showMP3.get() is false
        flag 12 (0x1000L): playActivityViewModel.showMP3.get() is true
        flag 13 (0x2000L): playActivityViewModel.controllerBarVisible.get() is false
        flag 14 (0x4000L): playActivityViewModel.controllerBarVisible.get() is true
        flag 15 (0x8000L): playActivityViewModel.showProgressBar.get() is false
        flag 16 (0x10000L): playActivityViewModel.showProgressBar.get() is true
        flag 17 (0x20000L): playActivityViewModel.halfScreen.get() is false
        flag 18 (0x40000L): playActivityViewModel.halfScreen.get() is true
    flag mapping end*/
}
