/*
 * Concrete binding for the chapter-practice group row: it shows the view model's name, attaches
 * onParentClick to the clickable RelativeLayout, and switches the icon between two arrow mipmaps
 * according to the observable isDropDown flag. Dirty bits 0x1 (isDropDown changed), 0x2
 * (setGroupViewModel2) and 0x4 (invalidateAll) are taken and cleared in executeBindings. The name
 * and the click listener are plain fields, so they are re-read only for 0x2 or 0x4, while the icon
 * is recomputed for any bit. Setters and the change callback only mark bits and request a rebind.
 */
package com.velmemex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.viewModel.PracticeItemViewModel;
import com.velmemex.res.R;

/**
 * R here is com.velmemex.res.R, because the arrow mipmaps come from that module, not this package's
 * R.
 */
public class ItemGroupForChapterPractice2BindingImpl extends ItemGroupForChapterPractice2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ItemGroupForChapterPractice2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 tagged views: root LinearLayout 0, clickable RelativeLayout 1, name text 2 and icon 3;
        // no views are mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupForChapterPractice2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked observable: isDropDown, at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.itemGroupCourseName.setTag(null);
        this.itemGroupIco.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and 0x6 checks, so the first pass sets the name,
                // the listener and the icon.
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
        // Only BR.groupViewModel2 is handled; any other id returns false.
        if (BR.groupViewModel2 == variableId) {
            setGroupViewModel2((PracticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGroupViewModel2(@Nullable PracticeItemViewModel GroupViewModel2) {
        this.mGroupViewModel2 = GroupViewModel2;
        synchronized(this) {
            // 0x2 is inside both 0x6 and 0x7, so a new model refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupViewModel2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroupViewModel2IsDropDown((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupViewModel2IsDropDown(ObservableField<java.lang.Boolean> GroupViewModel2IsDropDown, int fieldId) {
        // Only a whole-value set of isDropDown marks 0x1, and that bit refreshes only the icon,
        // since 0x1 & 0x6 = 0.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and reset under the lock, so a change marked during the pass
            // triggers another one.
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxGroupViewModel2IsDropDownGet = false;
        int androidxDatabindingViewDataBindingGroupViewModel2IsDropDownGetGroupForChapterPractice2R3Drawable = 0;
        ObservableField<java.lang.Boolean> GroupViewModel2IsDropDown = null;
        com.velmemex.exam.viewModel.PracticeItemViewModel groupViewModel2 = mGroupViewModel2;
        java.lang.String groupViewModel2Name = null;
        java.lang.Boolean androidxDatabindingViewDataBindingGroupViewModel2IsDropDownGet = null;
        android.view.View.OnClickListener groupViewModel2OnParentClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 covers a new model or a full invalidate; an isDropDown change alone (0x1)
            // neither re-reads nor rewrites the name and the listener.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (groupViewModel2 != null) {
                        // read groupViewModel2.name
                        groupViewModel2Name = groupViewModel2.name;
                        // read groupViewModel2.onParentClick
                        groupViewModel2OnParentClick = groupViewModel2.onParentClick;
                    }
            }


            // Read for any bit, because the icon always depends on the current observable.
            if (groupViewModel2 != null) {
                // read groupViewModel2.isDropDown
                GroupViewModel2IsDropDown = groupViewModel2.isDropDown;
            }
            // Slot 0 follows the current isDropDown; a null drops the listener.
            updateRegistration(0, GroupViewModel2IsDropDown);


            // A missing model, observable or value leaves the Boolean null, and safeUnbox turns
            // that into false, so the icon falls back to course_chapter_arrow_right; isDropDown
            // holding true gives drop_down_arrow.
            if (GroupViewModel2IsDropDown != null) {
                // read groupViewModel2.isDropDown.get()
                androidxDatabindingViewDataBindingGroupViewModel2IsDropDownGet = GroupViewModel2IsDropDown.get();
            }


            // read SafeUnbox.unbox(groupViewModel2.isDropDown.get())
            androidxDatabindingViewDataBindingSafeUnboxGroupViewModel2IsDropDownGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingGroupViewModel2IsDropDownGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxGroupViewModel2IsDropDownGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read SafeUnbox.unbox(groupViewModel2.isDropDown.get()) ? R.mipmap.drop_down_arrow : R.mipmap.course_chapter_arrow_right
                androidxDatabindingViewDataBindingGroupViewModel2IsDropDownGetGroupForChapterPractice2R3Drawable = ((androidxDatabindingViewDataBindingSafeUnboxGroupViewModel2IsDropDownGet) ? (R.mipmap.drop_down_arrow) : (R.mipmap.course_chapter_arrow_right));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for every pending bit, so after a rebind the icon matches isDropDown;
            // setImageSrc receives the chosen mipmap id.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.itemGroupIco, androidxDatabindingViewDataBindingGroupViewModel2IsDropDownGetGroupForChapterPractice2R3Drawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model gives a null name and a null listener, which clear both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGroupCourseName, groupViewModel2Name);
            this.mboundView1.setOnClickListener(groupViewModel2OnParentClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupViewModel2.isDropDown
        flag 1 (0x2L): groupViewModel2
        flag 2 (0x4L): null
        flag 3 (0x8L): SafeUnbox.unbox(groupViewModel2.isDropDown.get()) ? R.mipmap.drop_down_arrow : R.mipmap.course_chapter_arrow_right
        flag 4 (0x10L): SafeUnbox.unbox(groupViewModel2.isDropDown.get()) ? R.mipmap.drop_down_arrow : R.mipmap.course_chapter_arrow_right
    flag mapping end*/
}
