/*
 * Loads a paged video list for two tabs chosen by isLive: type 1, the live list plus a separate
 * audition list, and type 2, the other list. Each tab keeps its own page number and has-next flag.
 * freshNew resets the current tab to page 1, and freshMore advances only when the last response
 * reported another page; both call getVideoList, which builds the request from classId, tab, page
 * and the stored token. A response is applied only if its isLive flag matches the tab still
 * selected, and it sets visible to show the empty view when lists are empty. initData must run
 * once to hook up mAdapter, fetch the first page and subscribe to the class-change and relogin
 * messages.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.entity.LiveVideoEntity;
import com.velmemex.live.request.LiveListRequest;
import com.velmemex.live.response.LiveListResponse;
import com.velmemex.live.service.LiveService;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveViewModel extends BaseViewModel {

    /**
     * Every request asks for this many entries per page.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Pages start at 1 and are kept per tab, so switching tabs keeps each tab's position.
     */
    private int pageLiveNum = 1;
    private int pageOldNum = 1;
    /**
     * Set from the latest matching response and false until one arrives, so freshMore sends
     * nothing before the first load succeeds.
     */
    private boolean hasLiveNextPage;
    private boolean hasOldNextPage;

    public final ObservableBoolean isLive = new ObservableBoolean(true);
    /**
     * Set to VISIBLE when the current tab's lists come back empty, otherwise GONE.
     */
    public ObservableInt visible = new ObservableInt(View.GONE);
    public ObservableArrayList<VideoListItemViewModel> observableLiveList = new ObservableArrayList<>();
    public ObservableArrayList<VideoListItemViewModel> observableAuditionLiveList = new ObservableArrayList<>();//试听列表
    public ObservableArrayList<VideoListItemViewModel> observableOldList = new ObservableArrayList<>();

    public BindingRecyclerViewAdapter<VideoListItemViewModel> mAdapter = new BindingRecyclerViewAdapter<>();
    public ItemBinding<VideoListItemViewModel> itemBinding = ItemBinding.of(BR.videoListItem, R.layout.live_item_live_list);

    private int classId;

    public LiveViewModel(Application application) {
        super(application);
        // classId is read from shared preferences, defaulting to 0 when unset, and is read again
        // before each refresh so a class chosen elsewhere applies.
        classId = SPUtils.getInstance().getInt("select_class_Id", 0);
    }

    public void freshNew() {
        classId = SPUtils.getInstance().getInt("select_class_Id", 0);
        if (isLive.get()) {
            pageLiveNum = 1;
            observableLiveList.clear();
            observableAuditionLiveList.clear();
        } else {
            pageOldNum = 1;
            observableOldList.clear();
        }
        getVideoList();
    }

    public void freshMore() {
        if (isLive.get()) {
            // Returns without a request when no next page is known, so repeated end-of-list calls
            // don't ask past the last page.
            if (!hasLiveNextPage) return;
            pageLiveNum++;
        } else {
            if (!hasOldNextPage) return;
            pageOldNum++;
        }
        getVideoList();
    }

    public void initData() {
        // Changes to either list are forwarded to the single shared mAdapter.
        observableLiveList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(mAdapter));
        observableOldList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(mAdapter));
        getVideoList();
        Messenger.getDefault().register(this, "USER_SELECT_CLASS_INFO_CHANGED", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                // A class change resets both tabs, not only the current one, since the pages
                // already loaded belong to the previous class.
                classId = SPUtils.getInstance().getInt("select_class_Id", 0);
                observableLiveList.clear();
                observableAuditionLiveList.clear();
                observableOldList.clear();
                pageLiveNum = 1;
                pageOldNum = 1;
                getVideoList();
            }
        });
        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            @Override
            public void call() {
                freshNew();
            }
        });
    }

    /**
     * 直播列表
     */
    private void getVideoList() {
        LiveListRequest request = new LiveListRequest();
        request.setClassId(classId);
        // Type 1 requests the live tab and 2 the other; for example, isLive false with pageOldNum
        // 3 sends type 2, page 3.
        request.setType(isLive.get() ? 1 : 2);
        request.setPageNum(isLive.get() ? pageLiveNum : pageOldNum);
        request.setPageSize(PAGE_SIZE);
        request.setToken(SPUtils.getInstance().getString("UserToken", ""));
        RetrofitClient.getInstance().create(LiveService.class).getLiveVideoList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<LiveListResponse>(LiveViewModel.this) {
                    @Override
                    public void onSuccess(LiveListResponse response) {
                        ArrayList<LiveVideoEntity> videoList = response.getVideoList();
                        // Both flags must agree, so a reply that arrives after the user switched
                        // tabs is dropped instead of filling the wrong list.
                        if (isLive.get() && response.isLive()) {
                            hasLiveNextPage = response.isHasNextPage();
                            // On page 1 the lists are cleared again before appending, so a page-1
                            // reply replaces the rows instead of adding to them.
                            if (pageLiveNum == 1) {
                                observableLiveList.clear();
                                observableAuditionLiveList.clear();
                            }
                            for (LiveVideoEntity videoEntity : videoList) {
                                VideoListItemViewModel listItemViewModel = new VideoListItemViewModel(LiveViewModel.this, 1, videoEntity, false);
                                observableLiveList.add(listItemViewModel);
                            }
                            //试听
                            ArrayList<LiveVideoEntity> auditionLiveList = response.getAuditionLiveList();
                            for (LiveVideoEntity videoEntity : auditionLiveList) {
                                VideoListItemViewModel listItemViewModel = new VideoListItemViewModel(LiveViewModel.this, 1, videoEntity, true);
                                observableAuditionLiveList.add(listItemViewModel);
                            }
                            // The empty view shows only when both the live and audition lists are
                            // empty.
                            if (observableLiveList.size() == 0 && observableAuditionLiveList.size() == 0) {
                                visible.set(View.VISIBLE);
                            } else {
                                visible.set(View.GONE);
                            }
                        } else if (!isLive.get() && !response.isLive()) {
                            hasOldNextPage = response.isHasNextPage();
                            // These rows get type 2, which sends their clicks to the course play
                            // page.
                            for (LiveVideoEntity videoEntity : videoList) {
                                VideoListItemViewModel listItemViewModel = new VideoListItemViewModel(LiveViewModel.this, 2, videoEntity, false);
                                observableOldList.add(listItemViewModel);
                            }
                            if (observableOldList.size() == 0 && observableAuditionLiveList.size() == 0) {
                                visible.set(View.VISIBLE);
                            } else {
                                visible.set(View.GONE);
                            }
                        }
                    }
                });
    }
}
