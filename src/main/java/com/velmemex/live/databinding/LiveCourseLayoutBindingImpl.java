/*
 * Fills the course-info layout from a LiveCourseInfoViewModel. The teacher's name, description and
 * image come from the entity held in the model's observable courseInfo field, and the name row and
 * intro block are hidden when their text is empty. Setting the model sets bit 0x2, a new
 * courseInfo value sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings
 * takes and clears these bits, and since every path tests mask 0x7, any one of them re-reads and
 * rebinds all views.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LiveCourseInfoViewModel;

public class LiveCourseLayoutBindingImpl extends LiveCourseLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four ids have no binding tag, so they take slots 6 to 9, after the six tagged
        // views in slots 0 to 5.
        sViewsWithIds.put(R.id.teacher_intro_tip, 6);
        sViewsWithIds.put(R.id.web_view_parent, 7);
        sViewsWithIds.put(R.id.teacher_layout, 8);
        sViewsWithIds.put(R.id.teacher_intro, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout teacherIntroLayout;
    @NonNull
    private final android.widget.RelativeLayout teacherNameLayout;
    @NonNull
    private final android.widget.TextView teacherNameText;
    @NonNull
    private final android.widget.TextView teacherDescText;

    public LiveCourseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveCourseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, for the courseInfo ObservableField; the remaining
        // arguments hand the base class its public views from the mapped slots.
        super(bindingComponent, root, 1
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.teacherIntroLayout = (android.widget.LinearLayout) bindings[1];
        this.teacherIntroLayout.setTag(null);
        this.teacherNameLayout = (android.widget.RelativeLayout) bindings[2];
        this.teacherNameLayout.setTag(null);
        this.teacherNameText = (android.widget.TextView) bindings[3];
        this.teacherNameText.setTag(null);
        this.teacherDescText = (android.widget.TextView) bindings[5];
        this.teacherDescText.setTag(null);
        // teacherHead comes from tagged slot 4, so its tag is cleared along with the others.
        this.teacherHead.setTag(null);
        setRootTag(root);
        // Flag 0x4 alone selects the whole of executeBindings, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.liveCourseModel == variableId) {
            setLiveCourseModel((LiveCourseInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveCourseModel(@Nullable LiveCourseInfoViewModel LiveCourseModel) {
        this.mLiveCourseModel = LiveCourseModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read courseInfo from the new model and move the observer
            // registration to that field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveCourseModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveCourseModelCourseInfo((androidx.databinding.ObservableField<com.velmemex.live.entity.LiveCourseEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveCourseModelCourseInfo(androidx.databinding.ObservableField<com.velmemex.live.entity.LiveCourseEntity> LiveCourseModelCourseInfo, int fieldId) {
        // Only BR._all from the ObservableField, as sent by its set, dirties the binding. Edits to
        // fields inside the held entity are not observed and appear only after another rebind.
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
            // Snapshot and clear under the lock, so updates that arrive during this pass land in
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String liveCourseModelCourseInfoTeacherName = null;
        int liveCourseModelCourseInfoTeacherNameJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        java.lang.String liveCourseModelCourseInfoTeacherIntro = null;
        androidx.databinding.ObservableField<com.velmemex.live.entity.LiveCourseEntity> liveCourseModelCourseInfoField = null;
        com.velmemex.live.entity.LiveCourseEntity liveCourseModelCourseInfo = null;
        boolean liveCourseModelCourseInfoCourseDescJavaLangStringEmpty = false;
        int liveCourseModelCourseInfoCourseDescJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        com.velmemex.live.entity.LiveCourseEntity.TeacherEntity liveCourseModelCourseInfoTeacher = null;
        com.velmemex.live.viewmodel.LiveCourseInfoViewModel liveCourseModel = mLiveCourseModel;
        java.lang.String liveCourseModelCourseInfoCourseDesc = null;
        boolean liveCourseModelCourseInfoTeacherNameJavaLangStringEmpty = false;
        java.lang.String liveCourseModelCourseInfoTeacherImg = null;

        int liveCourseModelCourseTeacherHead = 0;
        // Any of the three bits enters this block, and there is no finer split, so a teacher
        // change also recomputes the description's visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                // placeholder image for the teacher head
                liveCourseModelCourseTeacherHead = com.velmemex.res.R.mipmap.course_teacher_head;

                    if (liveCourseModel != null) {
                        // read liveCourseModel.courseInfo
                        liveCourseModelCourseInfoField = liveCourseModel.courseInfo;
                    }
                    // Registers a listener on the current courseInfo field under id 0, or removes
                    // it when the model and so the field are null.
                    updateRegistration(0, liveCourseModelCourseInfoField);


                    if (liveCourseModelCourseInfoField != null) {
                        // read liveCourseModel.courseInfo.get()
                        liveCourseModelCourseInfo = liveCourseModelCourseInfoField.get();
                    }


                    // A null entity leaves the description and teacher null, and a null teacher
                    // leaves the image, name and intro null; these nulls are passed on to the
                    // views as they are.
                    if (liveCourseModelCourseInfo != null) {
                        // read liveCourseModel.courseInfo.courseDesc
                        liveCourseModelCourseInfoCourseDesc = liveCourseModelCourseInfo.getCourseDesc();
                        // read liveCourseModel.courseInfo.teacher
                        liveCourseModelCourseInfoTeacher = liveCourseModelCourseInfo.getTeacher();
                    }


                    // mvvmhabit's StringUtils.isEmpty decides the description's emptiness: when it
                    // reports empty the intro layout gets View.GONE, otherwise View.VISIBLE.
                    liveCourseModelCourseInfoCourseDescJavaLangStringEmpty = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(liveCourseModelCourseInfoCourseDesc);
            if((dirtyFlags & 0x7L) != 0) {
                if(liveCourseModelCourseInfoCourseDescJavaLangStringEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read isEmpty(liveCourseModel.courseInfo.courseDesc) ? View.GONE : View.VISIBLE
            liveCourseModelCourseInfoCourseDescJavaLangStringEmptyViewGONEViewVISIBLE = ((liveCourseModelCourseInfoCourseDescJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // The teacher's desc is kept in the variable named for the intro and written to
                // teacherDescText, not to the public teacherIntro view.
                if (liveCourseModelCourseInfoTeacher != null) {
                    // read liveCourseModel.courseInfo.teacher.img
                    liveCourseModelCourseInfoTeacherImg = liveCourseModelCourseInfoTeacher.getImg();
                    // read liveCourseModel.courseInfo.teacher.name
                    liveCourseModelCourseInfoTeacherName = liveCourseModelCourseInfoTeacher.getName();
                    // read liveCourseModel.courseInfo.teacher.desc
                    liveCourseModelCourseInfoTeacherIntro = liveCourseModelCourseInfoTeacher.getDesc();
                }

                    // Same rule for the name row. For example, a teacher whose name isEmpty
                    // reports empty hides teacherNameLayout, while a non-empty name shows it, with
                    // the name in teacherNameText.
                    liveCourseModelCourseInfoTeacherNameJavaLangStringEmpty = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(liveCourseModelCourseInfoTeacherName);
            if((dirtyFlags & 0x7L) != 0) {
                if(liveCourseModelCourseInfoTeacherNameJavaLangStringEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read isEmpty(liveCourseModel.courseInfo.teacher.name) ? View.GONE : View.VISIBLE
            liveCourseModelCourseInfoTeacherNameJavaLangStringEmptyViewGONEViewVISIBLE = ((liveCourseModelCourseInfoTeacherNameJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All five views are written together on every pass, since each depends on the single
            // courseInfo value.
            this.teacherIntroLayout.setVisibility(liveCourseModelCourseInfoCourseDescJavaLangStringEmptyViewGONEViewVISIBLE);
            this.teacherNameLayout.setVisibility(liveCourseModelCourseInfoTeacherNameJavaLangStringEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherNameText, liveCourseModelCourseInfoTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherDescText, liveCourseModelCourseInfoTeacherIntro);
            // Hands the teacher image string and the placeholder resource id to the module's
            // setRoundImageViewUri adapter.
            com.velmemex.live.adapter.ViewAdapter.setRoundImageViewUri(this.teacherHead, liveCourseModelCourseInfoTeacherImg, liveCourseModelCourseTeacherHead);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
