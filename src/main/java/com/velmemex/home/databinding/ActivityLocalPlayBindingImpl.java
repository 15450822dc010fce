/*
 * Pushes values from a PlayLocalVideoViewModel into the local playback views and keeps them
 * current as its observables change. The constructor maps the inflated tree into a 26-slot array,
 * casts slots into the parent's fields and queues a full first pass. A setter or observable
 * callback ORs a bit into mDirtyFlags, requestRebind schedules executeBindings, and that method
 * takes and clears the bits under the lock, refreshing only views whose masks they hit. Four
 * observables hold local field ids 0 to 3, hence the 4 passed to the base.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.PlayLocalVideoViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ActivityLocalPlayBindingImpl extends ActivityLocalPlayBinding {

    /**
     * No included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 8 to 25 for views that have ids but no bound expressions; slots
     * 0 to 7 are filled from the layout's own binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.local_video_root_view, 8);
        sViewsWithIds.put(R.id.gesture_volume_layout, 9);
        sViewsWithIds.put(R.id.gesture_iv_player_volume, 10);
        sViewsWithIds.put(R.id.geture_tv_volume_percentage, 11);
        sViewsWithIds.put(R.id.gesture_bright_layout, 12);
        sViewsWithIds.put(R.id.gesture_iv_player_bright, 13);
        sViewsWithIds.put(R.id.geture_tv_bright_percentage, 14);
        sViewsWithIds.put(R.id.play_title_layout, 15);
        sViewsWithIds.put(R.id.play_control_layout, 16);
        sViewsWithIds.put(R.id.play_control_left, 17);
        sViewsWithIds.put(R.id.play_control_left_play_time, 18);
        sViewsWithIds.put(R.id.play_control_seek_bar, 19);
        sViewsWithIds.put(R.id.play_control_right, 20);
        sViewsWithIds.put(R.id.play_control_right_all_time, 21);
        sViewsWithIds.put(R.id.video_replay_image, 22);
        sViewsWithIds.put(R.id.tv_message, 23);
        sViewsWithIds.put(R.id.tv_temp_message, 24);
        sViewsWithIds.put(R.id.tv_temp_message2, 25);
    }

    /**
     * 26 is the slot count, the highest index used (25) plus one; the filled array is handed to
     * the private constructor.
     */
    public ActivityLocalPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityLocalPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one per local field id 0 to 3 used by
        // onFieldChange; each array slot is cast to the type of the matching parent field, for
        // example slot 0 is the root RelativeLayout and slot 1 the video view.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            );
        // Slots 0 to 7 were located through their layout tags; those tags are reset to null once
        // the views are held in fields.
        this.activityDemandLocalCourseYear.setTag(null);
        this.activityDemandLocalLogo.setTag(null);
        this.backFullscreen.setTag(null);
        this.localVideoLineLayout.setTag(null);
        this.playControlLeftButton.setTag(null);
        this.playControlRightSpeed.setTag(null);
        this.videoPlayView.setTag(null);
        this.videoShare.setTag(null);
        // Stores this binding on the root view so a later bind lookup on that view returns this
        // instance instead of mapping again.
        setRootTag(root);
        // Queues the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Sets flag 5 (0x20) alone, replacing any pending bits; every mask tested in executeBindings
     * includes 0x20, so the next pass refreshes every view, e.g. 0x20 & 0x31 and 0x20 & 0x38 are
     * both nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits set by observable callbacks before the scheduled
     * pass has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.playLocalVideoViewModel is accepted; for any other id nothing is stored and false is
     * returned, and a value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.playLocalVideoViewModel == variableId) {
            setPlayLocalVideoViewModel((com.velmemex.home.viewmodel.PlayLocalVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayLocalVideoViewModel(@Nullable com.velmemex.home.viewmodel.PlayLocalVideoViewModel PlayLocalVideoViewModel) {
        this.mPlayLocalVideoViewModel = PlayLocalVideoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.playLocalVideoViewModel);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // are handled in one pass.
        super.requestRebind();
    }

    /**
     * Routes a change from one of the four observables by the slot it was given in
     * updateRegistration; a true result tells the base to schedule a rebind, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayLocalVideoViewModelCourseYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePlayLocalVideoViewModelIsShowShare((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlayLocalVideoViewModelIsShowYear((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePlayLocalVideoViewModelWaterUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all, sent when the field is set) marks bit 0x1; any
     * other property id is ignored and returns false.
     */
    private boolean onChangePlayLocalVideoViewModelCourseYear(androidx.databinding.ObservableField<java.lang.String> PlayLocalVideoViewModelCourseYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the share flag, marking bit 0x2.
     */
    private boolean onChangePlayLocalVideoViewModelIsShowShare(androidx.databinding.ObservableBoolean PlayLocalVideoViewModelIsShowShare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the year flag, marking bit 0x4.
     */
    private boolean onChangePlayLocalVideoViewModelIsShowYear(androidx.databinding.ObservableBoolean PlayLocalVideoViewModelIsShowYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the logo url field, marking bit 0x8.
     */
    private boolean onChangePlayLocalVideoViewModelWaterUrl(androidx.databinding.ObservableField<java.lang.String> PlayLocalVideoViewModelWaterUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so bits set by callbacks while
        // this pass runs survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playLocalVideoViewModelCourseYearGet = null;
        // The model is read once into a local; with a null model every derived value keeps its
        // default: null text and url, false flags, null commands.
        PlayLocalVideoViewModel playLocalVideoViewModel = mPlayLocalVideoViewModel;
        ObservableField<java.lang.String> playLocalVideoViewModelCourseYear = null;
        boolean playLocalVideoViewModelIsShowShareGet = false;
        int playLocalVideoViewModelIsShowYearViewVISIBLEViewINVISIBLE = 0;
        BindingCommand playLocalVideoViewModelShowBarCommand = null;
        ObservableBoolean playLocalVideoViewModelIsShowShare = null;
        BindingCommand playLocalVideoViewModelShareCommand = null;
        ObservableField<java.lang.String> playLocalVideoViewModelWaterUrl = null;
        java.lang.String playLocalVideoViewModelWaterUrlGet = null;
        BindingCommand playLocalVideoViewModelSpeedCommand = null;
        BindingCommand playLocalVideoViewModelPlayPauseCommand = null;
        ObservableBoolean playLocalVideoViewModelIsShowYear = null;
        BindingCommand playLocalVideoViewModelFinishCommand = null;
        boolean playLocalVideoViewModelIsShowYearGet = false;

        // 0x3f covers flags 0 to 5, the bits that need reads from the model; each inner block
        // tests flag 4, flag 5 and its own bit.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: setting courseYear marks only 0x1, so dirtyFlags is 0x1; 0x1 & 0x31 is
            // nonzero and the text is refreshed, while 0x1 & 0x30 is zero and the click commands
            // are left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (playLocalVideoViewModel != null) {
                        // read playLocalVideoViewModel.courseYear
                        playLocalVideoViewModelCourseYear = playLocalVideoViewModel.courseYear;
                    }
                    // Moves the slot 0 listener to the current observable, also when it is null,
                    // so the field of a replaced model no longer drives this binding.
                    updateRegistration(0, playLocalVideoViewModelCourseYear);


                    if (playLocalVideoViewModelCourseYear != null) {
                        // read playLocalVideoViewModel.courseYear.get()
                        playLocalVideoViewModelCourseYearGet = playLocalVideoViewModelCourseYear.get();
                    }
            }
            // Commands are not observable, so they are re-read only when the model itself changes
            // or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (playLocalVideoViewModel != null) {
                        // read playLocalVideoViewModel.ShowBarCommand
                        playLocalVideoViewModelShowBarCommand = playLocalVideoViewModel.ShowBarCommand;
                        // read playLocalVideoViewModel.ShareCommand
                        playLocalVideoViewModelShareCommand = playLocalVideoViewModel.ShareCommand;
                        // read playLocalVideoViewModel.SpeedCommand
                        playLocalVideoViewModelSpeedCommand = playLocalVideoViewModel.SpeedCommand;
                        // read playLocalVideoViewModel.PlayPauseCommand
                        playLocalVideoViewModelPlayPauseCommand = playLocalVideoViewModel.PlayPauseCommand;
                        // read playLocalVideoViewModel.FinishCommand
                        playLocalVideoViewModelFinishCommand = playLocalVideoViewModel.FinishCommand;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (playLocalVideoViewModel != null) {
                        // read playLocalVideoViewModel.isShowShare
                        playLocalVideoViewModelIsShowShare = playLocalVideoViewModel.isShowShare;
                    }
                    // Same registration step for slot 1 with the share flag.
                    updateRegistration(1, playLocalVideoViewModelIsShowShare);


                    if (playLocalVideoViewModelIsShowShare != null) {
                        // read playLocalVideoViewModel.isShowShare.get()
                        playLocalVideoViewModelIsShowShareGet = playLocalVideoViewModelIsShowShare.get();
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(playLocalVideoViewModelIsShowShareGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
            }
            // Example: isShowYear false, or a null model, gives View.INVISIBLE, so the course year
            // label keeps its layout space but is not drawn.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (playLocalVideoViewModel != null) {
                        // read playLocalVideoViewModel.isShowYear
                        playLocalVideoViewModelIsShowYear = playLocalVideoViewModel.isShowYear;
                    }
                    // Same registration step for slot 2 with the year flag.
                    updateRegistration(2, playLocalVideoViewModelIsShowYear);


                    if (playLocalVideoViewModelIsShowYear != null) {
                        // read playLocalVideoViewModel.isShowYear.get()
                        playLocalVideoViewModelIsShowYearGet = playLocalVideoViewModelIsShowYear.get();
                    }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(playLocalVideoViewModelIsShowYearGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read playLocalVideoViewModel.isShowYear.get() ? View.VISIBLE : View.INVISIBLE
                        playLocalVideoViewModelIsShowYearViewVISIBLEViewINVISIBLE = ((playLocalVideoViewModelIsShowYearGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (playLocalVideoViewModel != null) {
                        // read playLocalVideoViewModel.waterUrl
                        playLocalVideoViewModelWaterUrl = playLocalVideoViewModel.waterUrl;
                    }
                    // Same registration step for slot 3 with the logo url field.
                    updateRegistration(3, playLocalVideoViewModelWaterUrl);


                    if (playLocalVideoViewModelWaterUrl != null) {
                        // read playLocalVideoViewModel.waterUrl.get()
                        playLocalVideoViewModelWaterUrlGet = playLocalVideoViewModelWaterUrl.get();
                    }
            }
        }
        // View updates follow all reads, each guarded by the same mask as the read that produced
        // its value.
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged value does not re-set the view.
            TextViewBindingAdapter.setText(this.activityDemandLocalCourseYear, playLocalVideoViewModelCourseYearGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.activityDemandLocalCourseYear.setVisibility(playLocalVideoViewModelIsShowYearViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Loads the logo image from the current waterUrl value, which is null when the model
            // or the field is null.
            ViewAdapter.setImageUri(this.activityDemandLocalLogo, playLocalVideoViewModelWaterUrlGet, 0);
        }
        // All five click handlers are rebound together because they all come from the model; with
        // a null model each receives a null command.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backFullscreen, playLocalVideoViewModelFinishCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.playControlLeftButton, playLocalVideoViewModelPlayPauseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.playControlRightSpeed, playLocalVideoViewModelSpeedCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoPlayView, playLocalVideoViewModelShowBarCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoShare, playLocalVideoViewModelShareCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.videoShare.setVisibility(android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playLocalVideoViewModel.courseYear
        flag 1 (0x2L): playLocalVideoViewModel.isShowShare
        flag 2 (0x4L): playLocalVideoViewModel.isShowYear
        flag 3 (0x8L): playLocalVideoViewModel.waterUrl
        flag 4 (0x10L): playLocalVideoViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): playLocalVideoViewModel.isShowShare.get()
        flag 7 (0x80L): playLocalVideoViewModel.isShowShare.get()
        flag 8 (0x100L): playLocalVideoViewModel.isShowYear.get() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): playLocalVideoViewModel.isShowYear.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
