/*
 * Loads the daily-practice list for the course stored in UserInfoUtils, ten items per page. It
 * appends one DailyPracticeItemViewModel per returned practice to observableList, which drives
 * mAdapter. freshData either clears the list and restarts from page 1, or fetches and appends the
 * next page when the last response reported one.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.entity.DailyPracticeInfoEntity;
import com.velmemex.exam.entity.DailyPracticeListEntity;
import com.velmemex.exam.request.DailyPracticeRequest;
import com.velmemex.exam.service.ExamBankService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class DailyPracticeViewModel extends BaseViewModel {

    private static final int PAGESIZE = 10;
    /**
     * Visibility of the empty view; VISIBLE only when the list is still empty after a response.
     */
    public ObservableInt visible = new ObservableInt(View.GONE);
    /**
     * One-based page index sent with each request.
     */
    private int pageNum = 1;
    /**
     * Set from each response; false until the first one arrives, so a load-more before that only
     * shows the toast.
     */
    private boolean hasNextPage;
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            itemBinding.set(BR.dailyPracticeItemViewModel, R.layout.daily_practice_item);
        }
    });
    public BindingRecyclerViewAdapter<ItemViewModel> mAdapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<ItemViewModel> observableList = new ObservableArrayList<>();
    private Context mContext;

    public DailyPracticeViewModel(@NonNull Application application) {
        super(application);
        this.mContext = application;
    }

    /**
     * Attaches the adapter callback and then loads page 1; each call attaches one more callback to
     * the same list.
     */
    public void getDailyPratice() {
        observableList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(mAdapter));
        getData();
    }

    /**
     * Results are appended to earlier pages rather than replacing them; clearing is left to
     * freshData.
     */
    private void getData() {

        DailyPracticeRequest request = new DailyPracticeRequest(UserInfoUtils.getToken(), UserInfoUtils.getDailyPracticeCourseId(), pageNum, PAGESIZE);
        RetrofitClient.getInstance().create(ExamBankService.class)
                .getDailyPractice(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver<DailyPracticeListEntity>(this) {
                    @Override
                    public void onSuccess(DailyPracticeListEntity response) {
                        hasNextPage = response.isHasNextPage();
                        for (DailyPracticeInfoEntity entity : response.getExamList()) {
                            DailyPracticeItemViewModel itemViewModel = new DailyPracticeItemViewModel(DailyPracticeViewModel.this, entity, mContext);
                            observableList.add(itemViewModel);
                        }
                        if (observableList.size() == 0) {
                            visible.set(View.VISIBLE);
                        } else {
                            visible.set(View.GONE);
                        }
                    }
                });
    }

    /**
     * Example: with pages 1 and 2 loaded (20 items), a refresh clears the list, sets pageNum to 1
     * and loads 10 items again. A load-more while hasNextPage is false leaves pageNum unchanged
     * and shows a short toast saying there is no more.
     */
    public void freshData(boolean loadMore) {
        if (loadMore) {
            if (hasNextPage) {
                pageNum = pageNum + 1;
                getData();
            } else {
                ToastUtils.showShort("没有更多了");
            }
        } else {
            pageNum = 1;
            observableList.clear();
            getData();
        }
    }


}
