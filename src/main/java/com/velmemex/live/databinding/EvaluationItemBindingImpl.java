/*
 * Fills one evaluation row from EvaluationItemViewModel: a name, an assessment time, the content
 * text and a star rating. Bits in mDirtyFlags record what changed: 0x1 when the observable name
 * changes, 0x2 when a new model is set and 0x4 for a full invalidate. executeBindings clears those
 * bits and rewrites only the affected views. The name is watched for changes. The info object is
 * read directly, so its values refresh only when a new model is set or all bindings are
 * invalidated.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class EvaluationItemBindingImpl extends EvaluationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // user_head goes to slot 5. Slots 0 to 4 are the root, the three text views and the rating
        // bar, which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.user_head, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.cb.ratingbar.CBRatingBar mboundView4;

    /**
     * Every bit is set at first, and the constructor's invalidateAll then replaces the value with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public EvaluationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching indices 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EvaluationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched: local id 0 is the model's name.
        super(bindingComponent, root, 1
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.cb.ratingbar.CBRatingBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks, because 0x4 & 0x7 and 0x4 & 0x6 are nonzero, so
                // every view is rewritten.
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
        if (BR.evaluationItemViewModel == variableId) {
            setEvaluationItemViewModel((com.velmemex.live.viewmodel.EvaluationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvaluationItemViewModel(@Nullable com.velmemex.live.viewmodel.EvaluationItemViewModel EvaluationItemViewModel) {
        this.mEvaluationItemViewModel = EvaluationItemViewModel;
        synchronized(this) {
            // Flags become 0x2, which passes both 0x7 and 0x6, so the name and every info-derived
            // view are reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.evaluationItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEvaluationItemViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvaluationItemViewModelName(androidx.databinding.ObservableField<java.lang.String> EvaluationItemViewModelName, int fieldId) {
        // Only a whole-object notification marks the name dirty. Other property ids return false.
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
            mDirtyFlags = 0;
        }
        java.lang.String evaluationItemViewModelNameGet = null;
        java.lang.String evaluationItemViewModelInfoAssessTime = null;
        com.velmemex.live.entity.EvaluationListEntity.EvaluationInfoEntity evaluationItemViewModelInfo = null;
        com.velmemex.live.viewmodel.EvaluationItemViewModel evaluationItemViewModel = mEvaluationItemViewModel;
        int evaluationItemViewModelInfoGetStar = 0;
        java.lang.String evaluationItemViewModelInfoContent = null;
        androidx.databinding.ObservableField<java.lang.String> evaluationItemViewModelName = null;

        // 0x7 includes the name bit, so any change rereads the name and re-subscribes slot 0 to
        // the current model's name field.
        if ((dirtyFlags & 0x7L) != 0) {


                if (evaluationItemViewModel != null) {
                    // read evaluationItemViewModel.name
                    evaluationItemViewModelName = evaluationItemViewModel.name;
                }
                updateRegistration(0, evaluationItemViewModelName);


                if (evaluationItemViewModelName != null) {
                    // read evaluationItemViewModel.name.get()
                    evaluationItemViewModelNameGet = evaluationItemViewModelName.get();
                }


                // Example: a name-only change leaves flags at 0x1, and 0x1 & 0x6 is 0, so info is
                // not reread and the time, content and star views keep their values.
                if ((dirtyFlags & 0x6L) != 0) {

                        // info is not passed to updateRegistration, so later edits inside it do
                        // not trigger a rebind.
                        if (evaluationItemViewModel != null) {
                            // read evaluationItemViewModel.info
                            evaluationItemViewModelInfo = evaluationItemViewModel.info;
                        }


                        if (evaluationItemViewModelInfo != null) {
                            // read evaluationItemViewModel.info.getStar()
                            evaluationItemViewModelInfoGetStar = evaluationItemViewModelInfo.getStar();
                            // read evaluationItemViewModel.info.getAssessTime()
                            evaluationItemViewModelInfoAssessTime = evaluationItemViewModelInfo.getAssessTime();
                            // read evaluationItemViewModel.info.getContent()
                            evaluationItemViewModelInfoContent = evaluationItemViewModelInfo.getContent();
                        }
                }
        }
        // This mask equals the outer read condition, so the name value is always freshly read
        // whenever it is written.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, evaluationItemViewModelNameGet);
        }
        // With a null model or null info, both texts become null and the star count passed on is
        // 0.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, evaluationItemViewModelInfoAssessTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, evaluationItemViewModelInfoContent);
            com.velmemex.live.adapter.ViewAdapter.setStar(this.mboundView4, evaluationItemViewModelInfoGetStar);
        }
    }
}
