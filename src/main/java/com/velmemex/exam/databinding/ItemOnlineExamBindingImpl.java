/*
 * Fills the online-exam card from an OnlineExamEntity and forwards card taps to an
 * OnItemClickListener. setOnlineExam and setItemClickListener set bits in mDirtyFlags and request
 * a rebind. executeBindings then writes the paper name, duration, time, score and finished count
 * into five text views when the entity bit or the invalidate bit is set. The card's click listener
 * is a single callback object built in the constructor and attached once on a full invalidate. On
 * a tap, that callback reads the current entity and listener fields.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.online.entities.OnlineExamEntity;

/**
 * Implementing the callback Listener lets the shared OnClickListener route taps back here through
 * _internalCallbackOnClick, using source id 1.
 */
public class ItemOnlineExamBindingImpl extends ItemOnlineExamBinding implements com.velmemex.exam.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two title views carry ids and no bindings, so they are mapped by id to slots 6
        // and 7. The bound views are found by tag in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_exam_time, 6);
        sViewsWithIds.put(R.id.tv_title_exam_duration, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemOnlineExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root card, five bound text views and two title views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOnlineExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so the entity's getters are read only when the entity
        // is set or everything is invalidated. Changing the entity's data in place does not redraw
        // the row.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.examDuration.setTag(null);
        this.examName.setTag(null);
        this.examScore.setTag(null);
        this.examState.setTag(null);
        this.examTime.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velmemex.exam.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks, 0x5 and 0x4, so a full invalidate writes all
                // the texts and attaches the click callback.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onlineExam == variableId) {
            setOnlineExam((com.velmemex.exam.online.entities.OnlineExamEntity) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.velmemex.exam.online.entities.OnlineExamEntity.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnlineExam(@Nullable OnlineExamEntity OnlineExam) {
        this.mOnlineExam = OnlineExam;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x5, so a new entity rewrites all five texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onlineExam);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable OnlineExamEntity.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x2 matches neither 0x5 nor 0x4, so setting a listener rebinds no view. The new
            // listener is picked up by the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can ever mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.online.entities.OnlineExamEntity onlineExam = mOnlineExam;
        com.velmemex.exam.online.entities.OnlineExamEntity.OnItemClickListener itemClickListener = mItemClickListener;
        java.lang.String onlineExamPaperName = null;
        java.lang.String onlineExamScore = null;
        java.lang.String onlineExamFinishedCount = null;
        java.lang.String onlineExamTime = null;
        java.lang.String onlineExamDuration = null;

        // Mask 0x5 covers a new entity (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity leaves all five strings null, which blanks every value text view.
                if (onlineExam != null) {
                    // read onlineExam.paperName
                    onlineExamPaperName = onlineExam.getPaperName();
                    // read onlineExam.duration
                    onlineExamDuration = onlineExam.getDuration();
                    // read onlineExam.time
                    onlineExamTime = onlineExam.getTime();
                    // read onlineExam.score
                    onlineExamScore = onlineExam.getScore();
                    // read onlineExam.finishedCount
                    onlineExamFinishedCount = onlineExam.getFinishedCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examDuration, onlineExamDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examName, onlineExamPaperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examScore, onlineExamScore);
            // examState shows the entity's finished count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examState, onlineExamFinishedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examTime, onlineExamTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so it only needs attaching on a full invalidate.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onlineExam
        com.velmemex.exam.online.entities.OnlineExamEntity onlineExam = mOnlineExam;
        // itemClickListener
        com.velmemex.exam.online.entities.OnlineExamEntity.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        // Both fields are copied into locals first, so one snapshot is used even if a setter runs
        // during the tap.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            // The entity may be null if none was set, and the listener gets it as is. With no
            // listener, the tap is ignored.
            itemClickListener.onItemClick(onlineExam);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onlineExam
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
