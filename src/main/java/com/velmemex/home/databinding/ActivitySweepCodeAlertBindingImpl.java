/*
 * Binds the sweep-code alert layout to a SweepCodeAlterViewModel. It shows a title, four
 * class-info lines and a tips message, toggles two panels with tipsVisible, and wires close and
 * submit click commands. Setting the model sets bit 0x10, changes in its four observables set bits
 * 0x1 to 0x8 through onFieldChange, and the constructor's invalidateAll sets 0x20. executeBindings
 * takes and clears the bits under the lock, reads only the model parts whose masks match,
 * re-registers the observables it read and then pushes values to the views. Each mask is one
 * observable's bit plus 0x30, so a new model or full invalidation refreshes every view.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;

public class ActivitySweepCodeAlertBindingImpl extends ActivitySweepCodeAlertBinding {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with plain ids take slots 12 to 17, after the twelve bound views in slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vertical_line, 12);
        sViewsWithIds.put(R.id.dialog_content, 13);
        sViewsWithIds.put(R.id.title_class, 14);
        sViewsWithIds.put(R.id.title_course, 15);
        sViewsWithIds.put(R.id.title_time, 16);
        sViewsWithIds.put(R.id.title_address, 17);
    }
    /**
     * The mboundView fields hold bound views by slot. Slot 1 is the ImageView that takes the close
     * command and slot 2 shows the title. Slots 3 and 9 are the panels toggled by tipsVisible,
     * slots 4 to 7 show the class info, and slot 8 takes the submit command.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    public ActivitySweepCodeAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 18 slots, one for each bound or id-carrying view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySweepCodeAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots match registration ids 0 to 3. tipsTextView and tipsButton come
        // from bound slots 10 and 11; the remaining super arguments come from id slots 12 to 17.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // The two bound views held by the superclass also have their mapping tags cleared.
        this.tipsButton.setTag(null);
        this.tipsTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x20 lies in every mask of executeBindings, the first pass binds every
                // view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any id other than alertModel returns false without touching state.
        if (BR.alertModel == variableId) {
            setAlertModel((com.velmemex.home.viewmodel.SweepCodeAlterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlertModel(@Nullable com.velmemex.home.viewmodel.SweepCodeAlterViewModel AlertModel) {
        // The model is stored before the bit is set, so the pass that follows reads it. A null
        // model sets the texts to null, and because tipsVisible then reads as false, mboundView3
        // is shown and mboundView9 is hidden.
        this.mAlertModel = AlertModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.alertModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration ids: 0 is tips, 1 is info, 2 is
        // alertDialogTitle and 3 is tipsVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeAlertModelTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAlertModelInfo((androidx.databinding.ObservableField<com.velmemex.home.entity.SweepCodeClassInfo>) object, fieldId);
            case 2 :
                return onChangeAlertModelAlertDialogTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAlertModelTipsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlertModelTips(androidx.databinding.ObservableField<java.lang.String> AlertModelTips, int fieldId) {
        // Only BR._all sets the bit. Other field ids return false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertModelInfo(androidx.databinding.ObservableField<com.velmemex.home.entity.SweepCodeClassInfo> AlertModelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertModelAlertDialogTitle(androidx.databinding.ObservableField<java.lang.String> AlertModelAlertDialogTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertModelTipsVisible(androidx.databinding.ObservableBoolean AlertModelTipsVisible, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every section below uses the same instance.
        com.velmemex.home.viewmodel.SweepCodeAlterViewModel alertModel = mAlertModel;
        com.velmemex.home.entity.SweepCodeClassInfo alertModelInfoGet = null;
        java.lang.String alertModelInfoCourseTime = null;
        java.lang.String alertModelInfoCourseName = null;
        java.lang.String alertModelInfoCourseAddress = null;
        androidx.databinding.ObservableBoolean alertModelTipsVisible = null;
        java.lang.String alertModelTipsGet = null;
        java.lang.String alertModelAlertDialogTitleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand alertModelCloseDialog = null;
        java.lang.String alertModelInfoClassName = null;
        int alertModelTipsVisibleJavaLangObjectNullBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.velmemex.home.entity.SweepCodeClassInfo> alertModelInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand alertModelSubmitSign = null;
        boolean alertModelTipsVisibleJavaLangObjectNullBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> alertModelTips = null;
        int alertModelTipsVisibleJavaLangObjectNullBooleanViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> alertModelAlertDialogTitle = null;

        // The mask 0x3f covers all six bits; when none is set, no part of the model is read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Mask 0x31 matches a tips change (0x1), a new model (0x10) or full invalidation
                // (0x20).
                if ((dirtyFlags & 0x31L) != 0) {
                    if (alertModel != null) {
                        // read alertModel.tips
                        alertModelTips = alertModel.tips;
                    }
                    // Passing null when the model or field is missing drops the listener on the
                    // old field.
                    updateRegistration(0, alertModelTips);

                    if (alertModelTips != null) {
                        // read alertModel.tips.get()
                        alertModelTipsGet = alertModelTips.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (alertModel != null) {
                        // read alertModel.info
                        alertModelInfo = alertModel.info;
                    }
                    // info is re-registered whenever its mask matches, so calling set() on info
                    // raises BR._all and re-runs this section.
                    updateRegistration(1, alertModelInfo);

                    if (alertModelInfo != null) {
                        // read alertModel.info.get()
                        alertModelInfoGet = alertModelInfo.get();
                    }


                    // A null info value leaves all four strings null, so the four info TextViews
                    // are cleared.
                    if (alertModelInfoGet != null) {
                        // read alertModel.info.get().courseTime
                        alertModelInfoCourseTime = alertModelInfoGet.getCourseTime();
                        // read alertModel.info.get().courseName
                        alertModelInfoCourseName = alertModelInfoGet.getCourseName();
                        // read alertModel.info.get().courseAddress
                        alertModelInfoCourseAddress = alertModelInfoGet.getCourseAddress();
                        // read alertModel.info.get().className
                        alertModelInfoClassName = alertModelInfoGet.getClassName();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (alertModel != null) {
                        // read alertModel.alertDialogTitle
                        alertModelAlertDialogTitle = alertModel.alertDialogTitle;
                    }
                    updateRegistration(2, alertModelAlertDialogTitle);

                    if (alertModelAlertDialogTitle != null) {
                        // read alertModel.alertDialogTitle.get()
                        alertModelAlertDialogTitleGet = alertModelAlertDialogTitle.get();
                    }
                }
                // Mask 0x38 covers tipsVisible; a missing model or field reads as false.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (alertModel != null) {
                        // read alertModel.tipsVisible
                        alertModelTipsVisible = alertModel.tipsVisible;
                    }
                    updateRegistration(3, alertModelTipsVisible);

                    if (alertModelTipsVisible != null) {
                        // read alertModel.tipsVisible.get()
                        alertModelTipsVisibleJavaLangObjectNullBoolean = alertModelTipsVisible.get();
                    }
                // These extra bits record which branch was taken, but only in the local copy;
                // mDirtyFlags is not changed.
                if((dirtyFlags & 0x38L) != 0) {
                    if(alertModelTipsVisibleJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read alertModel.tipsVisible.get() ? View.VISIBLE : View.GONE
                    alertModelTipsVisibleJavaLangObjectNullBooleanViewVISIBLEViewGONE = ((alertModelTipsVisibleJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read alertModel.tipsVisible.get() ? View.GONE : View.VISIBLE
                    alertModelTipsVisibleJavaLangObjectNullBooleanViewGONEViewVISIBLE = ((alertModelTipsVisibleJavaLangObjectNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Mask 0x30: the two commands are plain fields with no observable, so they are
                // reread only for a new model or full invalidation.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (alertModel != null) {
                        // read alertModel.submitSign
                        alertModelSubmitSign = alertModel.submitSign;
                        // read alertModel.closeDialog
                        alertModelCloseDialog = alertModel.closeDialog;
                    }
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The close command is bound to both the ImageView in slot 1 and tipsButton, while
            // mboundView8 gets the submit command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, alertModelCloseDialog, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, alertModelSubmitSign, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tipsButton, alertModelCloseDialog, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The title text comes from alertDialogTitle and is null when that field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, alertModelAlertDialogTitleGet);
        }
        // When tipsVisible is true, mboundView9 becomes VISIBLE and mboundView3 becomes GONE. When
        // it is false, including with a null model, mboundView3 shows and mboundView9 is GONE, so
        // exactly one panel is visible.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setVisibility(alertModelTipsVisibleJavaLangObjectNullBooleanViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(alertModelTipsVisibleJavaLangObjectNullBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView4 to mboundView7 show, in order, the class name, course name, course time
            // and course address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, alertModelInfoClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, alertModelInfoCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, alertModelInfoCourseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, alertModelInfoCourseAddress);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The tips string goes to tipsTextView and is null when the model or field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTextView, alertModelTipsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alertModel.tips
        flag 1 (0x2L): alertModel.info
        flag 2 (0x4L): alertModel.alertDialogTitle
        flag 3 (0x8L): alertModel.tipsVisible
        flag 4 (0x10L): alertModel
        flag 5 (0x20L): null
    flag mapping end*/
}
