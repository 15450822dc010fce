/*
 * Connects the course play screen's views to a course play view model and keeps them current. The
 * constructor collects 39 views, hands most of them to the parent class, and schedules a first
 * bind. After that, setting the view model or a change in one of its seven observed members sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the object lock, re-reads only the members whose masks match, re-registers listeners on them,
 * and pushes visibility, text, images, click commands and the pager adapter to the views. Every
 * read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;

/**
 * Concrete binding behind CoursePlayFragmentBinding: the parent holds the public view fields and
 * mCoursePlayViewModel, and this class supplies the view lookup, change tracking and binding
 * logic.
 */
public class CoursePlayFragmentBindingImpl extends CoursePlayFragmentBinding  {

    /**
     * Null means the layout has no included sub-layouts that need their own bindings, so
     * mapBindings looks for none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id and stored at fixed slots 18 to 38 of the
        // bindings array; the remaining slots, 0 to 17, are filled by mapBindings from the
        // layout's own tags.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the constructor casts for that view, e.g.
        // tabs goes to 19 and bindings[19] is cast to TabLayout; changing one side only hands the
        // parent the wrong view or throws ClassCastException.
        sViewsWithIds.put(R.id.buttom_bar_ll, 18);
        sViewsWithIds.put(R.id.tabs, 19);
        sViewsWithIds.put(R.id.play_with_video, 20);
        sViewsWithIds.put(R.id.gesture_volume_layout, 21);
        sViewsWithIds.put(R.id.gesture_iv_player_volume, 22);
        sViewsWithIds.put(R.id.geture_tv_volume_percentage, 23);
        sViewsWithIds.put(R.id.gesture_bright_layout, 24);
        sViewsWithIds.put(R.id.gesture_iv_player_bright, 25);
        sViewsWithIds.put(R.id.geture_tv_bright_percentage, 26);
        sViewsWithIds.put(R.id.activity_demand_loading_ll, 27);
        sViewsWithIds.put(R.id.replayvideo, 28);
        sViewsWithIds.put(R.id.activity_demand_title_rl, 29);
        sViewsWithIds.put(R.id.audition_tips, 30);
        sViewsWithIds.put(R.id.activity_demand_progress_rl, 31);
        sViewsWithIds.put(R.id.activity_demand_play_small_all_ll, 32);
        sViewsWithIds.put(R.id.activity_demand_play_small_img, 33);
        sViewsWithIds.put(R.id.activity_demand_hasplay_time_tv, 34);
        sViewsWithIds.put(R.id.activity_demand_seekbar, 35);
        sViewsWithIds.put(R.id.activity_demand_full_all_ll, 36);
        sViewsWithIds.put(R.id.activity_demand_all_time_tv, 37);
        sViewsWithIds.put(R.id.activity_demand_full_img, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Only its visibility is bound, and it is always the opposite of activityDemandVideoviewRl,
     * both driven by isViewShow.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Shows the text of viewMiddleTips; a null field or null value leaves it with null text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives the placeholder image on the initial pass and the course image through setGaosiUrl
     * whenever courseImgUrl, the model or bit 8 is dirty.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * mapBindings walks the view tree under root once and returns a 39-slot array (indexes 0 to
     * 38) that the private constructor picks views out of by index.
     */
    public CoursePlayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private CoursePlayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange
        // and the ids given to updateRegistration; the views follow the parent constructor's
        // parameter order, so reordering this list breaks the casts.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.SeekBar) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[9]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clearing the tags drops the layout markers mapBindings used to locate these views, so
        // later code reading a view's tag does not see them.
        this.activityDemandCourseParticularYear.setTag(null);
        this.activityDemandFullLl.setTag(null);
        this.activityDemandLogo.setTag(null);
        this.activityDemandPlaySmallLl.setTag(null);
        this.activityDemandSpeedTv.setTag(null);
        this.activityDemandVideoview.setTag(null);
        this.activityDemandVideoviewRl.setTag(null);
        this.back.setTag(null);
        this.changeAudio.setTag(null);
        this.changeVideoRl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mp3pic.setTag(null);
        this.videoBack.setTag(null);
        this.videoShare.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root view so the library's lookups on that view can find it.
        setRootTag(root);
        // Sets only bit 8, which every mask in executeBindings includes, so the first pass fills
        // every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 8 alone already forces every branch of executeBindings
        // (0x180, 0x181 through 0x1ff all contain 0x100), so dropping earlier bits loses nothing.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value of mDirtyFlags
            // before the constructor's invalidateAll narrows it to 0x100.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.coursePlayViewModel is accepted; any other id returns false and changes nothing,
        // while a non-null value of the wrong type fails the cast with ClassCastException.
        if (BR.coursePlayViewModel == variableId) {
            setCoursePlayViewModel((com.velmemex.course.viewModel.CoursePlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoursePlayViewModel(@Nullable com.velmemex.course.viewModel.CoursePlayViewModel CoursePlayViewModel) {
        // The reference is stored before the bit is set, so the pass triggered below reads the new
        // model. Bit 7 (0x80) is in every mask, so a new model rereads all members and
        // re-registers all seven observables. Passing null is allowed: the next pass reads
        // nothing, releases slots 0 to 6 and gives each view its default value.
        this.mCoursePlayViewModel = CoursePlayViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of the bindable property that it changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.coursePlayViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n maps to dirty bit 1 <<
        // n, e.g. slot 4 (courseImgUrl) marks 0x10. An unknown slot returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeCoursePlayViewModelIsShowMp3Player((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCoursePlayViewModelIsViewShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCoursePlayViewModelViewMiddleTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCoursePlayViewModelIsShowYear((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCoursePlayViewModelCourseImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCoursePlayViewModelItems((androidx.databinding.ObservableList<com.velmemex.course.viewModel.CoursePlayBaseViewModel>) object, fieldId);
            case 6 :
                return onChangeCoursePlayViewModelIsShowMp3((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoursePlayViewModelIsShowMp3Player(androidx.databinding.ObservableBoolean CoursePlayViewModelIsShowMp3Player, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; a notification naming
        // a specific property id returns false and is ignored. Returning true makes the base class
        // schedule a rebind. The handlers below follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayViewModelIsViewShow(androidx.databinding.ObservableBoolean CoursePlayViewModelIsViewShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayViewModelViewMiddleTips(androidx.databinding.ObservableField<java.lang.String> CoursePlayViewModelViewMiddleTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayViewModelIsShowYear(androidx.databinding.ObservableBoolean CoursePlayViewModelIsShowYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayViewModelCourseImgUrl(androidx.databinding.ObservableField<java.lang.String> CoursePlayViewModelCourseImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayViewModelItems(androidx.databinding.ObservableList<com.velmemex.course.viewModel.CoursePlayBaseViewModel> CoursePlayViewModelItems, int fieldId) {
        // The list's slot is 5, so any whole-list notification marks 0x20 and reruns the pager
        // adapter block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayViewModelIsShowMp3(androidx.databinding.ObservableBoolean CoursePlayViewModelIsShowMp3, int fieldId) {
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
        // Taking and clearing the bits in one locked step means a change arriving while this pass
        // runs sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null, false or 0. When the view model or one of its members is
        // null they keep those values, and the views receive them: null commands and text, and the
        // visibility each ternary gives for false.
        androidx.databinding.ObservableBoolean coursePlayViewModelIsShowMp3Player = null;
        com.velmemex.course.viewModel.CoursePlayViewModel coursePlayViewModel = mCoursePlayViewModel;
        androidx.databinding.ObservableBoolean coursePlayViewModelIsViewShow = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ShareCommand = null;
        androidx.databinding.ObservableField<java.lang.String> coursePlayViewModelViewMiddleTips = null;
        androidx.databinding.ObservableBoolean coursePlayViewModelIsShowYear = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velmemex.course.viewModel.CoursePlayBaseViewModel> coursePlayViewModelPageBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand PlayPauseCommand = null;
        androidx.databinding.ObservableField<java.lang.String> coursePlayViewModelCourseImgUrl = null;
        java.lang.String coursePlayViewModelCourseImgUrlGet = null;
        androidx.databinding.ObservableList<com.velmemex.course.viewModel.CoursePlayBaseViewModel> coursePlayViewModelItems = null;
        java.lang.String coursePlayViewModelViewMiddleTipsGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Integer> onPageSelectedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ShowBarCommand = null;
        int activityDemandVideoviewRlAndroidVisibleInt4 = 0;
        int activityDemandCourseParticularYearAndroidVisibilityVISIBLEInt4 = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand BackCommand = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles coursePlayViewModelPageTitles = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand SpeedCommand = null;
        boolean coursePlayViewModelIsShowYearGet = false;
        androidx.databinding.ObservableBoolean coursePlayViewModelIsShowMp3 = null;
        boolean coursePlayViewModelIsViewShowGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand OtherBackCommand = null;
        int voiceModelDefault = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand fullHalfCommand = null;
        int changeVideoRlVisibility = 0;
        boolean coursePlayViewModelIsShowMp3PlayerGet = false;
        int boundView1outAndroidVisibleInt4 = 0;
        boolean coursePlayViewModelIsShowMp3Get = false;
        int changeAudioCoursePlayViewModelIsShowMp3AndroidVisibilityVISIBLEInt0 = 0;

        // The placeholder resource is read only when the image group is dirty; because 0x190
        // contains bit 8, it is also ready on the initial pass, where the 0x100 block uses it for
        // mboundView8.
        if ((dirtyFlags & 0x190L) != 0) {
                voiceModelDefault = com.velmemex.res.R.mipmap.voice_model_default;
        }
        // 0x1ff covers bits 0 to 8, so any dirty bit enters; each inner mask joins one field bit
        // with bit 7 (new model) and bit 8 (full invalidation).
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The commands are plain fields, not observables, so they are reread only when the
            // model is replaced or everything is invalidated; swapping a command inside the same
            // model does not reach the views until then.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read coursePlayViewModel.PlayPauseCommand
                        PlayPauseCommand = coursePlayViewModel.PlayPauseCommand;
                        // read coursePlayViewModel.ShareCommand
                        ShareCommand = coursePlayViewModel.ShareCommand;
                        // read coursePlayViewModel.onPageSelectedCommand
                        onPageSelectedCommand = coursePlayViewModel.onPageSelectedCommand;
                        // read coursePlayViewModel.SpeedCommand
                        SpeedCommand = coursePlayViewModel.SpeedCommand;
                        // read coursePlayViewModel.ShowBarCommand
                        ShowBarCommand = coursePlayViewModel.ShowBarCommand;
                        // read coursePlayViewModel.fullHalfCommand
                        fullHalfCommand = coursePlayViewModel.fullHalfCommand;
                        // read coursePlayViewModel.BackCommand
                        BackCommand = coursePlayViewModel.BackCommand;
                        // read coursePlayViewModel.OtherBackCommand
                        OtherBackCommand = coursePlayViewModel.OtherBackCommand;
                    }
            }
            // 0x181 is bit 0 (isShowMp3Player) plus bits 7 and 8.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read coursePlayViewModel.isShowMp3Player
                        coursePlayViewModelIsShowMp3Player = coursePlayViewModel.isShowMp3Player;
                    }
                    // Runs even when the value is null so the listener on a previous model's
                    // observable is released; the slot number must match case 0 of onFieldChange.
                    updateRegistration(0, coursePlayViewModelIsShowMp3Player);

                    if (coursePlayViewModelIsShowMp3Player != null) {
                        // read coursePlayViewModel.isShowMp3Player.get()
                        coursePlayViewModelIsShowMp3PlayerGet = coursePlayViewModelIsShowMp3Player.get();
                    }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(coursePlayViewModelIsShowMp3PlayerGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // read coursePlayViewModel.isShowMp3Player.get() ? View.VISIBLE : View.GONE
                    changeVideoRlVisibility = ((coursePlayViewModelIsShowMp3PlayerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: isViewShow set to true marks 0x2; this block and the 0x182 write block run,
            // activityDemandVideoviewRl becomes VISIBLE and mboundView1 INVISIBLE, while the 0x180
            // command block is skipped.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read coursePlayViewModel.isViewShow
                        coursePlayViewModelIsViewShow = coursePlayViewModel.isViewShow;
                    }
                    updateRegistration(1, coursePlayViewModelIsViewShow);

                    if (coursePlayViewModelIsViewShow != null) {
                        // read coursePlayViewModel.isViewShow.get()
                        coursePlayViewModelIsViewShowGet = coursePlayViewModelIsViewShow.get();
                    }
                    if((dirtyFlags & 0x182L) != 0) {
                        if(coursePlayViewModelIsViewShowGet) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // read coursePlayViewModel.isViewShow.get() ? View.VISIBLE : View.INVISIBLE
                    activityDemandVideoviewRlAndroidVisibleInt4 = ((coursePlayViewModelIsViewShowGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read coursePlayViewModel.isViewShow.get() ? View.INVISIBLE : View.VISIBLE
                    boundView1outAndroidVisibleInt4 = ((coursePlayViewModelIsViewShowGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // items is the only observable in this group (slot 5); pageBinding and pageTitles are
            // plain fields, read again only when the list, the model or bit 8 is dirty.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read coursePlayViewModel.pageBinding
                        coursePlayViewModelPageBinding = coursePlayViewModel.pageBinding;
                        // read coursePlayViewModel.items
                        coursePlayViewModelItems = coursePlayViewModel.items;
                        // read coursePlayViewModel.pageTitles
                        coursePlayViewModelPageTitles = coursePlayViewModel.pageTitles;
                    }
                    updateRegistration(5, coursePlayViewModelItems);
            }
            // 0x184 is bit 2 (viewMiddleTips) plus bits 7 and 8; the value read here is the text
            // written to mboundView3.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read coursePlayViewModel.viewMiddleTips
                        coursePlayViewModelViewMiddleTips = coursePlayViewModel.viewMiddleTips;
                    }
                    updateRegistration(2, coursePlayViewModelViewMiddleTips);

                    if (coursePlayViewModelViewMiddleTips != null) {
                        // read coursePlayViewModel.viewMiddleTips.get()
                        coursePlayViewModelViewMiddleTipsGet = coursePlayViewModelViewMiddleTips.get();
                    }
            }
            // When isShowYear is false the view turns INVISIBLE, so it keeps its layout space,
            // unlike the GONE used for both mp3 flags.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read coursePlayViewModel.isShowYear
                        coursePlayViewModelIsShowYear = coursePlayViewModel.isShowYear;
                    }
                    updateRegistration(3, coursePlayViewModelIsShowYear);

                    if (coursePlayViewModelIsShowYear != null) {
                        // read coursePlayViewModel.isShowYear.get()
                        coursePlayViewModelIsShowYearGet = coursePlayViewModelIsShowYear.get();
                    }
                    if((dirtyFlags & 0x188L) != 0) {
                        if(coursePlayViewModelIsShowYearGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // read coursePlayViewModel.isShowYear.get() ? View.VISIBLE : View.INVISIBLE
                    activityDemandCourseParticularYearAndroidVisibilityVISIBLEInt4 = ((coursePlayViewModelIsShowYearGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // One read of courseImgUrl feeds both mboundView8 and mp3pic.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read coursePlayViewModel.courseImgUrl
                        coursePlayViewModelCourseImgUrl = coursePlayViewModel.courseImgUrl;
                    }
                    updateRegistration(4, coursePlayViewModelCourseImgUrl);

                    if (coursePlayViewModelCourseImgUrl != null) {
                        // read coursePlayViewModel.courseImgUrl.get()
                        coursePlayViewModelCourseImgUrlGet = coursePlayViewModelCourseImgUrl.get();
                    }
            }
            // 0x1c0 is bit 6 (isShowMp3) plus bits 7 and 8; false hides changeAudio with GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read coursePlayViewModel.isShowMp3
                        coursePlayViewModelIsShowMp3 = coursePlayViewModel.isShowMp3;
                    }
                    updateRegistration(6, coursePlayViewModelIsShowMp3);

                    if (coursePlayViewModelIsShowMp3 != null) {
                        // read coursePlayViewModel.isShowMp3.get()
                        coursePlayViewModelIsShowMp3Get = coursePlayViewModelIsShowMp3.get();
                    }
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(coursePlayViewModelIsShowMp3Get) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // read coursePlayViewModel.isShowMp3.get() ? View.VISIBLE : View.GONE
                    changeAudioCoursePlayViewModelIsShowMp3AndroidVisibilityVISIBLEInt0 = ((coursePlayViewModelIsShowMp3Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write block tests the same mask as its read block, so a view is touched only when
        // one of its inputs may have changed.
        if ((dirtyFlags & 0x188L) != 0) {

            this.activityDemandCourseParticularYear.setVisibility(activityDemandCourseParticularYearAndroidVisibilityVISIBLEInt4);
        }
        // back is wired to OtherBackCommand and videoBack to BackCommand; with a null model every
        // command passed here is null.
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityDemandFullLl, fullHalfCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityDemandPlaySmallLl, PlayPauseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityDemandSpeedTv, SpeedCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityDemandVideoview, ShowBarCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.back, OtherBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoBack, BackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoShare, ShareCommand, false);
            // Only the page-selected command is attached; the scroll and scroll-state commands are
            // passed as null.
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, onPageSelectedCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand) null);
        }
        // Bit 8 alone drives this block, so the watermark from SharedLocalUtils.getWaterMarking()
        // is read only on invalidateAll; a new view model does not refresh it.
        if ((dirtyFlags & 0x100L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.activityDemandLogo, com.velmemex.base.utils.SharedLocalUtils.getWaterMarking(), 0);
            // A null uri with voiceModelDefault shows the placeholder; the 0x190 block later in
            // this same pass sets the course image on the same view, since both masks contain bit
            // 8.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView8, (java.lang.String) null, voiceModelDefault);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.activityDemandVideoviewRl.setVisibility(activityDemandVideoviewRlAndroidVisibleInt4);
            this.mboundView1.setVisibility(boundView1outAndroidVisibleInt4);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.changeAudio.setVisibility(changeAudioCoursePlayViewModelIsShowMp3AndroidVisibilityVISIBLEInt0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.changeVideoRl.setVisibility(changeVideoRlVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, coursePlayViewModelViewMiddleTipsGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // mboundView8 and mp3pic receive the same url; mp3pic falls back to voiceModelDefault.
            com.velmemex.base.adapter.OtherViewAdapter.setGaosiUrl(this.mboundView8, coursePlayViewModelCourseImgUrlGet);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mp3pic, coursePlayViewModelCourseImgUrlGet, voiceModelDefault);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // No adapter instance is supplied; the page item layout, list and titles all come from
            // the same view model read.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, coursePlayViewModelPageBinding, coursePlayViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter<com.velmemex.course.viewModel.CoursePlayBaseViewModel>) null, coursePlayViewModelPageTitles);
        }
    }
    // dirty flag: bits 0-6 are the observed view model fields, bit 7 the view model, bit 8 the initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
