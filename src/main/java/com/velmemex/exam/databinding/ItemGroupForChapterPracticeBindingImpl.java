/*
 * Binds a PracticeViewModel to the chapter-practice group row. The course name comes from allData,
 * the icon switches between a drop-down arrow and a right arrow by isDropDown, and a click on the
 * inner RelativeLayout goes to onParentClick. Setters, field-change callbacks and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits under
 * the lock, rereads only the values whose masks they hit, and updates only the matching views. The
 * isDropDown and allData fields are observed and trigger their own partial rebinds, while
 * onParentClick is read only when the whole view model is replaced.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.viewModel.PracticeViewModel;
import com.velmemex.res.R;

/**
 * Bit meanings in mDirtyFlags: 0x1 is isDropDown, 0x2 is allData, 0x4 is a new view model and 0x8
 * is a full invalidate. Every mask tested in executeBindings includes 0x8, so a full invalidate
 * refreshes everything.
 */
public class ItemGroupForChapterPracticeBindingImpl extends ItemGroupForChapterPracticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Four slots cover the root LinearLayout, the RelativeLayout, the text view and the image
     * view, each found by its binding tag.
     */
    public ItemGroupForChapterPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupForChapterPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 is isDropDown and local id 1 is allData, which must
        // match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Tags are cleared once the views have been found through them, so the layout's binding
        // tags do not stay on the views.
        this.itemGroupCourseName.setTag(null);
        this.itemGroupIco.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first frame is bound even if no view model is ever set, which shows an empty
        // name and the right arrow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 already covers every branch, so any earlier
                // bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or field change marks a bit until executeBindings
            // clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, so a generic setVariable caller can tell that this
        // layout does not use that variable.
        if (BR.groupViewModel == variableId) {
            setGroupViewModel((com.velmemex.exam.viewModel.PracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupViewModel(@Nullable PracticeViewModel GroupViewModel) {
        this.mGroupViewModel = GroupViewModel;
        synchronized(this) {
            // Bit 0x4 is inside masks 0xd, 0xc and 0xe, so a new view model rereads the icon
            // state, the click listener and the course name.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding, such as a parent layout that includes it, get the change
        // before the rebind runs.
        notifyPropertyChanged(BR.groupViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true means the change was relevant and a rebind is needed. Unknown local ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupViewModelIsDropDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeGroupViewModelAllData((androidx.databinding.ObservableField<com.velmemex.exam.entity.PracticeBaseModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupViewModelIsDropDown(androidx.databinding.ObservableField<java.lang.Boolean> GroupViewModelIsDropDown, int fieldId) {
        // A set on an ObservableField reports BR._all, which is the only id that marks the field
        // dirty here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupViewModelAllData(androidx.databinding.ObservableField<com.velmemex.exam.entity.PracticeBaseModel> GroupViewModelAllData, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives while binding is
        // running sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int groupViewModelIsDropDownMipmapDropDownArrowMipmapCourseChapterArrowRight = 0;
        com.velmemex.exam.viewModel.PracticeViewModel groupViewModel = mGroupViewModel;
        java.lang.String groupViewModelAllDataCourseName = null;
        java.lang.Boolean groupViewModelIsDropDownGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxGroupViewModelIsDropDownGet = false;
        android.view.View.OnClickListener groupViewModelOnParentClick = null;
        com.velmemex.exam.entity.PracticeBaseModel groupViewModelAllDataGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> groupViewModelIsDropDown = null;
        androidx.databinding.ObservableField<com.velmemex.exam.entity.PracticeBaseModel> groupViewModelAllData = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is isDropDown (0x1), a new view model (0x4) or a full invalidate (0x8),
            // which are the cases that can change the icon.
            if ((dirtyFlags & 0xdL) != 0) {

                if (groupViewModel != null) {
                    // read groupViewModel.isDropDown
                    groupViewModelIsDropDown = groupViewModel.isDropDown;
                }
                // Moves the slot 0 listener onto the current field and off any previous one. When
                // the view model is null, the slot is unregistered.
                updateRegistration(0, groupViewModelIsDropDown);


                if (groupViewModelIsDropDown != null) {
                    // read groupViewModel.isDropDown.get()
                    groupViewModelIsDropDownGet = groupViewModelIsDropDown.get();
                }


                // safeUnbox turns null into false, so a missing view model, field or value shows
                // the right arrow.
                androidxDatabindingViewDataBindingSafeUnboxGroupViewModelIsDropDownGet = androidx.databinding.ViewDataBinding.safeUnbox(groupViewModelIsDropDownGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxGroupViewModelIsDropDownGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            }
            // Mask 0xc leaves out the field bits. onParentClick is a plain field that is not
            // observed, so reassigning it inside the view model takes effect only after
            // setGroupViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                if (groupViewModel != null) {
                    // read groupViewModel.onParentClick
                    groupViewModelOnParentClick = groupViewModel.onParentClick;
                }
            }
            // Mask 0xe is allData (0x2), a new view model (0x4) or a full invalidate (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (groupViewModel != null) {
                    // read groupViewModel.allData
                    groupViewModelAllData = groupViewModel.allData;
                }
                // Registration comes before the null checks, so a row whose allData is still empty
                // will still refresh when data arrives later.
                updateRegistration(1, groupViewModelAllData);


                if (groupViewModelAllData != null) {
                    // read groupViewModel.allData.get()
                    groupViewModelAllDataGet = groupViewModelAllData.get();
                }


                // For example, if allData later holds a model whose courseName is "Algebra", bit
                // 0x2 brings this branch back and the text becomes "Algebra". Clearing allData
                // makes the text null.
                if (groupViewModelAllDataGet != null) {
                    // read groupViewModel.allData.get().courseName
                    groupViewModelAllDataCourseName = groupViewModelAllDataGet.getCourseName();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xdL) != 0) {
            // expanded groups show the drop-down arrow, collapsed ones the right arrow
            groupViewModelIsDropDownMipmapDropDownArrowMipmapCourseChapterArrowRight = androidxDatabindingViewDataBindingSafeUnboxGroupViewModelIsDropDownGet ? R.mipmap.drop_down_arrow : R.mipmap.course_chapter_arrow_right;
        }
        // The text is rewritten only when its mask matches. Toggling isDropDown sets 0x1, and 0x1
        // & 0xe is 0, so the name is left untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGroupCourseName, groupViewModelAllDataCourseName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Takes the resource id picked above. When isDropDown flips to true, 0x1 & 0xd is
            // nonzero and the drop-down arrow replaces the right arrow.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.itemGroupIco, groupViewModelIsDropDownMipmapDropDownArrowMipmapCourseChapterArrowRight);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model passes a null listener, which removes any earlier click handler
            // from the row.
            this.mboundView1.setOnClickListener(groupViewModelOnParentClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupViewModel.isDropDown
        flag 1 (0x2L): groupViewModel.allData
        flag 2 (0x4L): groupViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): groupViewModel.isDropDown.get() ? @mipmap/drop_down_arrow : @mipmap/course_chapter_arrow_right
        flag 5 (0x20L): groupViewModel.isDropDown.get() ? @mipmap/drop_down_arrow : @mipmap/course_chapter_arrow_right
    flag mapping end*/
}
