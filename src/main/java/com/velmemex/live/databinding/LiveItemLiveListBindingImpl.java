/*
 * Binds one row of the live video list to a VideoListItemViewModel. The row shows the entity's
 * cover URL, name, teacher and time, plus the view model's observable status-image visibility,
 * mask alpha, list type and status text. Each observable is registered in a numbered slot from 0
 * to 5. A change in a slot reaches onFieldChange, which sets the matching bit in mDirtyFlags,
 * while setVideoListItem sets bit 6 and invalidateAll sets bit 7. executeBindings then takes those
 * bits under the lock and rewrites a group of views only when the group's mask overlaps the bits
 * it took.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.entity.LiveVideoEntity;
import com.velmemex.live.viewmodel.VideoListItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class LiveItemLiveListBindingImpl extends LiveItemLiveListBinding {

    /**
     * No included layouts are merged into this row, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Array index 11 is the item_live_time_image view, which has only an id; it is handed to
        // the superclass but receives no bound value in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_live_time_image, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Container that is visible only when videoListType is 1; mboundView6 always gets the opposite
     * visibility.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Status label whose text comes from liveStatusText and whose visibility comes from
     * textVisible.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;

    /**
     * mapBindings collects the row's 12 views into an array indexed by binding position 0 to 11,
     * then passes the array to the private constructor.
     */
    public LiveItemLiveListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LiveItemLiveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 declares six observable slots, matching registrations 0 to 5 in executeBindings.
        // The casts hand array entries to the superclass's named view fields in declaration order.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            );
        // Each view's tag is cleared so the layout's binding tags are not left behind on the
        // views.
        this.itemLiveCover.setTag(null);
        this.itemLiveName.setTag(null);
        this.itemLiveStateImage.setTag(null);
        this.itemLiveTeacher.setTag(null);
        this.itemLiveTeacherName.setTag(null);
        this.itemLiveTime.setTag(null);
        this.liveMask.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks everything stale so the first executeBindings fills the whole row, including the
        // one-time state GIF.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 7 alone is enough. Every group mask in
                // executeBindings contains 0x80; for example, 0x80 & 0xc1 is nonzero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, whether it came from a field
            // change, a new view model or invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // videoListItem is the only variable this layout accepts; any other id returns false so
        // the caller knows nothing was applied.
        if (BR.videoListItem == variableId) {
            setVideoListItem((VideoListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoListItem(@Nullable VideoListItemViewModel VideoListItem) {
        // Bit 6 (0x40) appears in every group mask except the GIF-only 0x80 check. A new view
        // model therefore refreshes every view and re-registers its observables, but leaves the
        // state GIF alone.
        this.mVideoListItem = VideoListItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners on this binding's videoListItem property are told of the change before the
        // rebind is requested.
        notifyPropertyChanged(BR.videoListItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration. Slot
        // n maps to dirty bit n, as in the flag mapping. An unknown slot returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoListItemEntity((ObservableField<LiveVideoEntity>) object, fieldId);
            case 1 :
                return onChangeVideoListItemStatusImageVisible((ObservableInt) object, fieldId);
            case 2 :
                return onChangeVideoListItemLiveMaskAlpha((ObservableFloat) object, fieldId);
            case 3 :
                return onChangeVideoListItemVideoListType((ObservableInt) object, fieldId);
            case 4 :
                return onChangeVideoListItemLiveStatusText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVideoListItemTextVisible((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoListItemEntity(ObservableField<LiveVideoEntity> VideoListItemEntity, int fieldId) {
        // Only the whole-object change id BR._all marks the entity dirty, and returning true tells
        // the base class a rebind is needed. The five handlers below follow the same rule, each
        // for its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoListItemStatusImageVisible(ObservableInt VideoListItemStatusImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoListItemLiveMaskAlpha(ObservableFloat VideoListItemLiveMaskAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoListItemVideoListType(ObservableInt VideoListItemVideoListType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoListItemLiveStatusText(ObservableField<String> VideoListItemLiveStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoListItemTextVisible(ObservableInt VideoListItemTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives during this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<LiveVideoEntity> videoListItemEntity = null;
        ObservableInt videoListItemStatusImageVisible = null;
        int videoListItemStatusImageVisibleGet = 0;
        ObservableFloat videoListItemLiveMaskAlpha = null;
        float videoListItemLiveMaskAlphaGet = 0f;
        ObservableInt videoListItemVideoListType = null;
        int videoListItemVideoListTypeGet = 0;
        boolean videoListItemVideoListTypeEquals1 = false;
        ObservableField<String> videoListItemLiveStatusText = null;
        java.lang.String videoListItemLiveStatusTextGet = null;
        ObservableInt videoListItemTextVisible = null;
        int videoListItemTextVisibleGet = 0;
        // The view model is read once into a local, so every group below works from the same
        // instance.
        VideoListItemViewModel videoListItem = mVideoListItem;
        LiveVideoEntity videoListItemEntityGet = null;
        java.lang.String itemLiveTeacherName = null;
        java.lang.String itemLiveCover = null;
        java.lang.String itemLiveName = null;
        java.lang.String itemLiveTime = null;
        boolean teacherNameEmpty = false;
        int itemLiveTeacherVisibility = 0;
        int mboundView3Visibility = 0;
        int mboundView6Visibility = 0;
        BindingCommand videoListItemOnItemClick = null;
        int itemLiveCoverPlaceholder = 0;
        int itemLiveStateImageGif = 0;

        // 0xc1 means the entity changed (0x1), the view model was replaced (0x40) or everything
        // was invalidated (0x80). This group feeds the cover, name, teacher and time views.
        if ((dirtyFlags & 0xc1L) != 0) {

                // placeholder shown until the cover image is loaded
                itemLiveCoverPlaceholder = R.mipmap.default_play_video_image;

                // With a null view model or an empty entity field, the locals stay null, so the
                // texts and cover URL are bound as null.
                if (videoListItem != null) {
                    // read videoListItem.entity
                    videoListItemEntity = videoListItem.entity;
                }
            // Slot 0 is pointed at the current entity field, so a later set on it arrives through
            // onChangeVideoListItemEntity.
            updateRegistration(0, videoListItemEntity);


            if (videoListItemEntity != null) {
                // read videoListItem.entity.get()
                videoListItemEntityGet = videoListItemEntity.get();
            }


                if (videoListItemEntityGet != null) {
                    // read videoListItem.entity.get().teacherName
                    itemLiveTeacherName = videoListItemEntityGet.getTeacherName();
                    // read videoListItem.entity.get().imgUrl
                    itemLiveCover = videoListItemEntityGet.getImgUrl();
                    // read videoListItem.entity.get().videoName
                    itemLiveName = videoListItemEntityGet.getVideoName();
                    // read videoListItem.entity.get().time
                    itemLiveTime = videoListItemEntityGet.getTime();
                }


                // read StringUtils.isEmpty(videoListItem.entity.get().teacherName)
                teacherNameEmpty = StringUtils.isEmpty(itemLiveTeacherName);
            // The result of the teacher-name test is recorded in bit 8 or bit 9 of the local copy
            // only; mDirtyFlags itself is not touched.
            if ((dirtyFlags & 0xc1L) != 0) {
                if(teacherNameEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read StringUtils.isEmpty(videoListItem.entity.get().teacherName) ? View.GONE : View.VISIBLE
                itemLiveTeacherVisibility = ((teacherNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The click command depends only on the view model reference, so only bits 6 and 7 (0xc0)
        // refresh it.
        if ((dirtyFlags & 0xc0L) != 0) {
                if (videoListItem != null) {
                    // read videoListItem.onItemClick
                    videoListItemOnItemClick = videoListItem.onItemClick;
                }
        }
        // Each of the following groups pairs one observable bit with 0xc0. For example, 0xc2
        // reruns on a statusImageVisible change, a new view model or full invalidation.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (videoListItem != null) {
                    // read videoListItem.statusImageVisible
                    videoListItemStatusImageVisible = videoListItem.statusImageVisible;
                }
            updateRegistration(1, videoListItemStatusImageVisible);


                // If the field is missing, the value stays 0, which equals View.VISIBLE.
                if (videoListItemStatusImageVisible != null) {
                    // read videoListItem.statusImageVisible.get()
                    videoListItemStatusImageVisibleGet = videoListItemStatusImageVisible.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (videoListItem != null) {
                    // read videoListItem.liveMaskAlpha
                    videoListItemLiveMaskAlpha = videoListItem.liveMaskAlpha;
                }
            updateRegistration(2, videoListItemLiveMaskAlpha);


                // If the field is missing, the alpha stays 0f, so the mask is fully transparent.
                if (videoListItemLiveMaskAlpha != null) {
                    // read videoListItem.liveMaskAlpha.get()
                    videoListItemLiveMaskAlphaGet = videoListItemLiveMaskAlpha.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (videoListItem != null) {
                    // read videoListItem.videoListType
                    videoListItemVideoListType = videoListItem.videoListType;
                }
            updateRegistration(3, videoListItemVideoListType);


                // If the field is missing, the type stays 0, so the row takes the not-equal-to-1
                // layout.
                if (videoListItemVideoListType != null) {
                    // read videoListItem.videoListType.get()
                    videoListItemVideoListTypeGet = videoListItemVideoListType.get();
                }


                // read videoListItem.videoListType.get() == 1
                videoListItemVideoListTypeEquals1 = videoListItemVideoListTypeGet == 1;
            // Bits 10 to 13 record the type test in the local copy only, one bit from each pair
            // depending on whether the type equals 1.
            if((dirtyFlags & 0xc8L) != 0) {
                if(videoListItemVideoListTypeEquals1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0xc8L) != 0) {
                if(videoListItemVideoListTypeEquals1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read videoListItem.videoListType.get() == 1 ? View.VISIBLE : View.GONE
                mboundView3Visibility = ((videoListItemVideoListTypeEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read videoListItem.videoListType.get() == 1 ? View.GONE : View.VISIBLE
                mboundView6Visibility = ((videoListItemVideoListTypeEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xd0 is the liveStatusText bit (0x10) together with 0xc0.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (videoListItem != null) {
                    // read videoListItem.liveStatusText
                    videoListItemLiveStatusText = videoListItem.liveStatusText;
                }
            updateRegistration(4, videoListItemLiveStatusText);


                if (videoListItemLiveStatusText != null) {
                    // read videoListItem.liveStatusText.get()
                    videoListItemLiveStatusTextGet = videoListItemLiveStatusText.get();
                }
        }
        // 0xe0 is the textVisible bit (0x20) together with 0xc0.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (videoListItem != null) {
                    // read videoListItem.textVisible
                    videoListItemTextVisible = videoListItem.textVisible;
                }
            updateRegistration(5, videoListItemTextVisible);


                if (videoListItemTextVisible != null) {
                    // read videoListItem.textVisible.get()
                    videoListItemTextVisibleGet = videoListItemTextVisible.get();
                }
        }
        // The live GIF resource is fixed, so it is loaded only on full invalidation (0x80), not
        // when the view model or a field changes.
        if ((dirtyFlags & 0x80L) != 0) {

                    // read R.mipmap.live
                    itemLiveStateImageGif = R.mipmap.live;
        }
        // All values were read above before any view is written. The cover image is loaded from
        // the entity URL with the default play image as fallback.
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewAdapter.setImageUri(this.itemLiveCover, itemLiveCover, itemLiveCoverPlaceholder);
            TextViewBindingAdapter.setText(this.itemLiveName, itemLiveName);
            this.itemLiveTeacher.setVisibility(itemLiveTeacherVisibility);
            TextViewBindingAdapter.setText(this.itemLiveTeacherName, itemLiveTeacherName);
            TextViewBindingAdapter.setText(this.itemLiveTime, itemLiveTime);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The int from statusImageVisible is used directly as the view's visibility value.
            this.itemLiveStateImage.setVisibility(videoListItemStatusImageVisibleGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            ViewAdapter.setImageGif(this.itemLiveStateImage, itemLiveStateImageGif);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // View.setAlpha exists only from API 11, so older builds keep the mask's alpha from
            // the layout.
            if (getBuildSdkInt() >= 11) {
                    this.liveMask.setAlpha(videoListItemLiveMaskAlphaGet);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Binds the view model's onItemClick command to taps anywhere on the root LinearLayout
            // of the row.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, videoListItemOnItemClick, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Exactly one of the two is visible: type 1 shows mboundView3 and hides mboundView6,
            // and any other type does the reverse.
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The status label's text and visibility use separate masks, so a textVisible change
            // does not re-set the text.
            TextViewBindingAdapter.setText(this.mboundView5, videoListItemLiveStatusTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView5.setVisibility(videoListItemTextVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoListItem.entity
        flag 1 (0x2L): videoListItem.statusImageVisible
        flag 2 (0x4L): videoListItem.liveMaskAlpha
        flag 3 (0x8L): videoListItem.videoListType
        flag 4 (0x10L): videoListItem.liveStatusText
        flag 5 (0x20L): videoListItem.textVisible
        flag 6 (0x40L): videoListItem
        flag 7 (0x80L): null
        flag 8 (0x100L): StringUtils.isEmpty(videoListItem.entity.get().teacherName) is false
        flag 9 (0x200L): StringUtils.isEmpty(videoListItem.entity.get().teacherName) is true
        flag 10 (0x400L): videoListItem.videoListType.get() != 1 is false
        flag 11 (0x800L): videoListItem.videoListType.get() != 1 is true
        flag 12 (0x1000L): videoListItem.videoListType.get() == 1 is false
        flag 13 (0x2000L): videoListItem.videoListType.get() == 1 is true
    flag mapping end*/
}
