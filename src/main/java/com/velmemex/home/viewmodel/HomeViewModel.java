/*
 * Loads the home screen's data (nearest exam, banners, menu icons, recent study and the training
 * institution) through separate Retrofit requests, each of which writes its result into observable
 * fields bound by the layout. getData starts every load. The constructor's Messenger listeners
 * re-run smaller subsets when other screens post class-change, refresh, message-count or relogin
 * events. Each request reads the token, training id and selected class from the user utilities at
 * the moment it is sent. Responses arrive independently and can finish in any order, so no field
 * may depend on another load having completed.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.TrainingInstitutionBean;
import com.velmemex.base.request.TrainingInstitutionRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.entity.AppBanner;
import com.velmemex.home.entity.HomeMenuIcons;
import com.velmemex.home.entity.RecentExamResponse;
import com.velmemex.home.request.RecentExamRequest;
import com.velmemex.home.request.RecentStudyRequest;
import com.velmemex.home.response.HomeMenuResponse;
import com.velmemex.home.response.RecentStudyResponse;
import com.velmemex.home.service.HomeApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeViewModel extends BaseViewModel {

    /**
     * Plain list, not observable: it holds the banner entities and is the source that imageUrls is
     * built from on each successful banner load.
     */
    public List<AppBanner> bannerList = new ArrayList<>();
    public ObservableField<RecentExamResponse> recentExam = new ObservableField<>();
    public ObservableInt recentExamDays = new ObservableInt(0);
    public ObservableBoolean isTodayExam = new ObservableBoolean(false);
    public ObservableField<RecentStudyResponse> recentStudy = new ObservableField<>();
    /**
     * Starts true so the recent-study card is shown until a response (or a null result) says
     * otherwise.
     */
    public ObservableField<Boolean> isShowRecentStudy = new ObservableField<>(true);
    public ObservableField<List<String>> imageUrls = new ObservableField<>(new ArrayList<>());
    public ObservableBoolean isShowBannerModule = new ObservableBoolean(true);
    /**
     * Rebuilt from scratch on every successful menu load; modelItemBinding renders each entry with
     * item_home_menu through the homeMenuItemViewModel binding variable.
     */
    public ObservableList<HomeMenuItemViewModel> menuItemViewModels = new ObservableArrayList<>();
    public ItemBinding<HomeMenuItemViewModel> modelItemBinding = ItemBinding.of(BR.homeMenuItemViewModel, R.layout.item_home_menu);
    /**
     * Starts false, so the exam card stays hidden until a non-null recent exam arrives.
     */
    public ObservableBoolean isShowExam = new ObservableBoolean(false);

    public HomeViewModel(@NonNull Application application) {
        super(application);
        // The Integer payload is not read; each reload takes the selected class from
        // UserClassInfoUtils instead, and only the class-dependent parts (study, menu, exam) are
        // fetched again.
        Messenger.getDefault().register(this, "USER_SELECT_CLASS_INFO_CHANGED", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer classId) {
                getRecentStudy();
                getIndexMenu();
                getRecentExam();
            }
        });
        Messenger.getDefault().register(this, "REFRESH_HOME_VIEW", new BindingAction() {
            @Override
            public void call() {
                bannerList.clear();
                getData();
            }
        });
        // A change in the message count refreshes only the menu, because every menu item is built
        // with the unread count from the menu response.
        Messenger.getDefault().register(this, "KEY_MESSAGE_FRESH_MESSAGE_NUM", new BindingAction() {
            @Override
            public void call() {
                getIndexMenu();
            }
        });
        Messenger.getDefault().register(this, "fresh_recent_study", new BindingAction() {
            @Override
            public void call() {
                getRecentStudy();
            }
        });
        // After a new login, the full set of home requests is sent again under the new token.
        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            @Override
            public void call() {
                //刷新首页
                getData();
            }
        });
    }

    private void setBannerVisibility(boolean isShow) {
        isShowBannerModule.set(isShow);
    }

    private void setRecentStudyVisibility(boolean isShow) {
        isShowRecentStudy.set(isShow);
    }

    /**
     * Clears the list when the request is sent and refills it only on success, so a failed request
     * leaves the banner list empty.
     */
    private void getBannerList() {
        bannerList.clear();
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(UserInfoUtils.getToken());
        baseRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        RetrofitClient.getInstance().create(HomeApiService.class).getAppBannerList(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<AppBanner>>(this) {
                    @Override
                    public void onSuccess(List<AppBanner> appBannerList) {
                        bannerList.addAll(appBannerList);
                        // An empty response hides the banner module. For example, 3 banners keep
                        // it visible and set imageUrls to their 3 image URLs in the same order.
                        setBannerVisibility(bannerList.size() > 0);
                        List<String> imageUrlList = new ArrayList<>();
                        for (AppBanner appHomeBanner : bannerList) {
                            imageUrlList.add(appHomeBanner.getImgUrl());
                        }
                        imageUrls.set(imageUrlList);
                    }
                });
    }

    /**
     * The old menu stays on screen until a response arrives, because the list is only cleared
     * inside onSuccess.
     */
    private void getIndexMenu() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(UserInfoUtils.getToken());
        baseRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        RetrofitClient.getInstance().create(HomeApiService.class).getHomeMenuIcons(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<HomeMenuResponse>(this) {
                    @Override
                    public void onSuccess(HomeMenuResponse homeMenuBean) {
                        menuItemViewModels.clear();
                        for (HomeMenuIcons menuIcon : homeMenuBean.getIcons()) {
                            // Every item gets the same unread-message count from the response,
                            // alongside its own icon data.
                            HomeMenuItemViewModel itemViewModel = new HomeMenuItemViewModel(HomeViewModel.this, menuIcon, homeMenuBean.getNoReadMessageCount());
                            menuItemViewModels.add(itemViewModel);
                        }
                    }
                });
    }

    /**
     * Filtered by the selected class, and unlike the other loads it is subscribed with a null
     * owner and passes through exceptionTransformer.
     */
    private void getRecentStudy() {
        RecentStudyRequest recentStudyRequest = new RecentStudyRequest();
        recentStudyRequest.setToken(UserInfoUtils.getToken());
        recentStudyRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        recentStudyRequest.setClassId(UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(HomeApiService.class).getRecentStudy(recentStudyRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<RecentStudyResponse>(null) {
                    @Override
                    public void onSuccess(RecentStudyResponse response) {
                        recentStudy.set(response);
                        // A null response both clears the stored study and hides the card, so
                        // recentStudyCommand can only be triggered while a study is present.
                        if (response == null) {
                            setRecentStudyVisibility(false);
                        } else {
                            setRecentStudyVisibility(true);
                        }
                    }
                });
    }

    public void getRecentExam() {
        RecentExamRequest recentExamRequest = new RecentExamRequest();
        recentExamRequest.setToken(UserInfoUtils.getToken());
        recentExamRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        recentExamRequest.setClassId(UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(HomeApiService.class).getRecentExam(recentExamRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<RecentExamResponse>(this) {
                    @Override
                    public void onSuccess(RecentExamResponse response) {
                        // On a null response only the visibility flag changes; recentExam and the
                        // day counters keep their previous values behind the hidden card.
                        if (response == null) {
                            isShowExam.set(false);
                        } else {
                            recentExam.set(response);
                            // leftDate is the number of days remaining. For example, 3 gives
                            // recentExamDays 3 and isTodayExam false, while 0 marks the exam as
                            // today.
                            int day = Objects.requireNonNull(recentExam.get()).getLeftDate();
                            recentExamDays.set(day);
                            isTodayExam.set(day == 0);
                            isShowExam.set(true);
                        }
                    }
                });
    }

    /**
     * Entry point for a full refresh; the five requests run concurrently.
     */
    public void getData() {
        getRecentExam();
        getBannerList();
        getIndexMenu();
        // With no class selected (id 0), recent study is not requested and the card keeps whatever
        // state it had.
        if (UserClassInfoUtils.getUserSelectClassId() != 0) {
            getRecentStudy();
        }
        getTrainingInstitution();
    }

    public BindingCommand startStudy = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts a message that asks another component to switch to the course page.
            Messenger.getDefault().sendNoMsg("KEY_CHANGE_TO_COURSE_PAGE");
        }
    });
    public BindingCommand recentStudyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The ids arrive as strings and are parsed here, so this requires a loaded recentStudy
            // whose ids are numeric; otherwise it throws.
            bundle.putInt("KEY_COURSE_ID", Integer.parseInt(Objects.requireNonNull(recentStudy.get()).getCourseId()));
            bundle.putInt("KEY_CHAPTER_ID", Integer.parseInt(Objects.requireNonNull(recentStudy.get()).getChapterId()));
            bundle.putInt("KEY_SECTION_ID", Integer.parseInt(Objects.requireNonNull(recentStudy.get()).getSectionId()));
            bundle.putString("KEY_COURSE_NAME", Objects.requireNonNull(recentStudy.get()).getCourseName());
            // The course page is always opened at index 0.
            bundle.putInt("KEY_COURSE_PAGE_INDEX", 0);
            ARouter.getInstance().build("/course/coursePlay").with(bundle).navigation();
        }
    });
    public BindingCommand examCalendarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Navigation to the calendar path returns an instance, and its class's canonical name
            // is passed to startContainerActivity to open it in a container.
            Object fragment = ARouter.getInstance().build("/exam/calendar").navigation();
            String canonicalName = fragment.getClass().getCanonicalName();
            startContainerActivity(canonicalName);
        }
    });

    /*
     * 获取培训机构数据
     */
    private void getTrainingInstitution() {
        // Sends the token together with the build's customization flag and application id, and
        // receives every institution available to this build.
        TrainingInstitutionRequest request = new TrainingInstitutionRequest(UserInfoUtils.getToken(), BuildConfigHelper.getIsCustomized(), BuildConfigHelper.getApplicationId());
        RetrofitClient.getInstance().create(MineBaseService.class).GetAllInstitution(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<TrainingInstitutionBean>>(this) {
                    @Override
                    public void onSuccess(List<TrainingInstitutionBean> trainingInstitutionBeans) {
                        //数据回来后再关闭加载框
                        dismissDialog();
                        boolean isIsInstitution = false;
                        for (TrainingInstitutionBean trainingInstitutionBean : trainingInstitutionBeans) {
                            // If the cached institution id is in the list, its name, id and logo
                            // are cached again from the fresh data.
                            if (UserInfoUtils.getTrainingInstitutionId() == trainingInstitutionBean.getTrainingInstitutionId()) {
                                isIsInstitution = true;//如果存在则赋值为true
                                //缓存id和名称
                                UserInfoUtils.setSchoolName(trainingInstitutionBean.getName());
                                UserInfoUtils.setTrainingInstitutionId(trainingInstitutionBean.getTrainingInstitutionId());
                                UserInfoUtils.setShareLogoURL(trainingInstitutionBean.getOriginalImg());
                                break;
                            }
                        }
                        //如果不存在则默认取数组第一个机构
                        if (!isIsInstitution && trainingInstitutionBeans.size() != 0) {
                            UserInfoUtils.setSchoolName(trainingInstitutionBeans.get(0).getName());
                            UserInfoUtils.setTrainingInstitutionId(trainingInstitutionBeans.get(0).getTrainingInstitutionId());
                            UserInfoUtils.setShareLogoURL(trainingInstitutionBeans.get(0).getOriginalImg());
                        }
                    }
                });
    }
}
