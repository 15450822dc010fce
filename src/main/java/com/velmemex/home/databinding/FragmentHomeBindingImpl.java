/*
 * Binds the home screen layout to a HomeViewModel by keeping one shared dirty-bit mask that every
 * change writes and executeBindings consumes. The constructor collects 22 views from the root,
 * clears their tags and marks everything dirty. Replacing the view model raises bit 0x200. Nine
 * observable fields of the model, once registered during a binding pass, each raise their own bit
 * from 0x1 to 0x100 through onFieldChange. executeBindings snapshots and clears the mask under the
 * instance lock, re-reads only the expressions whose masks meet it, then writes visibility, text,
 * progress, image, banner, click commands and the list adapter.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.home.BR;
import com.velmemex.home.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry ids but no binding expression, so they are located by id rather
        // than by tag. They take the last slots, 19, 20 and 21, of the 22-element bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_icon, 19);
        sViewsWithIds.put(R.id.fragment_home_progress_time_slash, 20);
        sViewsWithIds.put(R.id.fragment_home_progress_unit, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * mboundView17 is visible exactly when mboundView10 is hidden, and both are driven by
     * isShowRecentStudy.
     */
    @NonNull
    private final LinearLayout mboundView17;
    /**
     * mboundView18 only receives the startStudy click command and no other value.
     */
    @NonNull
    private final Button mboundView18;
    /**
     * mboundView3 takes its visibility from isShowExam and carries examCalendarCommand as its
     * click handler.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * mboundView4 shows the prefix, the test name and the suffix, and shares its visibility with
     * mboundView6: shown only when isTodayExam is false.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * mboundView5 shows the test name alone and shares its visibility with mboundView8: shown only
     * when isTodayExam is true.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final ImageView mboundView8;
    /**
     * mboundView9 gets a four-column grid once, on invalidateAll, and an adapter built from
     * modelItemBinding and menuItemViewModels.
     */
    @NonNull
    private final RecyclerView mboundView9;

    /**
     * mapBindings walks the tree under root and fills a 22-slot array, placing tagged views at
     * their tag index and the three id-only views at 19, 20 and 21. The private constructor then
     * takes every view from that array by index.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 9 is the number of observable slots and must cover the ids 0 to 8 used by
        // updateRegistration and onFieldChange. The array indexes pair each public view field of
        // the superclass with its slot; slot 0 is the root refresh layout.
        super(bindingComponent, root, 9
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.youth.banner.Banner) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            );
        // Tags were needed only for mapBindings to find the views, so each is reset to null before
        // the first binding.
        this.defaultBannerImageView.setTag(null);
        this.examCountDownDays.setTag(null);
        this.fragmentHomeBanner.setTag(null);
        this.fragmentHomeCourseImage.setTag(null);
        this.fragmentHomeCourseName.setTag(null);
        this.fragmentHomeProgressBar.setTag(null);
        this.fragmentHomeProgressTimeRecord.setTag(null);
        this.fragmentHomeProgressTimeTotalTime.setTag(null);
        this.fragmentHomeRefreshLayout.setTag(null);
        this.fragmentHomeSectionName.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag marks the root so that DataBindingUtil.getBinding can return this instance
        // from the root view.
        setRootTag(root);
        // invalidateAll comes last because it schedules the first executeBindings, which reads
        // every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is assigned, not OR-ed, so any pending bits are replaced by 0x400. Every
        // section mask includes 0x400, so the next pass recomputes everything. 0x400 alone is also
        // what installs the grid layout manager.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the mask, including 0x400
            // left by invalidateAll or a bit from onFieldChange.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.homeViewModel is accepted. Any other id returns false, so the caller learns this
        // layout has no such variable. A value of the wrong type for that id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.velmemex.home.viewmodel.HomeViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.velmemex.home.viewmodel.HomeViewModel HomeViewModel) {
        // Bit 0x200 is part of every section mask, so a new model, or null, makes the next pass
        // re-read and re-register all nine observables. Only the grid layout manager, gated by
        // 0x400 alone, is not reapplied. notifyPropertyChanged informs listeners on this binding's
        // own bindable homeViewModel property.
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that executeBindings passed to updateRegistration, so
        // case n handles the observable registered in slot n, and each cast relies on that
        // pairing. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelIsShowExam((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHomeViewModelImageUrls((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelIsTodayExam((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHomeViewModelRecentStudy((androidx.databinding.ObservableField<com.velmemex.home.response.RecentStudyResponse>) object, fieldId);
            case 4 :
                return onChangeHomeViewModelIsShowBannerModule((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeHomeViewModelRecentExam((androidx.databinding.ObservableField<com.velmemex.home.entity.RecentExamResponse>) object, fieldId);
            case 6 :
                return onChangeHomeViewModelRecentExamDays((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeHomeViewModelIsShowRecentStudy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeHomeViewModelMenuItemViewModels((androidx.databinding.ObservableList<com.velmemex.home.viewmodel.HomeMenuItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: isShowExam.set notifies with fieldId BR._all, so this handler sets 0x1 and returns
     * true. The next pass then runs only the blocks whose masks contain 0x1, namely 0x601. Any
     * other fieldId is ignored and returns false.
     */
    private boolean onChangeHomeViewModelIsShowExam(androidx.databinding.ObservableBoolean HomeViewModelIsShowExam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelImageUrls(androidx.databinding.ObservableField<java.util.List<java.lang.String>> HomeViewModelImageUrls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelIsTodayExam(androidx.databinding.ObservableBoolean HomeViewModelIsTodayExam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the field holding the RecentStudyResponse is observed. Changing values inside the same
     * response object does not rebind until the field is set again or a covering bit such as 0x200
     * is raised.
     */
    private boolean onChangeHomeViewModelRecentStudy(androidx.databinding.ObservableField<com.velmemex.home.response.RecentStudyResponse> HomeViewModelRecentStudy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelIsShowBannerModule(androidx.databinding.ObservableBoolean HomeViewModelIsShowBannerModule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with recentStudy, edits inside the current RecentExamResponse go unseen. Only a new set
     * on the field raises 0x20 and refreshes both exam texts.
     */
    private boolean onChangeHomeViewModelRecentExam(androidx.databinding.ObservableField<com.velmemex.home.entity.RecentExamResponse> HomeViewModelRecentExam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelRecentExamDays(androidx.databinding.ObservableInt HomeViewModelRecentExamDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelIsShowRecentStudy(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelIsShowRecentStudy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * List notifications arrive here with fieldId BR._all as well. Bit 0x100 lies only in the
     * adapter mask 0x700, so list edits rebind the RecyclerView adapter without touching other
     * views.
     */
    private boolean onChangeHomeViewModelMenuItemViewModels(androidx.databinding.ObservableList<com.velmemex.home.viewmodel.HomeMenuItemViewModel> HomeViewModelMenuItemViewModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the same lock the setters use. Bits set
            // while this pass runs go into the fresh mask and stay pending for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every model read below uses this one local reference, so a setHomeViewModel during the
        // pass cannot mix fields from two models.
        com.velmemex.home.viewmodel.HomeViewModel homeViewModel = mHomeViewModel;
        // Each local starts at its default: null, 0 or false. A skipped section leaves its default
        // unused, because the matching view write further down checks the same mask.
        androidx.databinding.ObservableBoolean homeViewModelIsShowExam = null;
        int homeViewModelIsShowExamIsShowExamInt0InvisibleGONE = 0;
        java.util.List<java.lang.String> homeViewModelImageUrlsGet = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> homeViewModelImageUrls = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeViewModelStartStudy = null;
        androidx.databinding.ObservableField<com.velmemex.home.entity.RecentExamResponse> homeViewModelRecentExam = null;
        androidx.databinding.ObservableBoolean homeViewModelIsTodayExam = null;
        int homeViewModelIsTodayExamIsTodayExamInt0VisibleGONE = 0;
        int homeViewModelIsTodayExamIsTodayExamInt0InvisibleGONE1 = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velmemex.home.viewmodel.HomeMenuItemViewModel> homeViewModelModelItemBinding = null;
        androidx.databinding.ObservableList<com.velmemex.home.viewmodel.HomeMenuItemViewModel> homeViewModelMenuItemViewModels = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeViewModelRecentStudyCommand = null;
        androidx.databinding.ObservableField<com.velmemex.home.response.RecentStudyResponse> homeViewModelRecentStudy = null;
        androidx.databinding.ObservableInt homeViewModelRecentExamDays = null;
        int homeViewModelIsShowBannerModuleIsShowBannerModuleInt0VisibleGONE = 0;
        java.lang.String homeViewModelRecentExamGetTestName = null;
        java.lang.String aDefault = null;
        int homeViewModelIsShowBannerModuleIsShowBannerModuleInt0InvisibleGONE1 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> homeViewModelIsShowRecentStudy = null;
        int homeViewModelIsShowRecentStudyIsShowRecentStudyGetInt0VisibleGONEHomeViewModelIsShowRecentStudyIsShowRecentStudyGetInt0InvisibleGONE1 = 0;
        int homeViewModelIsShowRecentStudyIsShowRecentStudyGetInt0VisibleGONEHomeViewModelIsShowRecentStudyIsShowRecentStudyGetInt0InvisibleGONE = 0;
        int homeViewModelRecentStudyProgress = 0;
        androidx.databinding.ObservableBoolean homeViewModelIsShowBannerModule = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeViewModelExamCalendarCommand = null;
        java.lang.Boolean homeViewModelIsShowRecentStudyGet = null;
        java.lang.String homeViewModelRecentStudyGetSectionName = null;
        int homeViewModelRecentExamDaysGet = 0;
        com.velmemex.home.response.RecentStudyResponse homeViewModelRecentStudyGet = null;
        java.lang.String homeViewModelRecentStudyGetTotalTime = null;
        boolean homeViewModelIsShowExamGet = false;
        com.velmemex.home.entity.RecentExamResponse homeViewModelRecentExamGet = null;
        boolean homeViewModelIsShowBannerModuleIsShowBannerModuleInt0 = false;
        java.lang.String homeViewModelRecentExamDaysGetInt0 = null;
        java.lang.String homeViewModelRecentStudyGetRecordTime = null;
        boolean homeViewModelIsTodayExamGet = false;
        boolean homeViewModelIsShowRecentStudyIsShowRecentStudyGetInt0 = false;
        java.lang.String homeViewModelRecentStudyGetCourseName = null;
        java.lang.String homeViewModelRecentStudyGetPath = null;
        java.lang.String localJavaLangStringHomeViewModelRecentExamDaysGetInt01 = null;

        // Mask 0x7ff covers bits 0 to 10: the nine observables, the model bit and the invalidate
        // bit. Branch bits above it are set only inside this pass.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // Each section mask is its own observable bit plus 0x200 and 0x400, for example
                // 0x601 for isShowExam. A section therefore runs when its observable fired, when
                // the model was replaced, or after invalidateAll.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (homeViewModel != null) {
                            // read homeViewModel.isShowExam
                            homeViewModelIsShowExam = homeViewModel.isShowExam;
                        }
                        // Registration comes before the read. Slot 0 now listens to the current
                        // isShowExam object, or drops its listener when that is null, so a model
                        // swap moves the listener to the new model's field.
                        updateRegistration(0, homeViewModelIsShowExam);


                        if (homeViewModelIsShowExam != null) {
                            // read homeViewModel.isShowExam.get()
                            homeViewModelIsShowExamGet = homeViewModelIsShowExam.get();
                        }
                    // The branch taken is noted as 0x4000 or 0x2000 in the local mask only. The
                    // value computed after it is 0, which is View.VISIBLE, when isShowExam is
                    // true. It is View.GONE otherwise, including when the model or the field is
                    // null.
                    if((dirtyFlags & 0x601L) != 0) {
                        if(homeViewModelIsShowExamGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read homeViewModel.isShowExam.get() ? 0 : GONE
                        homeViewModelIsShowExamIsShowExamInt0InvisibleGONE = ((homeViewModelIsShowExamGet) ? (0) : (View.GONE));
                }
                // Both values are read together, but only the list is registered, in slot 8. A new
                // modelItemBinding on the same model is picked up only after a model swap or
                // invalidateAll.
                if ((dirtyFlags & 0x700L) != 0) {

                        if (homeViewModel != null) {
                            // read homeViewModel.modelItemBinding
                            homeViewModelModelItemBinding = homeViewModel.modelItemBinding;
                            // read homeViewModel.menuItemViewModels
                            homeViewModelMenuItemViewModels = homeViewModel.menuItemViewModels;
                        }
                        updateRegistration(8, homeViewModelMenuItemViewModels);
                }
                // The list is passed on as is, so a null field or a null list reaches
                // setBannerurls as null.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (homeViewModel != null) {
                            // read homeViewModel.imageUrls
                            homeViewModelImageUrls = homeViewModel.imageUrls;
                        }
                        updateRegistration(1, homeViewModelImageUrls);


                        if (homeViewModelImageUrls != null) {
                            // read homeViewModel.imageUrls.get()
                            homeViewModelImageUrlsGet = homeViewModelImageUrls.get();
                        }
                }
                // One boolean yields two opposite values. True gives GONE for mboundView4 and
                // mboundView6, and 0 for mboundView5 and mboundView8. False gives the reverse, and
                // so does a null model, because the boolean then stays false.
                if ((dirtyFlags & 0x604L) != 0) {

                        if (homeViewModel != null) {
                            // read homeViewModel.isTodayExam
                            homeViewModelIsTodayExam = homeViewModel.isTodayExam;
                        }
                        updateRegistration(2, homeViewModelIsTodayExam);


                        if (homeViewModelIsTodayExam != null) {
                            // read homeViewModel.isTodayExam.get()
                            homeViewModelIsTodayExamGet = homeViewModelIsTodayExam.get();
                        }
                    if((dirtyFlags & 0x604L) != 0) {
                        if(homeViewModelIsTodayExamGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x604L) != 0) {
                        if(homeViewModelIsTodayExamGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read homeViewModel.isTodayExam.get() ? GONE : 0
                        homeViewModelIsTodayExamIsTodayExamInt0VisibleGONE = ((homeViewModelIsTodayExamGet) ? (View.GONE) : (0));
                        // read homeViewModel.isTodayExam.get() ? 0 : GONE
                        homeViewModelIsTodayExamIsTodayExamInt0InvisibleGONE1 = ((homeViewModelIsTodayExamGet) ? (0) : (View.GONE));
                }
                // Six values come from one response. When the field or the response is null, the
                // strings stay null and the progress stays 0, and these are still written to the
                // views below.
                if ((dirtyFlags & 0x608L) != 0) {

                        if (homeViewModel != null) {
                            // read homeViewModel.recentStudy
                            homeViewModelRecentStudy = homeViewModel.recentStudy;
                        }
                        updateRegistration(3, homeViewModelRecentStudy);


                        if (homeViewModelRecentStudy != null) {
                            // read homeViewModel.recentStudy.get()
                            homeViewModelRecentStudyGet = homeViewModelRecentStudy.get();
                        }

                        if (homeViewModelRecentStudyGet != null) {
                            // read homeViewModel.recentStudy.get().getPath()
                            homeViewModelRecentStudyGetPath = homeViewModelRecentStudyGet.getPath();
                            // read homeViewModel.recentStudy.get().courseName
                            homeViewModelRecentStudyGetCourseName = homeViewModelRecentStudyGet.getCourseName();
                            // read homeViewModel.recentStudy.get().sectionName
                            homeViewModelRecentStudyGetSectionName = homeViewModelRecentStudyGet.getSectionName();
                            // read homeViewModel.recentStudy.get().totalTime
                            homeViewModelRecentStudyGetTotalTime = homeViewModelRecentStudyGet.getTotalTime();
                            // read homeViewModel.recentStudy.get().progress
                            homeViewModelRecentStudyProgress = homeViewModelRecentStudyGet.getProgress();
                            // read homeViewModel.recentStudy.get().recordTime
                            homeViewModelRecentStudyGetRecordTime = homeViewModelRecentStudyGet.getRecordTime();
                        }
                }
                // True shows the banner (0) and hides defaultBannerImageView (GONE). False,
                // including a missing model, shows the default image and hides the banner.
                if ((dirtyFlags & 0x610L) != 0) {

                        if (homeViewModel != null) {
                            // read homeViewModel.isShowBannerModule
                            homeViewModelIsShowBannerModule = homeViewModel.isShowBannerModule;
                        }
                        updateRegistration(4, homeViewModelIsShowBannerModule);


                        if (homeViewModelIsShowBannerModule != null) {
                            // read homeViewModel.isShowBannerModule.get()
                            homeViewModelIsShowBannerModuleIsShowBannerModuleInt0 = homeViewModelIsShowBannerModule.get();
                        }
                    if((dirtyFlags & 0x610L) != 0) {
                        if(homeViewModelIsShowBannerModuleIsShowBannerModuleInt0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x610L) != 0) {
                        if(homeViewModelIsShowBannerModuleIsShowBannerModuleInt0) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read homeViewModel.isShowBannerModule.get() ? GONE : 0
                        homeViewModelIsShowBannerModuleIsShowBannerModuleInt0InvisibleGONE1 = ((homeViewModelIsShowBannerModuleIsShowBannerModuleInt0) ? (View.GONE) : (0));
                        // read homeViewModel.isShowBannerModule.get() ? 0 : GONE
                        homeViewModelIsShowBannerModuleIsShowBannerModuleInt0VisibleGONE = ((homeViewModelIsShowBannerModuleIsShowBannerModuleInt0) ? (0) : (View.GONE));
                }
                // The three command fields are not observables and are read only under 0x600, that
                // is, on a model swap or invalidateAll. New commands assigned later on the same
                // model do not reach the views.
                if ((dirtyFlags & 0x600L) != 0) {

                        if (homeViewModel != null) {
                            // read homeViewModel.startStudy
                            homeViewModelStartStudy = homeViewModel.startStudy;
                            // read homeViewModel.recentStudyCommand
                            homeViewModelRecentStudyCommand = homeViewModel.recentStudyCommand;
                            // read homeViewModel.examCalendarCommand
                            homeViewModelExamCalendarCommand = homeViewModel.examCalendarCommand;
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (homeViewModel != null) {
                            // read homeViewModel.recentExam
                            homeViewModelRecentExam = homeViewModel.recentExam;
                        }
                        updateRegistration(5, homeViewModelRecentExam);


                        if (homeViewModelRecentExam != null) {
                            // read homeViewModel.recentExam.get()
                            homeViewModelRecentExamGet = homeViewModelRecentExam.get();
                        }

                        // A null field or a null response leaves the test name null. String
                        // concatenation then inserts the four characters null between the fixed
                        // prefix and suffix. A test name of "Final" gives prefix + "Final" +
                        // suffix.
                        if (homeViewModelRecentExamGet != null) {
                            // read homeViewModel.recentExam.get().getTestName()
                            homeViewModelRecentExamGetTestName = homeViewModelRecentExamGet.getTestName();
                        }


                        // read ("距离") + (homeViewModel.recentExam.get().testName)
                        aDefault = ("距离" + homeViewModelRecentExamGetTestName);
                        // read (("距离") + (homeViewModel.recentExam.get().testName)) + ("还有")
                        localJavaLangStringHomeViewModelRecentExamDaysGetInt01 = ((aDefault
                            ) + ("还有"));
                }
                // The empty-string concatenation turns the int into decimal text: 12 becomes "12".
                // A missing model or field leaves 0, so the text is "0".
                if ((dirtyFlags & 0x640L) != 0) {

                        if (homeViewModel != null) {
                            // read homeViewModel.recentExamDays
                            homeViewModelRecentExamDays = homeViewModel.recentExamDays;
                        }
                        updateRegistration(6, homeViewModelRecentExamDays);


                        if (homeViewModelRecentExamDays != null) {
                            // read homeViewModel.recentExamDays.get()
                            homeViewModelRecentExamDaysGet = homeViewModelRecentExamDays.get();
                        }
                        // read ("") + (homeViewModel.recentExamDays.get())
                        homeViewModelRecentExamDaysGetInt0 = ("") + (homeViewModelRecentExamDaysGet);
                }
                // The field holds a Boolean object. safeUnbox turns null into false, so an unset
                // field hides mboundView10 and shows mboundView17 instead of throwing on unboxing.
                if ((dirtyFlags & 0x680L) != 0) {

                        if (homeViewModel != null) {
                            // read homeViewModel.isShowRecentStudy
                            homeViewModelIsShowRecentStudy = homeViewModel.isShowRecentStudy;
                        }
                        updateRegistration(7, homeViewModelIsShowRecentStudy);


                        if (homeViewModelIsShowRecentStudy != null) {
                            // read homeViewModel.isShowRecentStudy.get()
                            homeViewModelIsShowRecentStudyGet = homeViewModelIsShowRecentStudy.get();
                        }


                        // read HomeViewModel.isShowRecentStudy.get().booleanValue()
                        homeViewModelIsShowRecentStudyIsShowRecentStudyGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelIsShowRecentStudyGet);
                    if((dirtyFlags & 0x680L) != 0) {
                        if(homeViewModelIsShowRecentStudyIsShowRecentStudyGetInt0) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x680L) != 0) {
                        if(homeViewModelIsShowRecentStudyIsShowRecentStudyGetInt0) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read (HomeViewModel.isShowRecentStudy.get().booleanValue()) ? (0) : (GONE)
                        homeViewModelIsShowRecentStudyIsShowRecentStudyGetInt0VisibleGONEHomeViewModelIsShowRecentStudyIsShowRecentStudyGetInt0InvisibleGONE1 = ((homeViewModelIsShowRecentStudyIsShowRecentStudyGetInt0) ? (0) : (View.GONE));
                        // read (HomeViewModel.isShowRecentStudy.get().booleanValue()) ? (GONE) : (0)
                        homeViewModelIsShowRecentStudyIsShowRecentStudyGetInt0VisibleGONEHomeViewModelIsShowRecentStudyIsShowRecentStudyGetInt0InvisibleGONE = ((homeViewModelIsShowRecentStudyIsShowRecentStudyGetInt0) ? (View.GONE) : (0));
                }
        }
        // Each write block uses the same mask as the section that computed its values. A view is
        // therefore written only with values freshly computed in this pass, never with the initial
        // defaults of a skipped section.
        if ((dirtyFlags & 0x610L) != 0) {

            // The banner and the default image always receive opposite visibilities.
            this.defaultBannerImageView.setVisibility((homeViewModelIsShowBannerModuleIsShowBannerModuleInt0InvisibleGONE1));
            this.fragmentHomeBanner.setVisibility((homeViewModelIsShowBannerModuleIsShowBannerModuleInt0VisibleGONE));
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examCountDownDays, homeViewModelRecentExamDaysGetInt0);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.velmemex.home.adapter.ViewAdapter.setBannerurls(this.fragmentHomeBanner, homeViewModelImageUrlsGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The recent-study path and a fallback mipmap resource from the shared res module go
            // to one image adapter together.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.fragmentHomeCourseImage, homeViewModelRecentStudyGetPath, com.velmemex.res.R.mipmap.recent_study_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentHomeCourseName, homeViewModelRecentStudyGetSectionName);
            this.fragmentHomeProgressBar.setProgress(homeViewModelRecentStudyProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentHomeProgressTimeRecord, homeViewModelRecentStudyGetRecordTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentHomeProgressTimeTotalTime, homeViewModelRecentStudyGetTotalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentHomeSectionName, homeViewModelRecentStudyGetCourseName);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView10.setVisibility((homeViewModelIsShowRecentStudyIsShowRecentStudyGetInt0VisibleGONEHomeViewModelIsShowRecentStudyIsShowRecentStudyGetInt0InvisibleGONE1));
            this.mboundView17.setVisibility((homeViewModelIsShowRecentStudyIsShowRecentStudyGetInt0VisibleGONEHomeViewModelIsShowRecentStudyIsShowRecentStudyGetInt0InvisibleGONE));
        }
        // The false third argument is passed identically to all three click bindings.
        if ((dirtyFlags & 0x600L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, homeViewModelRecentStudyCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, homeViewModelStartStudy, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, homeViewModelExamCalendarCommand, false);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView3.setVisibility((homeViewModelIsShowExamIsShowExamInt0InvisibleGONE));
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, localJavaLangStringHomeViewModelRecentExamDaysGetInt01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, homeViewModelRecentExamGetTestName);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView4.setVisibility((homeViewModelIsTodayExamIsTodayExamInt0VisibleGONE));
            this.mboundView5.setVisibility((homeViewModelIsTodayExamIsTodayExamInt0InvisibleGONE1));
            this.mboundView6.setVisibility((homeViewModelIsTodayExamIsTodayExamInt0VisibleGONE));
            this.mboundView8.setVisibility((homeViewModelIsTodayExamIsTodayExamInt0InvisibleGONE1));
        }
        // Bit 0x400 is set only by invalidateAll, so the four-column grid is installed then and
        // not on a model swap or a list change.
        if ((dirtyFlags & 0x400L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView9, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // After a swap to a null model, both the item binding and the list are null here. The
            // three trailing nulls are passed unchanged on every call.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView9, homeViewModelModelItemBinding, homeViewModelMenuItemViewModels, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.isShowExam
        flag 1 (0x2L): homeViewModel.imageUrls
        flag 2 (0x4L): homeViewModel.isTodayExam
        flag 3 (0x8L): homeViewModel.recentStudy
        flag 4 (0x10L): homeViewModel.isShowBannerModule
        flag 5 (0x20L): homeViewModel.recentExam
        flag 6 (0x40L): homeViewModel.recentExamDays
        flag 7 (0x80L): homeViewModel.isShowRecentStudy
        flag 8 (0x100L): homeViewModel.menuItemViewModels
        flag 9 (0x200L): homeViewModel
        flag 10 (0x400L): null
        flags 11-24: branches taken by the visibility conditionals
    flag mapping end*/
}
