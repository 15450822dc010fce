/*
 * Holds typed references to the views of fragment_user and to the UserViewModel it shows, and
 * leaves the setter to a concrete subclass. inflate and bind both build it through ViewDataBinding
 * with the default binding component, so callers reach the views as fields instead of looking them
 * up by id.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.kymjs.kjframe.widget.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.UserViewModel;

/**
 * Binding for fragment_user: the profile header (head, real name, sex icon), the sign-in button and day count.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  /**
   * The five views are set once in the constructor and are final, so callers can keep and read
   * them for the life of the binding.
   */
  @NonNull
  public final RoundImageView head;

  @NonNull
  public final TextView realName;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final LinearLayout sign;

  @NonNull
  public final TextView signDays;

  /**
   * Only the subclass setter writes this; getUserViewModel returns null until that setter has run.
   */
  @Bindable
  protected UserViewModel mUserViewModel;

  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView head, TextView realName, ImageView sexIcon, LinearLayout sign, TextView signDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.realName = realName;
    this.sexIcon = sexIcon;
    this.sign = sign;
    this.signDays = signDays;
  }

  public abstract void setUserViewModel(@Nullable UserViewModel userViewModel);

  @Nullable
  public UserViewModel getUserViewModel() {
    return mUserViewModel;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null the inflated view is not attached, whatever attachToRoot says, as with
    // LayoutInflater.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View view) {
    return (FragmentUserBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user);
  }
}
