/*
 * Binds one child row of a chapter download list to a DownloadItemViewModel, keeping the chapter
 * name, video length, status text, progress views and status icon in step with it. Setting the
 * model or calling invalidateAll sets dirty bits and asks for a rebind. Each of the model's seven
 * observables is registered under a local field id, and its change callback sets the matching bit.
 * executeBindings then snapshots and clears the bits, re-reads only the values whose bits are set,
 * derives visibilities and an icon from them, and writes only the views those bits touch. The
 * methods read and write mDirtyFlags only under the instance lock.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.base.adapter.OtherViewAdapter;
import com.velmemex.course.BR;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.viewModel.DownloadItemViewModel;
import com.velmemex.res.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemChildForChapterDownloadBindingImpl extends ItemChildForChapterDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found by id alone,
        // so mapBindings finds the bound views only by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row container: its visibility comes straight from childIsShow, and its click runs the
     * model's onChildClick command.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Shows mVideoLength, with visibility taken from videoSizeShow.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the same downloadProgressStr as downladinfo and is hidden together with the progress
     * bar when progress is negative.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Status icon: visible only when mIsHasVideo is true, and its image is chosen from
     * downloadFlag.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * mapBindings walks the root and collects the 9 tagged views into an array indexed by tag
     * number 0 to 8, which the private constructor unpacks.
     */
    public ItemChildForChapterDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChildForChapterDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, ids 0 to 6 as dispatched in onFieldChange;
        // views 6, 7, 3 and 2 become the public fields of the parent binding.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[6]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's binding tag is cleared once the view has been captured, since the tag was
        // only needed for mapBindings to find it.
        this.downladinfo.setTag(null);
        this.downloadProgressbar.setTag(null);
        this.downloadstatus.setTag(null);
        this.itemChildSectionName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until the model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit. Every section mask in executeBindings (0x1ff,
                // 0x180, 0x181 through 0x1c0) includes it, so this single bit makes the next pass
                // re-read every value and write every view.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // made close together can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a model change, an observable change or invalidateAll,
            // means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // downloadChildrenModel is the only variable this layout declares. Any other id returns
        // false, so a generic caller can tell the variable was not applied.
        if (BR.downloadChildrenModel == variableId) {
            setDownloadChildrenModel((com.velmemex.course.viewModel.DownloadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadChildrenModel(@Nullable com.velmemex.course.viewModel.DownloadItemViewModel DownloadChildrenModel) {
        this.mDownloadChildrenModel = DownloadChildrenModel;
        synchronized(this) {
            // Every observable section mask (0x181 to 0x1c0) includes 0x80. Replacing the model
            // therefore re-reads all seven observables and moves their registrations to the new
            // model, along with the plain fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.downloadChildrenModel);
        // The rebind is only scheduled here; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, and id n sets
        // dirty bit 1 << n (id 3 sets 0x8, for example). Unknown ids return false, which requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadChildrenModelChildIsShow((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDownloadChildrenModelDownloadstatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDownloadChildrenModelVideoSizeShow((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDownloadChildrenModelDownloadProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDownloadChildrenModelDownloadProgressStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDownloadChildrenModelDownloadFlag((androidx.databinding.ObservableField<com.velmemex.course.Utils.CourseUtils.DOWNLOAD_STATUS>) object, fieldId);
            case 6 :
                return onChangeDownloadChildrenModelDownloadTotal((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadChildrenModelChildIsShow(androidx.databinding.ObservableInt DownloadChildrenModelChildIsShow, int fieldId) {
        // ObservableInt and ObservableField report set() with BR._all, so only that id marks the
        // slot dirty. Returning true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadChildrenModelDownloadstatus(androidx.databinding.ObservableField<java.lang.String> DownloadChildrenModelDownloadstatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadChildrenModelVideoSizeShow(androidx.databinding.ObservableInt DownloadChildrenModelVideoSizeShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadChildrenModelDownloadProgress(androidx.databinding.ObservableInt DownloadChildrenModelDownloadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadChildrenModelDownloadProgressStr(androidx.databinding.ObservableField<java.lang.String> DownloadChildrenModelDownloadProgressStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadChildrenModelDownloadFlag(androidx.databinding.ObservableField<com.velmemex.course.Utils.CourseUtils.DOWNLOAD_STATUS> DownloadChildrenModelDownloadFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadChildrenModelDownloadTotal(androidx.databinding.ObservableInt DownloadChildrenModelDownloadTotal, int fieldId) {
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
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets a fresh bit and gets its own later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String downloadChildrenModelVideoLength = null;
        java.lang.String downloadstatus = null;
        int videoSizeShow = 0;
        int downloadProgress = 0;
        boolean isHasVideo = false;
        // These defaults stand whenever the model or an observable is null. Because 0 equals
        // View.VISIBLE, a null model leaves the row container and video-length text visible.
        int childIsShow = 0;
        java.lang.String downloadProgressStr = null;
        ObservableField<CourseUtils.DOWNLOAD_STATUS> downloadChildrenModelDownloadFlag = null;
        ObservableInt downloadChildrenModelChildIsShow = null;
        CourseUtils.DOWNLOAD_STATUS downloadFlagGetValue = null;
        boolean downloadFlagIsStart = false;
        boolean downloadFlagIsWait = false;
        boolean downloadProgressLessThan0 = false;
        ObservableInt downloadChildrenModelDownloadProgress = null;
        ObservableInt downloadChildrenModelDownloadTotal = null;
        ObservableField<String> downloadChildrenModelDownloadProgressStr = null;
        ObservableInt downloadChildrenModelVideoSizeShow = null;
        int downloadTotal = 0;
        java.lang.String downloadChildrenModelChapterName = null;
        ObservableField<String> downloadChildrenModelDownloadstatus = null;
        BindingCommand onChildClick = null;
        int isHasVideoVisibility = 0;
        int downloadProgressVisibility = 0;
        int downloadFlagWaitIco = 0;
        int downloadFlagIco = 0;
        // The model is read once, so the whole pass works from one reference even if the setter
        // runs meanwhile.
        DownloadItemViewModel downloadChildrenModel = mDownloadChildrenModel;

        // 0x1ff covers bits 0 to 8: the seven observables, the model and invalidate-all. Higher
        // bits are only added to the local copy during this pass.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // mVideoLength, mIsHasVideo, mChapterName and onChildClick are plain fields. They are
            // re-read only when the model is replaced or everything is invalidated, so changing
            // them on the same model object does not update the views.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (downloadChildrenModel != null) {
                        // read downloadChildrenModel.mVideoLength
                        downloadChildrenModelVideoLength = downloadChildrenModel.mVideoLength;
                        // read downloadChildrenModel.mIsHasVideo
                        isHasVideo = downloadChildrenModel.mIsHasVideo;
                        // read downloadChildrenModel.mChapterName
                        downloadChildrenModelChapterName = downloadChildrenModel.mChapterName;
                        // read downloadChildrenModel.onChildClick
                        onChildClick = downloadChildrenModel.onChildClick;
                    }
                if((dirtyFlags & 0x180L) != 0) {
                    if(isHasVideo) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read downloadChildrenModel.mIsHasVideo ? View.VISIBLE : View.GONE
                isHasVideoVisibility = isHasVideo ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (downloadChildrenModel != null) {
                        // read downloadChildrenModel.childIsShow
                        downloadChildrenModelChildIsShow = downloadChildrenModel.childIsShow;
                    }
                    // Moves the id-0 listener onto the current model's childIsShow. A null
                    // argument drops any earlier registration, so an old model's observable stops
                    // triggering rebinds.
                    updateRegistration(0, downloadChildrenModelChildIsShow);


                if (downloadChildrenModelChildIsShow != null) {
                    // read downloadChildrenModel.childIsShow.get()
                    childIsShow = downloadChildrenModelChildIsShow.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (downloadChildrenModel != null) {
                        // read downloadChildrenModel.downloadstatus
                        downloadChildrenModelDownloadstatus = downloadChildrenModel.downloadstatus;
                    }
                    updateRegistration(1, downloadChildrenModelDownloadstatus);


                if (downloadChildrenModelDownloadstatus != null) {
                    // read downloadChildrenModel.downloadstatus.get()
                    downloadstatus = downloadChildrenModelDownloadstatus.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (downloadChildrenModel != null) {
                        // read downloadChildrenModel.videoSizeShow
                        downloadChildrenModelVideoSizeShow = downloadChildrenModel.videoSizeShow;
                    }
                    updateRegistration(2, downloadChildrenModelVideoSizeShow);


                if (downloadChildrenModelVideoSizeShow != null) {
                    // read downloadChildrenModel.videoSizeShow.get()
                    videoSizeShow = downloadChildrenModelVideoSizeShow.get();
                }
            }
            // Worked case: a progress of -1 makes downloadProgressLessThan0 true, so downladinfo,
            // the progress bar and mboundView5 all become GONE. A progress of 0 or 45 leaves them
            // VISIBLE.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (downloadChildrenModel != null) {
                        // read downloadChildrenModel.downloadProgress
                        downloadChildrenModelDownloadProgress = downloadChildrenModel.downloadProgress;
                    }
                    updateRegistration(3, downloadChildrenModelDownloadProgress);


                if (downloadChildrenModelDownloadProgress != null) {
                    // read downloadChildrenModel.downloadProgress.get()
                    downloadProgress = downloadChildrenModelDownloadProgress.get();
                }


                // read downloadChildrenModel.downloadProgress.get() < 0
                downloadProgressLessThan0 = (downloadProgress) < (0);
                if((dirtyFlags & 0x188L) != 0) {
                    if(downloadProgressLessThan0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read downloadChildrenModel.downloadProgress.get() < 0 ? View.GONE : View.VISIBLE
                downloadProgressVisibility = downloadProgressLessThan0 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (downloadChildrenModel != null) {
                        // read downloadChildrenModel.downloadProgressStr
                        downloadChildrenModelDownloadProgressStr = downloadChildrenModel.downloadProgressStr;
                    }
                    updateRegistration(4, downloadChildrenModelDownloadProgressStr);


                if (downloadChildrenModelDownloadProgressStr != null) {
                    // read downloadChildrenModel.downloadProgressStr.get()
                    downloadProgressStr = downloadChildrenModelDownloadProgressStr.get();
                }
            }
            // If downloadFlag or its value is null, downloadFlagGetValue stays null and the START
            // test below is false.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (downloadChildrenModel != null) {
                        // read downloadChildrenModel.downloadFlag
                        downloadChildrenModelDownloadFlag = downloadChildrenModel.downloadFlag;
                    }
                    updateRegistration(5, downloadChildrenModelDownloadFlag);


                if (downloadChildrenModelDownloadFlag != null) {
                    // read downloadChildrenModel.downloadFlag.get()
                    downloadFlagGetValue = downloadChildrenModelDownloadFlag.get();
                }


                // read downloadChildrenModel.downloadFlag.get() == DOWNLOAD_STATUS.START
                downloadFlagIsStart = (downloadFlagGetValue) == (CourseUtils.DOWNLOAD_STATUS.START);
                // The local 0x2000 bit (not START) is the only thing that enables the WAIT
                // comparison after this block, so WAIT is evaluated only when the flag is not
                // START.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(downloadFlagIsStart) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (downloadChildrenModel != null) {
                        // read downloadChildrenModel.downloadTotal
                        downloadChildrenModelDownloadTotal = downloadChildrenModel.downloadTotal;
                    }
                    updateRegistration(6, downloadChildrenModelDownloadTotal);


                if (downloadChildrenModelDownloadTotal != null) {
                    // read downloadChildrenModel.downloadTotal.get()
                    downloadTotal = downloadChildrenModelDownloadTotal.get();
                }
            }
        }

        // 0x2000 never reaches mDirtyFlags, because invalidateAll sets only 0x100. This block
        // therefore runs only when the downloadFlag section above ran in this same pass.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read downloadChildrenModel.downloadFlag.get() == DOWNLOAD_STATUS.WAIT
                downloadFlagIsWait = (downloadFlagGetValue) == (CourseUtils.DOWNLOAD_STATUS.WAIT);
                // A flag of WAIT picks course_download_pause. Any other value that is not START,
                // including null, picks course_download_finish.
                if((dirtyFlags & 0x2000L) != 0) {
                    if(downloadFlagIsWait) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read downloadChildrenModel.downloadFlag.get() == DOWNLOAD_STATUS.WAIT ? R.mipmap.course_download_pause : R.mipmap.course_download_finish
                downloadFlagWaitIco = downloadFlagIsWait ? R.mipmap.course_download_pause : R.mipmap.course_download_finish;
        }
        // Trace: START gives course_downloading, WAIT gives course_download_pause, and anything
        // else gives course_download_finish. When the flag is START, downloadFlagWaitIco stays 0
        // but is not used.
        if ((dirtyFlags & 0x1a0L) != 0) {

                // read downloadChildrenModel.downloadFlag.get() == DOWNLOAD_STATUS.START ? R.mipmap.course_downloading : downloadFlagWaitIco
                downloadFlagIco = downloadFlagIsStart ? R.mipmap.course_downloading : downloadFlagWaitIco;
        }
        // All three views share downloadProgressVisibility, so they appear and disappear together.
        if ((dirtyFlags & 0x188L) != 0) {

            this.downladinfo.setVisibility(downloadProgressVisibility);
            this.downloadProgressbar.setProgress(downloadProgress);
            this.downloadProgressbar.setVisibility(downloadProgressVisibility);
            this.mboundView5.setVisibility(downloadProgressVisibility);
        }
        // Both text views receive the same progress string.
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.downladinfo, downloadProgressStr);
            TextViewBindingAdapter.setText(this.mboundView5, downloadProgressStr);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The progress bar's maximum is taken from downloadTotal; a null observable passes 0.
            OtherViewAdapter.setMax(this.downloadProgressbar, downloadTotal);
        }
        // A null observable or a null value passes null text to the status view.
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.downloadstatus, downloadstatus);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Title, click command, video length and icon visibility change only when the model is
            // replaced or everything is invalidated.
            TextViewBindingAdapter.setText(this.itemChildSectionName, downloadChildrenModelChapterName);
            ViewAdapter.onClickCommand(this.mboundView1, onChildClick, false);
            TextViewBindingAdapter.setText(this.mboundView4, downloadChildrenModelVideoLength);
            this.mboundView8.setVisibility(isHasVideoVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // childIsShow is passed straight to setVisibility, so the model must hold
            // View.VISIBLE, View.INVISIBLE or View.GONE in it.
            this.mboundView1.setVisibility(childIsShow);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The same holds for videoSizeShow: it must be one of the View visibility constants.
            this.mboundView4.setVisibility(videoSizeShow);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.mboundView8, downloadFlagIco);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloadChildrenModel.childIsShow
        flag 1 (0x2L): downloadChildrenModel.downloadstatus
        flag 2 (0x4L): downloadChildrenModel.videoSizeShow
        flag 3 (0x8L): downloadChildrenModel.downloadProgress
        flag 4 (0x10L): downloadChildrenModel.downloadProgressStr
        flag 5 (0x20L): downloadChildrenModel.downloadFlag
        flag 6 (0x40L): downloadChildrenModel.downloadTotal
        flag 7 (0x80L): downloadChildrenModel
        flag 8 (0x100L): null
        flag 9 (0x200L): downloadChildrenModel.mIsHasVideo is false
        flag 10 (0x400L): downloadChildrenModel.mIsHasVideo is true
        flag 11 (0x800L): downloadChildrenModel.downloadProgress.get() < 0 is false
        flag 12 (0x1000L): downloadChildrenModel.downloadProgress.get() < 0 is true
        flag 13 (0x2000L): downloadChildrenModel.downloadFlag.get() == DOWNLOAD_STATUS.START is false
        flag 14 (0x4000L): downloadChildrenModel.downloadFlag.get() == DOWNLOAD_STATUS.START is true
        flag 15 (0x8000L): downloadChildrenModel.downloadFlag.get() == DOWNLOAD_STATUS.WAIT is false
        flag 16 (0x10000L): downloadChildrenModel.downloadFlag.get() == DOWNLOAD_STATUS.WAIT is true
    flag mapping end*/
}
