/*
 * Binds a chapter row in both directions. The view model's capterName field is shown in a TextView
 * and written back from it, and the model's itemClick command is set on the row's RelativeLayout.
 * Setting the model, or a change to capterName, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views those
 * bits cover. The constructor maps the three views, clears their tags and calls invalidateAll, so
 * the first pass sets every binding, including the text watcher that feeds edits back through
 * mboundView1androidTextAttrChanged.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.CourseChapterViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class CourseChapterItemBindingImpl extends CourseChapterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only expandView is found by its id, and it is stored at index 2. Slots 0 and 1 are
        // filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand_view, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.capterName.get()
            //         is viewModel.capterName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.capterName
            ObservableField<String> viewModelCapterName = null;
            // viewModel.capterName != null
            boolean viewModelCapterNameJavaLangObjectNull = false;
            // viewModel
            CourseChapterViewModel viewModel = mCourseChapterViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCapterName = viewModel.capterName;

                viewModelCapterNameJavaLangObjectNull = (viewModelCapterName) != (null);
                if (viewModelCapterNameJavaLangObjectNull) {




                    viewModelCapterName.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public CourseChapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of three views, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseChapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, used by updateRegistration(0, ...) to watch capterName.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts the first bind pass. The all-ones initial value of mDirtyFlags is replaced here
        // by the full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 on its own already selects every
                // binding in executeBindings, including the watcher.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, so a generic caller can tell that this layout has no such
        // variable.
        if (BR.courseChapterViewModel == variableId) {
            setCourseChapterViewModel((com.velmemex.course.viewModel.CourseChapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseChapterViewModel(@Nullable com.velmemex.course.viewModel.CourseChapterViewModel CourseChapterViewModel) {
        this.mCourseChapterViewModel = CourseChapterViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both capterName and itemClick from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's courseChapterViewModel property that the model
        // changed.
        notifyPropertyChanged(BR.courseChapterViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot id is ignored.
                return onChangeCourseChapterViewModelCapterName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseChapterViewModelCapterName(androidx.databinding.ObservableField<java.lang.String> CourseChapterViewModelCapterName, int fieldId) {
        // ObservableField.set sends BR._all. A new capterName value therefore sets bit 0x1 and
        // returns true to request a rebind, while other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        CourseChapterViewModel viewModel = mCourseChapterViewModel;
        // viewModel.capterName
        ObservableField<String> viewModelCapterName = null;
        // viewModel.capterName.get()
        String viewModelCapterNameGet = null;
        // viewModel.itemClick
        BindingCommand viewModelItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.capterName
                    viewModelCapterName = viewModel.capterName;
                }
                // Called even when the field is null, so a previous model's field stops being
                // observed once the model is gone.
                updateRegistration(0, viewModelCapterName);


                if (viewModelCapterName != null) {
                    // read viewModel.capterName.get()
                    viewModelCapterNameGet = viewModelCapterName.get();
                }
            // itemClick is reread only for a new model or a full invalidation. A capterName change
            // alone gives dirtyFlags 0x1, and 0x1 & 0x6 = 0, so the click handler is left as it
            // was.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelCapterNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, so the watcher is set once rather than added
            // again on every text update.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.capterName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
