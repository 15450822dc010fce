/*
 * Fills one list row from a SameAskItemViewModel: the model's observable response supplies the
 * text, a name, an avatar URL, a count and an isCountAdded flag, and askCommand becomes the click
 * handler of one inner layout. Setting the model sets bit 0x2, a response change sets 0x1 and
 * invalidateAll sets 0x4. executeBindings takes those bits under the lock and reruns the text,
 * colour and image updates on any of them, but it rebinds the click command only when the model or
 * the whole binding changed.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class ItemLiveAskListBindingImpl extends ItemLiveAskListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content layout is located by id, into slot 8; the other slots come from binding
        // tags.
        sViewsWithIds.put(R.id.content, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemLiveAskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, cover the root, the five public views and three private ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLiveAskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the model's response field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[1]
            );
        this.ask.setTag(null);
        this.askCount.setTag(null);
        this.askPeople.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.userHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because each mask that gates a view setter in
                // executeBindings (0x7 and 0x6) includes it.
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
        // Any id other than BR.sameAskModel is rejected with false and changes nothing.
        if (BR.sameAskModel == variableId) {
            setSameAskModel((com.velmemex.live.viewmodel.SameAskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSameAskModel(@Nullable com.velmemex.live.viewmodel.SameAskItemViewModel SameAskModel) {
        this.mSameAskModel = SameAskModel;
        synchronized(this) {
            // 0x2 is in masks 0x7 and 0x6, so a new model refreshes every view and the click
            // command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sameAskModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSameAskModelResponse((androidx.databinding.ObservableField<com.velmemex.live.response.SameAskListResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSameAskModelResponse(androidx.databinding.ObservableField<com.velmemex.live.response.SameAskListResponse> SameAskModelResponse, int fieldId) {
        // Only BR._all marks slot 0; any such notification refreshes every view derived from the
        // response.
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
        // The flags are snapshotted and cleared together, so a change during the pass schedules a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sameAskModelResponseIsCountAdded = false;
        com.velmemex.live.viewmodel.SameAskItemViewModel sameAskModel = mSameAskModel;
        java.lang.String sameAskModelResponseSameAskCount = null;
        java.lang.String sameAskModelResponseStudentName = null;
        int comVelmemexResRMipmapImgAsked = 0;
        int comVelmemexResRMipmapImgAsk = 0;
        androidx.databinding.ObservableField<com.velmemex.live.response.SameAskListResponse> sameAskModelResponseField = null;
        com.velmemex.live.response.SameAskListResponse sameAskModelResponse = null;
        java.lang.String sameAskModelResponseContent = null;
        int sameAskModelResponseIsCountAddedImgAskImgAsked = 0;
        int comVelmemexResRMipmapMineDefaultHead = 0;
        int sameAskModelResponseIsCountAddedAskColorStatisticsUnitColorAskColorMainThemeColor = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand sameAskModelAskCommand = null;
        java.lang.String sameAskModelResponseStudentUrl = null;

        // With a null model or null response every read keeps its default: isCountAdded false,
        // null strings and a null URL.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (sameAskModel != null) {
                    // read sameAskModel.askCommand
                    sameAskModelAskCommand = sameAskModel.askCommand;
                }
            }
            // read com.velmemex.res.R.mipmap.mine_default_head
            comVelmemexResRMipmapMineDefaultHead = com.velmemex.res.R.mipmap.mine_default_head;

                if (sameAskModel != null) {
                    // read sameAskModel.response
                    sameAskModelResponseField = sameAskModel.response;
                }
                // Registering slot 0 moves the listener to the current model's response field, or
                // drops it when the field is null.
                updateRegistration(0, sameAskModelResponseField);

                if (sameAskModelResponseField != null) {
                    // read sameAskModel.response.get()
                    sameAskModelResponse = sameAskModelResponseField.get();
                }

                if (sameAskModelResponse != null) {
                    // read sameAskModel.response.get().isCountAdded()
                    sameAskModelResponseIsCountAdded = sameAskModelResponse.isCountAdded();
                    // read sameAskModel.response.get().getSameAskCount()
                    sameAskModelResponseSameAskCount = sameAskModelResponse.getSameAskCount();
                    // read sameAskModel.response.get().getContent()
                    sameAskModelResponseContent = sameAskModelResponse.getContent();
                    // read sameAskModel.response.get().getStudentName()
                    sameAskModelResponseStudentName = sameAskModelResponse.getStudentName();
                    // read sameAskModel.response.get().getStudentUrl()
                    sameAskModelResponseStudentUrl = sameAskModelResponse.getStudentUrl();
                }
            // isCountAdded routes the later branches: true sets 0x10 and 0x40, false sets 0x8 and
            // 0x20; only 0x40 and 0x20 are read below, to choose which icon id is loaded.
            if((dirtyFlags & 0x7L) != 0) {
                if(sameAskModelResponseIsCountAdded) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // Example: isCountAdded true colours the ask text with statistics_unit_color and
                // shows img_asked; false, which includes a null response, gives main_theme_color
                // and img_ask. Colours resolve against the ask view.
                if (sameAskModelResponseIsCountAdded) {
                    // read R.color.statistics_unit_color
                    sameAskModelResponseIsCountAddedAskColorStatisticsUnitColorAskColorMainThemeColor = getColorFromResource(ask, (R.color.statistics_unit_color));
                } else {
                    // read R.color.main_theme_color
                    sameAskModelResponseIsCountAddedAskColorStatisticsUnitColorAskColorMainThemeColor = getColorFromResource(ask, (R.color.main_theme_color));
                }
        }

        if ((dirtyFlags & 0x40L) != 0) {

            // read com.velmemex.res.R.mipmap.img_asked
            comVelmemexResRMipmapImgAsked = com.velmemex.res.R.mipmap.img_asked;
        }

        if ((dirtyFlags & 0x20L) != 0) {

            // read com.velmemex.res.R.mipmap.img_ask
            comVelmemexResRMipmapImgAsk = com.velmemex.res.R.mipmap.img_ask;
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // read sameAskModel.response.get().isCountAdded() ? com.velmemex.res.R.mipmap.img_asked : com.velmemex.res.R.mipmap.img_ask
                sameAskModelResponseIsCountAddedImgAskImgAsked = ((sameAskModelResponseIsCountAdded) ? (comVelmemexResRMipmapImgAsked) : (comVelmemexResRMipmapImgAsk));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.ask.setTextColor(sameAskModelResponseIsCountAddedAskColorStatisticsUnitColorAskColorMainThemeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.askCount, sameAskModelResponseSameAskCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.askPeople, sameAskModelResponseStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sameAskModelResponseContent);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.mboundView6, sameAskModelResponseIsCountAddedImgAskImgAsked);
            // The avatar call receives the URL, which may be null, together with the default head
            // resource id.
            com.velmemex.live.adapter.ViewAdapter.setRoundImageViewUri(this.userHead, sameAskModelResponseStudentUrl, comVelmemexResRMipmapMineDefaultHead);
        }
        // The click command depends only on the model, so a response change (0x1) does not rebind
        // it.
        if ((dirtyFlags & 0x6L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, sameAskModelAskCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
