/*
 * Loads one page at a time of same-question entries for a section and appends them as item view
 * models to an observable list that a RecyclerView binds through itemsBinding. Each response also
 * sets hasNextPage and toggles the empty-state and list visibility fields. The submit command
 * opens the ask dialog activity with the section id and name. Callers own paging: getListData
 * reads page but never changes it, and nothing here clears items.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.activity.SubmitAskDialogActivity;
import com.velmemex.live.request.SameAskListRequest;
import com.velmemex.live.response.SameAskListResponse;
import com.velmemex.live.response.SameAskPageListResponse;
import com.velmemex.live.service.LiveService;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveAskViewModel extends BaseViewModel {

    //当前页数
    public int page = 1;

    //加载更多是否有数据
    public boolean hasNextPage;

    //是否请求成功
    public boolean requestSuccess = true;

    public int mSectionId;

    public String mSectionName;

    /**
     * Starts at 0, which is View.VISIBLE, so the empty state shows until a response arrives.
     */
    public ObservableInt noDataVisible = new ObservableInt(0);

    public ObservableInt dataVisible = new ObservableInt(View.GONE);

    /**
     * Binds each item model to the sameAskModel variable of the item_live_ask_list layout.
     */
    public ItemBinding<SameAskItemViewModel> itemsBinding = ItemBinding.of(BR.sameAskModel, R.layout.item_live_ask_list);

    public ObservableArrayList<SameAskItemViewModel> items = new ObservableArrayList<>();

    public LiveAskViewModel(@NonNull Application application) {
        super(application);
    }


    //发布提问事件
    public BindingCommand submitAskContentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The target activity reads these two values under the keys "sectionId" and
            // "sectionName".
            bundle.putInt("sectionId", mSectionId);
            bundle.putString("sectionName", mSectionName);
            startActivity(SubmitAskDialogActivity.class, bundle);
        }

    });

    public void getListData() {
        SameAskListRequest request = new SameAskListRequest();
        request.setSectionId(mSectionId);
        // Token comes from the shared preferences key "UserToken", and pages hold 20 entries.
        request.setToken(SPUtils.getInstance().getString("UserToken"));
        request.setPageNum(page);
        request.setPageSize(20);
        // Unlike the evaluation dialog, this request is not bound to a lifecycle.
        RetrofitClient.getInstance().create(LiveService.class).GetSameAskList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<SameAskPageListResponse>(null) {

                    @Override
                    public void onSuccess(SameAskPageListResponse response) {
                        hasNextPage = response.isHasNextPage();
                        List<SameAskListResponse> responseList = response.getSameAskList();
                        // Visibility follows only this page's size, so an empty later page shows
                        // the empty state even if earlier pages added items.
                        noDataVisible.set(responseList.size() > 0?View.GONE:View.VISIBLE);
                        dataVisible.set(responseList.size() > 0?View.VISIBLE:View.GONE);
                        for(SameAskListResponse responseInfo : responseList){
                            SameAskItemViewModel itemViewModel = new SameAskItemViewModel(LiveAskViewModel.this,responseInfo);
                            // Appends without clearing, so a reload from page 1 must empty items
                            // first or the entries repeat.
                            items.add(itemViewModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestSuccess = false;
                    }
                });
    }

}
