/*
 * Implements the face record binding, mapping FaceRecordViewModel state onto the record,
 * re-record, confirm-upload, play and cancel controls. The model's five observables (playAction,
 * isEndRecord, buttonText, isStartRecord, isShowPlayButton) are registered in slots 0 to 4. A
 * change to any of them, or a new model, sets a bit in mDirtyFlags and leads to a rebind.
 * executeBindings snapshots the bits, reads only the values whose masks are hit, re-registers what
 * it read, and updates only the affected views. Bits 0x1 to 0x10 follow the observables in slot
 * order; 0x20 marks a new model and 0x80 a full invalidation.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.BR;
import com.velmemex.base.R;

public class ActivityFaceRecordBindingImpl extends ActivityFaceRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the texture and video views need id lookups, in
        // slots 7 and 8; slots 0 to 6 are tagged bound views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.texture_view, 7);
        sViewsWithIds.put(R.id.video_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;

    // long estimation of the change flags for data and dirty bindings state
    private long mDirtyFlags = -1L;

    public ActivityFaceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all; the private constructor casts each one to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFaceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 5 reserves observable slots 0 to 4, the ones used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (com.velmemex.base.view.RecordAutoFitTextureView) bindings[7]
            , (android.widget.VideoView) bindings[8]
            );
        this.confirmUpload.setTag(null);
        this.flVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.reRecord.setTag(null);
        this.takePhoto.setTag(null);
        setRootTag(root);
        // Puts the binding into the fully dirty state so the first pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 start value with the single invalidate bit. Every mask in
                // executeBindings includes 0x80, so this one bit recomputes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count; there is no included binding to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id; ids other than recordViewModel and ACTION return false.
        if (BR.recordViewModel == variableId) {
            setRecordViewModel((com.velmemex.base.viewModel.FaceRecordViewModel) variable);
        }
        else if (BR.ACTION == variableId) {
            setACTION((com.velmemex.base.viewModel.FaceRecordViewModel.PLAY_ACTION) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordViewModel(@Nullable com.velmemex.base.viewModel.FaceRecordViewModel RecordViewModel) {
        this.mRecordViewModel = RecordViewModel;
        synchronized(this) {
            // 0x20 makes each block re-read its value from the new model and move the observable
            // registrations onto that model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.recordViewModel);
        super.requestRebind();
    }
    @Override
    public void setACTION(@Nullable com.velmemex.base.viewModel.FaceRecordViewModel.PLAY_ACTION ACTION) {
        this.mACTION = ACTION;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each handler
        // sets that slot's dirty bit, and a true result tells the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordViewModelPlayAction((androidx.databinding.ObservableField<com.velmemex.base.viewModel.FaceRecordViewModel.PLAY_ACTION>) object, fieldId);
            case 1 :
                return onChangeRecordViewModelIsEndRecord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRecordViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRecordViewModelIsStartRecord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRecordViewModelIsShowPlayButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordViewModelPlayAction(androidx.databinding.ObservableField<com.velmemex.base.viewModel.FaceRecordViewModel.PLAY_ACTION> RecordViewModelPlayAction, int fieldId) {
        // Only BR._all counts, which ObservableField and ObservableBoolean report on set; any
        // other id returns false and causes no work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewModelIsEndRecord(androidx.databinding.ObservableBoolean RecordViewModelIsEndRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> RecordViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewModelIsStartRecord(androidx.databinding.ObservableBoolean RecordViewModelIsStartRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewModelIsShowPlayButton(androidx.databinding.ObservableBoolean RecordViewModelIsShowPlayButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; bits set by observable changes during
            // this pass lead to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recordViewModelPlayActionRecordViewModelIsEndRecordViewVISIBLECaseRecordViewModelPlayActionRecordViewModelIsEndRecordViewGONECaseRecordViewModelPlayActionPLAYViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean recordViewModelIsEndRecord = null;
        boolean recordViewModelIsEndRecordBoolean = false;
        // Reads the model field once, so the whole pass works against one object even if the
        // setter runs meanwhile.
        com.velmemex.base.viewModel.FaceRecordViewModel recordViewModel = mRecordViewModel;
        boolean recordViewModelIsStartRecordBoolean = false;
        androidx.databinding.ObservableBoolean recordViewModelIsShowPlayButton = null;
        androidx.databinding.ObservableField<com.velmemex.base.viewModel.FaceRecordViewModel.PLAY_ACTION> recordViewModelPlayAction = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand recordViewModelUploadRecord = null;
        androidx.databinding.ObservableBoolean recordViewModelIsStartRecord = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand recordViewModelCancelBtn = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand recordViewModelPlay = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand recordViewModelRepeatRecord = null;
        com.velmemex.base.viewModel.FaceRecordViewModel.PLAY_ACTION recordViewModelPlayActionGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand recordViewModelRecord = null;
        boolean recordViewModelIsShowPlayButtonBoolean = false;
        int recordViewModelIsEndRecordRecordViewModelIsEndRecordViewVISIBLECaseRecordViewModelIsEndRecordViewGONE = 0;
        int recordViewModelIsEndRecordViewINVISIBLEViewVISIBLE = 0;
        java.lang.String recordViewModelButtonTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> recordViewModelButtonText = null;
        int recordViewModelIsShowPlayButtonViewVISIBLEViewGONE = 0;

        // 0xbf is the union of every bit tested below (0x1 to 0x20 and 0x80), so nothing is read
        // when no relevant bit is set.
        if ((dirtyFlags & 0xbfL) != 0) {


            // The commands are plain fields, not observables, so they are re-read only for a new
            // model or a full invalidation (0xa0).
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.uploadRecord
                        recordViewModelUploadRecord = recordViewModel.uploadRecord;
                        // read recordViewModel.cancelBtn
                        recordViewModelCancelBtn = recordViewModel.cancelBtn;
                        // read recordViewModel.play
                        recordViewModelPlay = recordViewModel.play;
                        // read recordViewModel.repeatRecord
                        recordViewModelRepeatRecord = recordViewModel.repeatRecord;
                        // read recordViewModel.record
                        recordViewModelRecord = recordViewModel.record;
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.playAction
                        recordViewModelPlayAction = recordViewModel.playAction;
                    }
                    // Registers slot 0 with whatever was read. A later set on this playAction
                    // therefore reaches onFieldChange, and a null here drops any earlier
                    // registration.
                    updateRegistration(0, recordViewModelPlayAction);


                    // A null model or field leaves the value null. Null compares unequal to PLAY,
                    // so the video frame gets GONE.
                    if (recordViewModelPlayAction != null) {
                        // read recordViewModel.playAction.get()
                        recordViewModelPlayActionGetValue = recordViewModelPlayAction.get();
                    }


                if((dirtyFlags & 0xa1L) != 0) {
                    if(recordViewModelPlayActionGetValue == com.velmemex.base.viewModel.FaceRecordViewModel.PLAY_ACTION.PLAY) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read recordViewModel.playAction == PLAY_ACTION.PLAY ? View.VISIBLE : View.GONE
                recordViewModelPlayActionRecordViewModelIsEndRecordViewVISIBLECaseRecordViewModelPlayActionRecordViewModelIsEndRecordViewGONECaseRecordViewModelPlayActionPLAYViewVISIBLEViewGONE = ((recordViewModelPlayActionGetValue) == (com.velmemex.base.viewModel.FaceRecordViewModel.PLAY_ACTION.PLAY)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.isEndRecord
                        recordViewModelIsEndRecord = recordViewModel.isEndRecord;
                    }
                    updateRegistration(1, recordViewModelIsEndRecord);


                    // A missing isEndRecord reads as false, giving GONE for confirm and re-record
                    // and VISIBLE for the record button. When true, confirm and re-record become
                    // VISIBLE and the record button becomes INVISIBLE, keeping its layout space.
                    if (recordViewModelIsEndRecord != null) {
                        // read recordViewModel.isEndRecord.get()
                        recordViewModelIsEndRecordBoolean = recordViewModelIsEndRecord.get();
                    }


                if((dirtyFlags & 0xa2L) != 0) {
                    if(recordViewModelIsEndRecordBoolean) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read recordViewModel.isEndRecord ? View.VISIBLE : View.GONE
                recordViewModelIsEndRecordRecordViewModelIsEndRecordViewVISIBLECaseRecordViewModelIsEndRecordViewGONE = (recordViewModelIsEndRecordBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read recordViewModel.isEndRecord ? View.INVISIBLE : View.VISIBLE
                recordViewModelIsEndRecordViewINVISIBLEViewVISIBLE = (recordViewModelIsEndRecordBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.buttonText
                        recordViewModelButtonText = recordViewModel.buttonText;
                    }
                    updateRegistration(2, recordViewModelButtonText);


                    // With no model or field, the text handed to the button is null.
                    if (recordViewModelButtonText != null) {
                        // read recordViewModel.buttonText.get()
                        recordViewModelButtonTextGetValue = recordViewModelButtonText.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.isStartRecord
                        recordViewModelIsStartRecord = recordViewModel.isStartRecord;
                    }
                    updateRegistration(3, recordViewModelIsStartRecord);


                    // An absent field reads as false, which leaves the record button enabled.
                    if (recordViewModelIsStartRecord != null) {
                        // read recordViewModel.isStartRecord.get()
                        recordViewModelIsStartRecordBoolean = recordViewModelIsStartRecord.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.isShowPlayButton
                        recordViewModelIsShowPlayButton = recordViewModel.isShowPlayButton;
                    }
                    updateRegistration(4, recordViewModelIsShowPlayButton);


                    // An absent field reads as false, which hides the play image with GONE.
                    if (recordViewModelIsShowPlayButton != null) {
                        // read recordViewModel.isShowPlayButton.get()
                        recordViewModelIsShowPlayButtonBoolean = recordViewModelIsShowPlayButton.get();
                    }


                if((dirtyFlags & 0xb0L) != 0) {
                    if(recordViewModelIsShowPlayButtonBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read recordViewModel.isShowPlayButton ? View.VISIBLE : View.GONE
                recordViewModelIsShowPlayButtonViewVISIBLEViewGONE = (recordViewModelIsShowPlayButtonBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }

        // Apply masks equal the compute masks, so the default values declared above are written
        // only when their inputs were actually recomputed. The three views here share one input
        // and switch together.
        if ((dirtyFlags & 0xa2L) != 0) {

            this.confirmUpload.setVisibility(recordViewModelIsEndRecordRecordViewModelIsEndRecordViewVISIBLECaseRecordViewModelIsEndRecordViewGONE);
            this.reRecord.setVisibility(recordViewModelIsEndRecordRecordViewModelIsEndRecordViewVISIBLECaseRecordViewModelIsEndRecordViewGONE);
            this.takePhoto.setVisibility(recordViewModelIsEndRecordViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Binds all five click commands at once; a null model passes null for each.
            // mboundView2 is the play image and mboundView6 the cancel text.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirmUpload, recordViewModelUploadRecord, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, recordViewModelPlay, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, recordViewModelCancelBtn, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.reRecord, recordViewModelRepeatRecord, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.takePhoto, recordViewModelRecord, false);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // flVideo is VISIBLE only while playAction holds PLAY; any other value, or null, gives
            // GONE.
            this.flVideo.setVisibility(recordViewModelPlayActionRecordViewModelIsEndRecordViewVISIBLECaseRecordViewModelPlayActionRecordViewModelIsEndRecordViewGONECaseRecordViewModelPlayActionPLAYViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // The play image's visibility follows isShowPlayButton alone, plus the model and
            // invalidate bits.
            this.mboundView2.setVisibility(recordViewModelIsShowPlayButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // recording can only start while no recording is running
            this.takePhoto.setEnabled(!recordViewModelIsStartRecordBoolean);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The library text adapter skips the update when the content is unchanged, so repeated
            // passes with the same string leave the button's text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.takePhoto, recordViewModelButtonTextGetValue);
        }
    }
}
