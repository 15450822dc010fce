/*
 * Binds the course detail screen to CourseDetailViewModel.courseInfo, an ObservableField holding a
 * CourseInfoBean. Setting the model or replacing the bean sets dirty bits and asks for a rebind.
 * executeBindings then reads the bean's course name, course description, teacher name, teacher
 * description and head URL. It pushes these into the title, two text views, the head image and the
 * visibility of two sections. Only the courseInfo field is registered, so the getters are read
 * fresh on each pass, but a change inside the bean does not start a pass by itself.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.bean.CourseInfoBean;
import com.velmemex.course.viewModel.CourseDetailViewModel;

import me.goldze.mvvmhabit.utils.StringUtils;

public class CourseDetailFragmentBindingImpl extends CourseDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are found by id, at slots 7 to 10. Slots 0 to 6 are the tagged views, some of
        // which receive bound values.
        sViewsWithIds.put(R.id.teacher_intro_tip, 7);
        sViewsWithIds.put(R.id.course_introduce, 8);
        sViewsWithIds.put(R.id.teacher_layout, 9);
        sViewsWithIds.put(R.id.teacher_intro, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public CourseDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in total: seven tag-mapped views plus the four found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CourseDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot for the courseInfo registration. The array entries are
        // cast to the parent's view fields in the order the parent declares them.
        super(bindingComponent, root, 1
            , (com.velmemex.base.view.CustomTitleView) bindings[1]
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[8]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clearing each tag removes the marker that mapBindings used to find that view.
        this.activityResetPasswordTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.teacherHead.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-invalidation bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough here, because every update in executeBindings tests the
                // mask 0x7.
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
        if (BR.courseDetailViewModel == variableId) {
            setCourseDetailViewModel((com.velmemex.course.viewModel.CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseDetailViewModel(@Nullable com.velmemex.course.viewModel.CourseDetailViewModel CourseDetailViewModel) {
        this.mCourseDetailViewModel = CourseDetailViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read courseInfo from the new model and move the
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.courseDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is courseInfo and no other slot exists, so any other id returns false.
                return onChangeCourseDetailViewModelCourseInfo((androidx.databinding.ObservableField<com.velmemex.course.bean.CourseInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseDetailViewModelCourseInfo(androidx.databinding.ObservableField<com.velmemex.course.bean.CourseInfoBean> CourseDetailViewModelCourseInfo, int fieldId) {
        // Reacts only to BR._all, which ObservableField.set sends when a new CourseInfoBean is
        // stored. That sets bit 0x1.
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
        // Flags are taken and zeroed under the lock, so a change that arrives during the pass
        // schedules its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.courseInfo.teacherDesc
        java.lang.String viewModelCourseInfoTeacherDesc = null;
        // viewModel.courseInfo.teacherHeadUrl
        java.lang.String viewModelCourseInfoTeacherHeadUrl = null;
        // viewModel.courseInfo.courseName
        java.lang.String viewModelCourseInfoCourseName = null;
        // viewModel.courseInfo
        ObservableField<CourseInfoBean> viewModelCourseInfo = null;
        // viewModel.courseInfo.teacherName
        java.lang.String viewModelCourseInfoTeacherName = null;
        // viewModel.courseInfo.courseDesc
        java.lang.String viewModelCourseInfoCourseDesc = null;
        // viewModel
        CourseDetailViewModel viewModel = mCourseDetailViewModel;
        // viewModel.courseInfo.get()
        CourseInfoBean viewModelCourseInfoGet = null;
        // StringUtils.isEmpty(viewModel.courseInfo.teacherName)
        boolean viewModelCourseInfoTeacherNameEmpty = false;
        // StringUtils.isEmpty(viewModel.courseInfo.courseDesc)
        boolean viewModelCourseInfoCourseDescEmpty = false;
        // StringUtils.isEmpty(viewModel.courseInfo.teacherName) ? 8 : 0
        int viewModelCourseInfoTeacherNameVisibility = 0;
        // StringUtils.isEmpty(viewModel.courseInfo.courseDesc) ? 8 : 0
        int viewModelCourseInfoCourseDescVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.courseInfo
                    viewModelCourseInfo = viewModel.courseInfo;
                }
                // Registers even a null field, which drops the watch on a previous model's
                // courseInfo.
                updateRegistration(0, viewModelCourseInfo);


                if (viewModelCourseInfo != null) {
                    // read viewModel.courseInfo.get()
                    viewModelCourseInfoGet = viewModelCourseInfo.get();
                }


                // If there is no bean, every string stays null, and the title, texts and image all
                // receive null on this pass.
                if (viewModelCourseInfoGet != null) {
                    // read viewModel.courseInfo.teacherDesc
                    viewModelCourseInfoTeacherDesc = viewModelCourseInfoGet.getTeacherDesc();
                    // read viewModel.courseInfo.teacherHeadUrl
                    viewModelCourseInfoTeacherHeadUrl = viewModelCourseInfoGet.getTeacherHeadUrl();
                    // read viewModel.courseInfo.courseName
                    viewModelCourseInfoCourseName = viewModelCourseInfoGet.getCourseName();
                    // read viewModel.courseInfo.teacherName
                    viewModelCourseInfoTeacherName = viewModelCourseInfoGet.getTeacherName();
                    // read viewModel.courseInfo.courseDesc
                    viewModelCourseInfoCourseDesc = viewModelCourseInfoGet.getCourseDesc();
                }


                // read StringUtils.isEmpty(viewModel.courseInfo.teacherName)
                viewModelCourseInfoTeacherNameEmpty = StringUtils.isEmpty(viewModelCourseInfoTeacherName);
                // read StringUtils.isEmpty(viewModel.courseInfo.courseDesc)
                viewModelCourseInfoCourseDescEmpty = StringUtils.isEmpty(viewModelCourseInfoCourseDesc);
            // These bits record which branch each emptiness test took. They go into the local copy
            // only, and mDirtyFlags is not touched.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCourseInfoTeacherNameEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCourseInfoCourseDescEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read StringUtils.isEmpty(viewModel.courseInfo.teacherName) ? 8 : 0
                viewModelCourseInfoTeacherNameVisibility = ((viewModelCourseInfoTeacherNameEmpty) ? (8) : (0));
                // read StringUtils.isEmpty(viewModel.courseInfo.courseDesc) ? 8 : 0
                viewModelCourseInfoCourseDescVisibility = ((viewModelCourseInfoCourseDescEmpty) ? (8) : (0));
        }
        // Every input bit leads to the same full update, because all six views depend on the
        // single courseInfo value.
        if ((dirtyFlags & 0x7L) != 0) {

            this.activityResetPasswordTitle.setTitleName(viewModelCourseInfoCourseName);
            // mboundView2 follows courseDesc and mboundView3 follows teacherName, where 8 means
            // View.GONE and 0 means View.VISIBLE. For example, a bean with courseDesc "" and
            // teacherName "A" gives visibilities 8 and 0, which hides mboundView2 and shows
            // mboundView3 with "A" in mboundView4.
            this.mboundView2.setVisibility(viewModelCourseInfoCourseDescVisibility);
            this.mboundView3.setVisibility(viewModelCourseInfoTeacherNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCourseInfoTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCourseInfoTeacherDesc);
            // The mipmap course_teacher_head is passed along with the URL on every pass, including
            // when the URL is null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.teacherHead, viewModelCourseInfoTeacherHeadUrl, com.velmemex.res.R.mipmap.course_teacher_head);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.courseInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): courseDesc not empty
        flag 4 (0x10L): courseDesc empty
        flag 5 (0x20L): teacherName not empty
        flag 6 (0x40L): teacherName empty
    flag mapping end*/
}
