/*
 * Binds the evaluation dialog: an image view and a button trigger the view model's close and
 * submit commands, an EditText shows the feedback string both ways, and a text view shows
 * textSize. Setting the view model or a field change sets bits in mDirtyFlags and requests a
 * rebind, and executeBindings then re-reads only the parts those bits select. Text typed into the
 * EditText flows back through an inverse listener into the feedback field, whose change in turn
 * marks slot 0 dirty.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.EvalutationDialogViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class EvalutationDialogFragmentBindingImpl extends EvalutationDialogFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The rating bar and feedback layout have ids but no binding expressions, so they are placed
    // at indexes 5 and 6 after the bound views 0 to 4; 7 below is the total.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cbratingbar, 5);
    sViewsWithIds.put(R.id.feed_layout, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.Button mboundView2;
  @NonNull
  private final android.widget.EditText mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  // Inverse Binding Event Handlers
  // writes text typed into mboundView3 back to evalutationDialogViewModel.feedback
  private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Stores the EditText's current text in feedback; if the view model or its feedback field is
      // null the typed text is dropped. The store fires the field's change, which runs setText
      // with the same string, and setText leaves the view alone when the text is unchanged, so
      // typing does not loop.
      java.lang.String textString = TextViewBindingAdapter.getTextString(mboundView3);
      EvalutationDialogViewModel evalutationDialogViewModel = mEvalutationDialogViewModel;
      if (evalutationDialogViewModel != null) {
        ObservableField<java.lang.String> feedback = evalutationDialogViewModel.feedback;
        if (feedback != null) {
          feedback.set(textString);
        }
      }
    }
  };

  public EvalutationDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private EvalutationDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observable slots: 0 for feedback and 1 for textSize.
    super(bindingComponent, root, 2
        , (com.cb.ratingbar.CBRatingBar) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.Button) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.EditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 3 (0x8) is in every mask of executeBindings and is the only bit that installs the
        // text watcher, so the watcher is attached on full invalidation but not when just the view
        // model changes.
        mDirtyFlags = 0x8L;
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
    if (BR.evalutationDialogViewModel == variableId) {
      setEvalutationDialogViewModel((EvalutationDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEvalutationDialogViewModel(@Nullable EvalutationDialogViewModel EvalutationDialogViewModel) {
    this.mEvalutationDialogViewModel = EvalutationDialogViewModel;
    synchronized(this) {
      // Flag 2 (0x4) is in masks 0xc, 0xd and 0xe, so a new view model refreshes both commands and
      // both texts; the watcher stays, since it reads mEvalutationDialogViewModel each time it
      // fires.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.evalutationDialogViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match updateRegistration: 0 is feedback, 1 is textSize; any other slot returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeEvalutationDialogViewModelFeedback((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeEvalutationDialogViewModelTextSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEvalutationDialogViewModelFeedback(androidx.databinding.ObservableField<java.lang.String> EvalutationDialogViewModelFeedback, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEvalutationDialogViewModelTextSize(androidx.databinding.ObservableField<java.lang.String> EvalutationDialogViewModelTextSize, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock so changes made during the pass are kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String evalutationDialogViewModelTextSizeGet = null;
    java.lang.String evalutationDialogViewModelFeedbackGet = null;
    androidx.databinding.ObservableField<java.lang.String> evalutationDialogViewModelFeedback = null;
    com.velmemex.live.viewmodel.EvalutationDialogViewModel evalutationDialogViewModel = mEvalutationDialogViewModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand evalutationDialogViewModelCloseCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand evalutationDialogViewModelSubmitEvaCommand = null;
    androidx.databinding.ObservableField<java.lang.String> evalutationDialogViewModelTextSize = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // The commands are plain fields, not observable, so they are read again only when the view
      // model is set (0x4) or everything is invalidated (0x8); reassigning them on the same view
      // model is not picked up.
      if ((dirtyFlags & 0xcL) != 0) {

          if (evalutationDialogViewModel != null) {
            // read EvalutationDialogViewModel.closeCommand
            evalutationDialogViewModelCloseCommand = evalutationDialogViewModel.closeCommand;
            // read EvalutationDialogViewModel.submitEvaCommand
            evalutationDialogViewModelSubmitEvaCommand = evalutationDialogViewModel.submitEvaCommand;
          }
      }
      // Example: feedback.set sets 0x1; 0x1 & 0xd is non-zero while 0x1 & 0xc and 0x1 & 0xe are
      // zero, so only the EditText text is refreshed.
      if ((dirtyFlags & 0xdL) != 0) {

          if (evalutationDialogViewModel != null) {
            // read EvalutationDialogViewModel.feedback
            evalutationDialogViewModelFeedback = evalutationDialogViewModel.feedback;
          }
          // Moves the slot-0 listener to the current feedback field; a null view model or field
          // only removes the old one and the EditText gets null text.
          updateRegistration(0, evalutationDialogViewModelFeedback);


          if (evalutationDialogViewModelFeedback != null) {
            // read EvalutationDialogViewModel.feedback.get()
            evalutationDialogViewModelFeedbackGet = evalutationDialogViewModelFeedback.get();
          }
      }
      if ((dirtyFlags & 0xeL) != 0) {

          if (evalutationDialogViewModel != null) {
            // read EvalutationDialogViewModel.textSize
            evalutationDialogViewModelTextSize = evalutationDialogViewModel.textSize;
          }
          updateRegistration(1, evalutationDialogViewModelTextSize);


          if (evalutationDialogViewModelTextSize != null) {
            // read EvalutationDialogViewModel.textSize.get()
            evalutationDialogViewModelTextSizeGet = evalutationDialogViewModelTextSize.get();
          }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // With a null view model both commands passed to the click adapter are null.
      ViewAdapter.onClickCommand(this.mboundView1, evalutationDialogViewModelCloseCommand, false);
      ViewAdapter.onClickCommand(this.mboundView2, evalutationDialogViewModelSubmitEvaCommand, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, evalutationDialogViewModelFeedbackGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Only the after-change inverse listener is installed; the three null callbacks add nothing.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // textSize is applied as the text of mboundView4, not as a size.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, evalutationDialogViewModelTextSizeGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): evalutationDialogViewModel.feedback
      flag 1 (0x2L): evalutationDialogViewModel.textSize
      flag 2 (0x4L): evalutationDialogViewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
