/*
 * Binds the live play detail layout by resolving its four views and pointing the teacher head
 * image at a placeholder. That happens on the first binding pass and again after any later
 * invalidateAll. The constructor maps the inflated tree into an array, hands two views and the
 * image to the parent type, then clears the lookup tags. It then calls invalidateAll, which sets
 * bit 0x2 and queues executeBindings. No observable is ever registered, so only invalidateAll sets
 * a dirty bit.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class LivePlayDetailBindingImpl extends LivePlayDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by resource id; these entries give them slots
        // 2 and 3 in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.teacher_intro, 2);
        sViewsWithIds.put(R.id.teacher_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    public LivePlayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 4 holds the root in slot 0, the head image in slot 1 and the two id-mapped
        // views in slots 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LivePlayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange never having a change to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags removes the markers used to locate the views, leaving the tags free
        // for other code.
        this.rootLayout.setTag(null);
        this.teacherHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.livePlayDetailViewModel == variableId) {
            setLivePlayDetailViewModel((com.velmemex.live.viewmodel.LivePlayDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLivePlayDetailViewModel(@Nullable com.velmemex.live.viewmodel.LivePlayDetailViewModel LivePlayDetailViewModel) {
        // Only stores the reference; executeBindings reads nothing from it, so no view changes
        // here.
        this.mLivePlayDetailViewModel = LivePlayDetailViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set while this pass runs is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // no image uri, only the placeholder head
            ViewAdapter.setImageUri(this.teacherHead, (String) null, com.velmemex.res.R.mipmap.course_teacher_head);
        }
    }
}
