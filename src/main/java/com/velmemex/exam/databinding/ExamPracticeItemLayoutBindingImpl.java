/*
 * Keeps one practice-item row in step with its ExamBankPracticeItemViewModel. Setting the model,
 * or a change in its observed entity or methodString field, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then rereads only the model values under the set bits and
 * writes them to the views. The course name comes from entity.get().getCourseName() and the method
 * text from methodString. methodColor picks the method text color and is read together with the
 * click command put on the root layout. Every read is null-guarded, so a null model leaves both
 * texts null, the color index at 0 and a null click command.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;

public class ExamPracticeItemLayoutBindingImpl extends ExamPracticeItemLayoutBinding {

    /**
     * Both lookup tables are null because every bound view in this row is located through its
     * binding tag rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ExamPracticeItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 3 slots: 0 is the root LinearLayout, 1 is
        // the method-name TextView and 2 is the course-name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExamPracticeItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: entity (local id 0) and methodString (local id 1).
        // The views follow the base-class parameter order, so bindings[2], the course name, comes
        // before bindings[1].
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.examPracticeItemCourseName.setTag(null);
        this.examPracticeItemMethodName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside all three masks tested in
                // executeBindings (0xd, 0xe and 0xc), so every view group is rewritten.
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
        // Returns false for any other id, so a caller setting variables by id can tell that this
        // layout does not declare it.
        if (BR.practiceItemModel == variableId) {
            setPracticeItemModel((com.velmemex.exam.viewModel.ExamBankPracticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPracticeItemModel(@Nullable com.velmemex.exam.viewModel.ExamBankPracticeItemViewModel PracticeItemModel) {
        this.mPracticeItemModel = PracticeItemModel;
        synchronized(this) {
            // 0x4 marks the model itself. It lies in all three masks, so a new model causes
            // entity, methodString, methodColor and onItemClick to be reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.practiceItemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateRegistration: 0 for entity and 1 for
        // methodString. Returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePracticeItemModelEntity((androidx.databinding.ObservableField<com.velmemex.exam.response.ExamBankResponse.Practice>) object, fieldId);
            case 1 :
                return onChangePracticeItemModelMethodString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePracticeItemModelEntity(androidx.databinding.ObservableField<com.velmemex.exam.response.ExamBankResponse.Practice> PracticeItemModelEntity, int fieldId) {
        // ObservableField reports a set() with BR._all. Any other field id is ignored and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the entity handler but sets bit 0x2. Only the 0xe mask picks that
     * bit up, so only the method-name text is rewritten.
     */
    private boolean onChangePracticeItemModelMethodString(androidx.databinding.ObservableField<java.lang.String> PracticeItemModelMethodString, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int practiceItemModelMethodColor = 0;
        java.lang.String practiceItemModelMethodStringGet = null;
        java.lang.String practiceItemModelEntityCourseName = null;
        androidx.databinding.ObservableField<com.velmemex.exam.response.ExamBankResponse.Practice> practiceItemModelEntity = null;
        com.velmemex.exam.response.ExamBankResponse.Practice practiceItemModelEntityGet = null;
        boolean practiceItemModelMethodColorIsCancel = false;
        androidx.databinding.ObservableField<java.lang.String> practiceItemModelMethodString = null;
        int practiceItemModelMethodNameTextColor = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand practiceItemModelOnItemClick = null;
        com.velmemex.exam.viewModel.ExamBankPracticeItemViewModel practiceItemModel = mPracticeItemModel;

        // 0xf covers all four input bits: entity, methodString, model and full refresh.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is full refresh | model | entity. Example: if only entity changed,
                // dirtyFlags is 0x1, so 0x1 & 0xd is nonzero and this block runs while the 0xe and
                // 0xc blocks are skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (practiceItemModel != null) {
                            // read practiceItemModel.entity
                            practiceItemModelEntity = practiceItemModel.entity;
                        }
                        // Registering on every pass keeps the listener on the current model's
                        // entity field. When the model is null, passing null here drops any
                        // listener left on a previous model's field.
                        updateRegistration(0, practiceItemModelEntity);


                        if (practiceItemModelEntity != null) {
                            // read practiceItemModel.entity.get()
                            practiceItemModelEntityGet = practiceItemModelEntity.get();
                        }


                        // A null at any link (model, entity field or its value) leaves the course
                        // name null, which setText shows as empty text.
                        if (practiceItemModelEntityGet != null) {
                            // read practiceItemModel.entity.get().courseName
                            practiceItemModelEntityCourseName = practiceItemModelEntityGet.getCourseName();
                        }
                }
                // 0xe is full refresh | model | methodString.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (practiceItemModel != null) {
                            // read practiceItemModel.methodString
                            practiceItemModelMethodString = practiceItemModel.methodString;
                        }
                        updateRegistration(1, practiceItemModelMethodString);


                        if (practiceItemModelMethodString != null) {
                            // read practiceItemModel.methodString.get()
                            practiceItemModelMethodStringGet = practiceItemModelMethodString.get();
                        }
                }
                // 0xc is full refresh | model. methodColor and onItemClick are plain fields with
                // no listener, so they are reread only when the model is replaced or everything is
                // invalidated.
                if ((dirtyFlags & 0xcL) != 0) {

                    if (practiceItemModel != null) {
                        // read practiceItemModel.methodColor
                        practiceItemModelMethodColor = practiceItemModel.methodColor;
                        // read practiceItemModel.onItemClick
                        practiceItemModelOnItemClick = practiceItemModel.onItemClick;
                    }


                    // a method color of 2 selects the cancel color
                    practiceItemModelMethodColorIsCancel = practiceItemModelMethodColor == 2;
                    if((dirtyFlags & 0xcL) != 0) {
                        if(practiceItemModelMethodColorIsCancel) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read practiceItemModel.methodColor == 2 ? @color/cancel_color : @color/main_theme_color
                        practiceItemModelMethodNameTextColor = getColorFromResource(this.examPracticeItemMethodName, practiceItemModelMethodColorIsCancel ? com.velmemex.exam.R.color.cancel_color : com.velmemex.exam.R.color.main_theme_color);
                }
        }
            // The writes use the same masks as the reads above, so a view is touched only when its
            // source was reread in this pass.
            if ((0xdL & dirtyFlags) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examPracticeItemCourseName, practiceItemModelEntityCourseName);
            }
            if ((0xeL & dirtyFlags) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examPracticeItemMethodName, practiceItemModelMethodStringGet);
            }
            if ((0xcL & dirtyFlags) != 0) {

                this.examPracticeItemMethodName.setTextColor(practiceItemModelMethodNameTextColor);
                // Binds the model's click command to the whole row root rather than to a single
                // text view.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, practiceItemModelOnItemClick, false);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): practiceItemModel.entity
        flag 1 (0x2L): practiceItemModel.methodString
        flag 2 (0x4L): practiceItemModel
        flag 3 (0x8L): null
        flag 4 (0x10L): practiceItemModel.methodColor == 2 ? @color/cancel_color : @color/main_theme_color (false)
        flag 5 (0x20L): practiceItemModel.methodColor == 2 ? @color/cancel_color : @color/main_theme_color (true)
    flag mapping end*/
}
