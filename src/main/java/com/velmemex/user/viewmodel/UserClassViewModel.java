/*
 * Loads the user's class list for the class picker and exposes it as observable rows. Nothing is
 * fetched until initData is called; it fetches the list and registers for RELOGIN_FRESH_VIEW_KEY,
 * which clears the rows and fetches again after a re-login. Each entry in the reply becomes a
 * UserClassItemViewModel bound to user_class_item_layout. Those rows call getContext to finish the
 * hosting activity once a class is chosen.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.bean.MyClassInfoBean;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 用户班级列表ViewModel
 */
public class UserClassViewModel extends BaseViewModel {

    /**
     * The screen context passed in at construction; UserClassItemViewModel casts it to Activity to
     * close the picker.
     */
    private Context mContext;

    public Context getContext() {
        return mContext;
    }

    public UserClassViewModel(Application application, Context context) {
        super(application);
        this.mContext = context;
    }


    public BindingRecyclerViewAdapter<ItemViewModel> mAdapter = new BindingRecyclerViewAdapter<>();

    /**
     * Every position gets the same variable and layout; position and item are not used.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            itemBinding.set(BR.userClassItemViewModel, R.layout.user_class_item_layout);
        }
    });
    /**
     * 班级列表
     */
    public ObservableList<ItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * 很多场景下需要使用ViewModel的初始化方法
     * onCreate
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }



    public void initData() {

        //获取数据
        getClassData();
        // getClassData only appends rows, which is why this handler clears the list before
        // fetching again.
        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            @Override
            public void call() {
                observableList.clear();
                getClassData();
            }
        });
    }

    private void getClassData() {
        // Keyed by the training institution id, whereas the statistics screens send the current
        // training id.
        BaseRequest request = new BaseRequest(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getTrainingInstitutionId());
        RetrofitClient.getInstance()
            .create(ApiMineService.class)
            .GetMyClassList(request)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(new BaseObserver<MyClassInfoBean>(UserClassViewModel.this) {
                @Override
                public void onSuccess(MyClassInfoBean myClassInfoBean) {
                    // Rows are appended without clearing, so a reload must clear the list first.
                    for (MyClassInfoBean.ClassInfo bean : myClassInfoBean.getClassList()) {
                        UserClassItemViewModel viewModel = new UserClassItemViewModel(UserClassViewModel.this, bean);
                        observableList.add(viewModel);
                    }
                }
            });
    }

}
