/*
 * Binds a PlayLocalVideoViewModel to the local-video playback layout. It fills the course-year
 * text and sets its visibility, loads a logo image from waterUrl, and puts click commands on the
 * back and share buttons. Setters and observable callbacks only set bits in mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * just the model values behind them and writes them to the views. Each observable is registered
 * again whenever its own bit, the model bit or the full-refresh bit is set, so a new model carries
 * the listeners with it. The constructor ends with invalidateAll so that the first pass writes
 * every view.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.PlayLocalVideoViewModel;

public class PlayLocalVideoFragmentBindingImpl extends PlayLocalVideoFragmentBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag, and each one goes to a
        // fixed slot in the bindings array. Slots 5 and 6 hold the video container and the video
        // view, which carry no bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_demand_local_videoview_rl, 5);
        sViewsWithIds.put(R.id.activity_demand_local_origin_videoview, 6);
    }

    public PlayLocalVideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 to 4 for the tagged views that carry expressions, plus
        // slots 5 and 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlayLocalVideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding tracks, matching local field ids 0 to 3 in
        // onFieldChange. Each cast puts an array slot into the matching base-class view field.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.velmemex.home.view.CustomVideoView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags were only needed for mapBindings to locate these views, so they are cleared
        // once the views are found.
        this.activityDemandLocalCourseYear.setTag(null);
        this.activityDemandLocalLogo.setTag(null);
        this.backFullscreen.setTag(null);
        this.localVideoLineLayout.setTag(null);
        this.videoShare.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass. Without it, the views keep their layout defaults until a
        // variable or observable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than ORing it in. That bit is part of every mask tested in
                // executeBindings, so the next pass re-reads and rewrites everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell the variable does not belong to
        // this layout. An object of the wrong type under this id fails the cast.
        boolean variableSet = true;
        if (BR.playLocalVideoViewModel == variableId) {
            setPlayLocalVideoViewModel((PlayLocalVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayLocalVideoViewModel(@Nullable PlayLocalVideoViewModel PlayLocalVideoViewModel) {
        // The field is written before the lock is taken. Bit 0x10 then makes the next pass re-read
        // every model value and re-register all four observables against the new model, or drop
        // them when the model is null.
        this.mPlayLocalVideoViewModel = PlayLocalVideoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells anyone observing this binding's own bindable property that the model changed.
        notifyPropertyChanged(BR.playLocalVideoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones passed to updateRegistration in executeBindings: 0
        // courseYear, 1 waterUrl, 2 isShowShare, 3 isShowYear. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePlayLocalVideoViewModelCourseYear((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePlayLocalVideoViewModelWaterUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePlayLocalVideoViewModelIsShowShare((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePlayLocalVideoViewModelIsShowYear((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayLocalVideoViewModelCourseYear(ObservableField<String> PlayLocalVideoViewModelCourseYear, int fieldId) {
        // Only a whole-value change reported as BR._all marks bit 0x1. Other field ids return
        // false and cause no rebind. The three handlers below follow the same rule with bits 0x2,
        // 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayLocalVideoViewModelWaterUrl(ObservableField<String> PlayLocalVideoViewModelWaterUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayLocalVideoViewModelIsShowShare(ObservableBoolean PlayLocalVideoViewModelIsShowShare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayLocalVideoViewModelIsShowYear(ObservableBoolean PlayLocalVideoViewModelIsShowYear, int fieldId) {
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
        synchronized(this) {
            // Bits are copied and cleared in one locked step. A change that arrives while views
            // are being written therefore sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These initial values are what the views receive when the model or a field is null: null
        // text, image and commands, and INVISIBLE for the year because isShowYearBind stays false.
        java.lang.String playLocalVideoViewModelCourseYearGet = null;
        com.velmemex.home.viewmodel.PlayLocalVideoViewModel playLocalVideoViewModel = mPlayLocalVideoViewModel;
        boolean isShowShareBind = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand playLocalVideoViewModelFinishCommand = null;
        int ReflectPlayLocalVideoViewModelIsShowYearViewVISIBLEViewINVISIBLE = 0;
        java.lang.String playLocalVideoViewModelWaterUrlGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand playLocalVideoViewModelShareCommand = null;
        boolean isShowYearBind = false;
        androidx.databinding.ObservableField<java.lang.String> playLocalVideoViewModelCourseYear = null;
        androidx.databinding.ObservableField<java.lang.String> playLocalVideoViewModelWaterUrl = null;
        androidx.databinding.ObservableBoolean playLocalVideoViewModelIsShowShare = null;
        androidx.databinding.ObservableBoolean playLocalVideoViewModelIsShowYear = null;

        // 0x3f covers bits 0 to 5, and each mask below pairs one field bit with 0x30 (model set or
        // full refresh). For example, a courseYear change sets only 0x1, so just the 0x31 branch
        // runs: courseYear is re-read and the text rewritten, while waterUrl, both flags and the
        // commands are left alone.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                // FinishCommand and ShareCommand are plain fields. They are re-read only when the
                // model is set or everything is invalidated, so replacing them inside the same
                // model does not reach the buttons.
                if (playLocalVideoViewModel != null) {
                    // read playLocalVideoViewModel.FinishCommand
                    playLocalVideoViewModelFinishCommand = playLocalVideoViewModel.FinishCommand;
                    // read playLocalVideoViewModel.ShareCommand
                    playLocalVideoViewModelShareCommand = playLocalVideoViewModel.ShareCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (playLocalVideoViewModel != null) {
                    // read playLocalVideoViewModel.courseYear
                    playLocalVideoViewModelCourseYear = playLocalVideoViewModel.courseYear;
                }
                // Moves listener id 0 to the current courseYear field. Passing null, as happens
                // when the model is null, removes the old registration so a discarded field can no
                // longer trigger rebinds.
                updateRegistration(0, playLocalVideoViewModelCourseYear);

                if (playLocalVideoViewModelCourseYear != null) {
                    // read playLocalVideoViewModel.courseYear.get()
                    playLocalVideoViewModelCourseYearGet = playLocalVideoViewModelCourseYear.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (playLocalVideoViewModel != null) {
                    // read playLocalVideoViewModel.waterUrl
                    playLocalVideoViewModelWaterUrl = playLocalVideoViewModel.waterUrl;
                }
                updateRegistration(1, playLocalVideoViewModelWaterUrl);

                if (playLocalVideoViewModelWaterUrl != null) {
                    // read playLocalVideoViewModel.waterUrl.get()
                    playLocalVideoViewModelWaterUrlGet = playLocalVideoViewModelWaterUrl.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (playLocalVideoViewModel != null) {
                    // read playLocalVideoViewModel.isShowShare
                    playLocalVideoViewModelIsShowShare = playLocalVideoViewModel.isShowShare;
                }
                updateRegistration(2, playLocalVideoViewModelIsShowShare);

                if (playLocalVideoViewModelIsShowShare != null) {
                    // read playLocalVideoViewModel.isShowShare.get()
                    isShowShareBind = playLocalVideoViewModelIsShowShare.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(isShowShareBind) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (playLocalVideoViewModel != null) {
                    // read playLocalVideoViewModel.isShowYear
                    playLocalVideoViewModelIsShowYear = playLocalVideoViewModel.isShowYear;
                }
                updateRegistration(3, playLocalVideoViewModelIsShowYear);

                if (playLocalVideoViewModelIsShowYear != null) {
                    // read playLocalVideoViewModel.isShowYear.get()
                    isShowYearBind = playLocalVideoViewModelIsShowYear.get();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(isShowYearBind) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read playLocalVideoViewModel.isShowYear ? View.VISIBLE : View.INVISIBLE
                ReflectPlayLocalVideoViewModelIsShowYearViewVISIBLEViewINVISIBLE = ((isShowYearBind) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // All writes come after all reads, and each is guarded by the same mask that controlled
        // its value's read. A view is therefore touched only when its source may have changed.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityDemandLocalCourseYear, playLocalVideoViewModelCourseYearGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.activityDemandLocalCourseYear.setVisibility(ReflectPlayLocalVideoViewModelIsShowYearViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes waterUrl's current string, or null, to the library image adapter for the logo
            // view.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.activityDemandLocalLogo, playLocalVideoViewModelWaterUrlGet, 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The back and share buttons get the model's commands; when the model is null, both
            // receive null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backFullscreen, playLocalVideoViewModelFinishCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoShare, playLocalVideoViewModelShareCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Whenever isShowShare, the model or a full refresh is dirty, the share button is set
            // VISIBLE. The value read into isShowShareBind does not alter that outcome.
            this.videoShare.setVisibility(android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playLocalVideoViewModel.courseYear
        flag 1 (0x2L): playLocalVideoViewModel.waterUrl
        flag 2 (0x4L): playLocalVideoViewModel.isShowShare
        flag 3 (0x8L): playLocalVideoViewModel.isShowYear
        flag 4 (0x10L): playLocalVideoViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): playLocalVideoViewModel.isShowShare ? View.VISIBLE : View.VISIBLE
        flag 7 (0x80L): playLocalVideoViewModel.isShowShare ? View.VISIBLE : View.VISIBLE
        flag 8 (0x100L): playLocalVideoViewModel.isShowYear ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): playLocalVideoViewModel.isShowYear ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
