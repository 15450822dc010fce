/*
 * Connects the user-profile screen layout to a UserViewModel. It holds the screen's views, watches
 * five observable fields of the view model, and copies their values and the model's click commands
 * into those views. setUserViewModel, invalidateAll and the onChange handlers record changes as
 * bits in mDirtyFlags, and each of them leads to a rebind request. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose bits are set. A field's
 * changes reach onFieldChange only after executeBindings has registered it with
 * updateRegistration.
 */
package com.velmemex.user.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.res.R;
import com.velmemex.user.BR;
import com.velmemex.user.viewmodel.UserViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    /**
     * Null means mapBindings has no included layouts and no id-only views to add, so the bindings
     * array holds only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views used only by this class, named by their index in the bindings array; index 0 is the
     * root ScrollView, and the others receive click commands, text or both.
     */
    private final android.widget.ScrollView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final android.widget.RelativeLayout mboundView10;
    private final android.widget.RelativeLayout mboundView11;
    private final android.widget.RelativeLayout mboundView12;
    private final android.widget.RelativeLayout mboundView13;
    private final android.widget.RelativeLayout mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView8;
    private final android.widget.RelativeLayout mboundView9;

    /**
     * mapBindings collects the 16 tagged views under root into an array indexed by tag number, and
     * the private constructor unpacks that array.
     */
    public FragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can watch, matching local field ids 0
        // to 4 in onFieldChange; indexes 2, 3, 4, 7 and 6 fill the superclass's named view fields.
        super(bindingComponent, root, 5
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Each view's tag is cleared once the view is held in a field, because mapBindings only
        // needed the tag to find it.
        this.head.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.realName.setTag(null);
        this.sexIcon.setTag(null);
        this.sign.setTag(null);
        this.signDays.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in because 0x40 alone marks everything:
                // every mask tested in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the userViewModel id is accepted; any other id changes nothing and returns false,
        // which tells the caller that this layout has no such variable.
        if (BR.userViewModel == variableId) {
            setUserViewModel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable UserViewModel UserViewModel) {
        // Bit 0x20 makes the next bind reread every command and re-register all five observable
        // fields, which moves the listeners from the old model's fields to the new one's. A null
        // model is accepted and binds null or false values.
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.userViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 phone, 1
        // signDays, 2 realName, 3 picUrl, 4 signed. Returning true tells the base class a rebind
        // is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserViewModelSignDays((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeUserViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserViewModelPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUserViewModelSigned((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserViewModelPhone(androidx.databinding.ObservableField<java.lang.String> UserViewModelPhone, int fieldId) {
        // Only a whole-value notification (BR._all), which ObservableField.set sends, marks the
        // phone bit; notifications for other property ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelSignDays(androidx.databinding.ObservableField<java.lang.Integer> UserViewModelSignDays, int fieldId) {
        // Same rule as the phone handler, using bit 0x2; the handlers below use 0x4, 0x8 and 0x10
        // in the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelRealName(androidx.databinding.ObservableField<java.lang.String> UserViewModelRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelPicUrl(androidx.databinding.ObservableField<java.lang.String> UserViewModelPicUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelSigned(androidx.databinding.ObservableField<java.lang.Boolean> UserViewModelSigned, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are updated therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep these null, false or 0 defaults when the view model or a field is null or
        // when their bit is not set. Each one is applied to a view only under the same mask that
        // computed it.
        java.lang.String userViewModelPhoneGet = null;
        java.lang.Integer userViewModelSignDaysGet = null;
        java.lang.String signTvTxt = null;
        java.lang.String signDaysTxt = null;
        com.velmemex.user.viewmodel.UserViewModel userViewModel = mUserViewModel;
        androidx.databinding.ObservableField<java.lang.String> userViewModelPhone = null;
        Drawable userViewModelSignedBackground = null;
        java.lang.String userViewModelPicUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> userViewModelSignDays = null;
        androidx.databinding.ObservableField<java.lang.String> userViewModelRealName = null;
        androidx.databinding.ObservableField<java.lang.String> userViewModelPicUrl = null;
        boolean userViewModelSignedGet = false;
        java.lang.String userViewModelRealNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> userViewModelSigned = null;
        boolean userViewModelRealNameEmpty = false;
        int realNameTxtVmHasBuyVisibility = 0;
        int realNameTxtVmHasBuyVisibility1 = 0;
        BindingCommand userViewModelSignInAndroidCommandUIEvent = null;
        BindingCommand userViewModelShowUserInfoAndroidCommandUIEvent = null;
        BindingCommand userViewModelChangPasswordAndroidCommandUIEvent = null;
        BindingCommand userViewModelSystemSettingCommandAndroidCommandUIEvent = null;
        BindingCommand userViewModelMyClassCommandAndroidCommandUIEvent = null;
        BindingCommand userViewModelShowFeedbackCommandAndroidCommandUIEvent = null;
        BindingCommand userViewModelAboutUsCommandAndroidCommandUIEvent = null;
        BindingCommand userViewModelMyStudyStatisticsCommandAndroidCommandUIEvent = null;
        java.lang.String userViewModelSignDaysGetJavaLangStringUserViewModelSignDaysGet = null;
        int headAndroidAttrDrawableMineDefaultHead = 0;
        BindingCommand userViewModelLogoutCommandAndroidCommandUIEvent = null;

        // 0x7f covers every bit from 0x1 to 0x40. Commands are read only when the model itself
        // changed (0x20) or everything was invalidated (0x40), because a change in an observable
        // field never replaces a command.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.signIn
                    userViewModelSignInAndroidCommandUIEvent = userViewModel.signIn;
                    // read userViewModel.systemSettingCommand
                    userViewModelSystemSettingCommandAndroidCommandUIEvent = userViewModel.systemSettingCommand;
                    // read userViewModel.myStudyStatisticsCommand
                    userViewModelMyStudyStatisticsCommandAndroidCommandUIEvent = userViewModel.myStudyStatisticsCommand;
                    // read userViewModel.myClassCommand
                    userViewModelMyClassCommandAndroidCommandUIEvent = userViewModel.myClassCommand;
                    // read userViewModel.logoutCommand
                    userViewModelLogoutCommandAndroidCommandUIEvent = userViewModel.logoutCommand;
                    // read userViewModel.aboutUsCommand
                    userViewModelAboutUsCommandAndroidCommandUIEvent = userViewModel.aboutUsCommand;
                    // read userViewModel.showUserInfoCommand
                    userViewModelShowUserInfoAndroidCommandUIEvent = userViewModel.showUserInfoCommand;
                    // read userViewModel.changPasswordCommand
                    userViewModelChangPasswordAndroidCommandUIEvent = userViewModel.changPasswordCommand;
                    // read userViewModel.showFeedbackCommand
                    userViewModelShowFeedbackCommandAndroidCommandUIEvent = userViewModel.showFeedbackCommand;
                }
            }

        }
        // Each block below pairs one field bit with 0x60; for example, 0x61 means phone changed, a
        // new model was set, or everything was invalidated.
        if ((dirtyFlags & 0x61L) != 0) {


                if (userViewModel != null) {
                    // read userViewModel.phone
                    userViewModelPhone = userViewModel.phone;
                }
                // updateRegistration also runs when the field is null, so the listener on a
                // previous model's phone field is dropped when the model is cleared or replaced.
                updateRegistration(0, userViewModelPhone);


                if (userViewModelPhone != null) {
                    // read userViewModel.phone.get()
                    userViewModelPhoneGet = userViewModelPhone.get();
                }
        }
        // The label is built by string concatenation on the boxed Integer: a signDays value of 12
        // gives the prefix text, then 12, then the suffix text.
        if ((dirtyFlags & 0x62L) != 0) {



                if (userViewModel != null) {
                    // read userViewModel.signDays
                    userViewModelSignDays = userViewModel.signDays;
                }
                updateRegistration(1, userViewModelSignDays);


                if (userViewModelSignDays != null) {
                    // read userViewModel.signDays.get()
                    userViewModelSignDaysGet = userViewModelSignDays.get();
                }


                // read ("已签到："+userViewModel.signDays.get())
                userViewModelSignDaysGetJavaLangStringUserViewModelSignDaysGet = ("已签到："+userViewModelSignDaysGet);


                // read ("已签到："+userViewModel.signDays.get())+("天")
                signDaysTxt = (userViewModelSignDaysGetJavaLangStringUserViewModelSignDaysGet) + ("天");
        }
        // When realName.get() is empty, realName becomes INVISIBLE and keeps its space, while
        // sexIcon becomes GONE and gives up its space; a non-empty name shows both.
        if ((dirtyFlags & 0x64L) != 0) {



                if (userViewModel != null) {
                    // read userViewModel.realName
                    userViewModelRealName = userViewModel.realName;
                }
                updateRegistration(2, userViewModelRealName);


                if (userViewModelRealName != null) {
                    // read userViewModel.realName.get()
                    userViewModelRealNameGet = userViewModelRealName.get();
                }


                // read StringUtils.isEmpty(userViewModel.realName.get())
                userViewModelRealNameEmpty = StringUtils.isEmpty(userViewModelRealNameGet);
            if((dirtyFlags & 0x64L) != 0) {
                if(userViewModelRealNameEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read StringUtils.isEmpty(userViewModel.realName.get()) ? View.INVISIBLE : View.VISIBLE
                realNameTxtVmHasBuyVisibility = ((userViewModelRealNameEmpty) ? (View.INVISIBLE) : (View.VISIBLE));


                // read StringUtils.isEmpty(userViewModel.realName.get()) ? View.GONE : View.VISIBLE
                realNameTxtVmHasBuyVisibility1 = ((userViewModelRealNameEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The default head resource id is read in this same block, so setImageUri always receives
        // it together with the URL whenever the picture is rebound.
        if ((dirtyFlags & 0x68L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.picUrl
                    userViewModelPicUrl = userViewModel.picUrl;
                }
                updateRegistration(3, userViewModelPicUrl);


                if (userViewModelPicUrl != null) {
                    // read userViewModel.picUrl.get()
                    userViewModelPicUrlGet = userViewModelPicUrl.get();
                }


                // read R.mipmap.mine_default_head
                headAndroidAttrDrawableMineDefaultHead = R.mipmap.mine_default_head;
        }
        if ((dirtyFlags & 0x70L) != 0) {


                if (userViewModel != null) {
                    // read userViewModel.signed
                    userViewModelSigned = userViewModel.signed;
                }
                updateRegistration(4, userViewModelSigned);


                // safeUnbox turns a null Boolean into false, so a signed field holding null shows
                // the not-signed text and circle_sign_in_background.
                if (userViewModelSigned != null) {
                    // read userViewModel.signed.get()
                    userViewModelSignedGet = ViewDataBinding.safeUnbox(userViewModelSigned.get());
                }
            if((dirtyFlags & 0x70L) != 0) {
                if(userViewModelSignedGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read userViewModel.signed.get() ? "已签到" : "签到"
                signTvTxt = (userViewModelSignedGet) ? ("已签到") : ("签到");


                // read userViewModel.signed.get() ? circle_has_sign_in_background : circle_sign_in_background
                userViewModelSignedBackground = ((userViewModelSignedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(sign.getContext(), com.velmemex.user.R.drawable.circle_has_sign_in_background)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(sign.getContext(), com.velmemex.user.R.drawable.circle_sign_in_background)));
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Both the picture URL and the default head drawable id come from the 0x68 block
            // above, so this call runs only when that block has set them.
            ViewAdapter.setImageUri(this.head, userViewModelPicUrlGet, headAndroidAttrDrawableMineDefaultHead);
        }
        // Click commands are rebound only on a new model or a full invalidate; with a null model
        // every one of these views receives a null command.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, userViewModelShowUserInfoAndroidCommandUIEvent, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, userViewModelMyStudyStatisticsCommandAndroidCommandUIEvent, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, userViewModelAboutUsCommandAndroidCommandUIEvent, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, userViewModelShowFeedbackCommandAndroidCommandUIEvent, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, userViewModelChangPasswordAndroidCommandUIEvent, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, userViewModelSystemSettingCommandAndroidCommandUIEvent, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, userViewModelLogoutCommandAndroidCommandUIEvent, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, userViewModelMyClassCommandAndroidCommandUIEvent, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sign, userViewModelSignInAndroidCommandUIEvent, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userViewModelPhoneGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, signTvTxt);
            // sign gets the sign-in command above and this background, while its label text goes
            // to mboundView8; the drawable is loaded with sign's own context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sign, userViewModelSignedBackground);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realName, userViewModelRealNameGet);
            // realName and sexIcon use separate visibility values so that an empty name hides the
            // text while keeping its space and removes the icon entirely.
            this.realName.setVisibility(realNameTxtVmHasBuyVisibility);
            this.sexIcon.setVisibility(realNameTxtVmHasBuyVisibility1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signDays, signDaysTxt);
        }
    }
    // dirty flag: bits 0-4 are the view model's observable fields, bit 5 the view model, bit 6 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
