/*
 * Backs a two-tab message screen, with a reminder tab and a system tab. Each tab has its own
 * ObservableList and page counter, and both lists feed the one RvAdapter. initData must run first:
 * it attaches the list callbacks, loads reminder page 1, watches isTip to switch tabs and listens
 * on the Messenger bus for read events. freshMessages picks the page, clearing the list on a
 * refresh, and getMessage fetches that page and appends each message as a MessageItemViewModel.
 * Delete-all and read-all post for the current mRemindType and reload page 1 on success.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.velmemex.base.BR;
import com.velmemex.base.adapter.RvAdapter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.R;
import com.velmemex.home.bean.MessageFreshBean;
import com.velmemex.home.bean.MessageInfoBean;
import com.velmemex.home.request.MessageMenuCommonRequest;
import com.velmemex.home.request.MessageRequest;
import com.velmemex.home.service.HomeApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MessageViewModel extends BaseViewModel {

    /**
     * Request type for the system tab; a read event whose type is anything other than REMIND_TYPE
     * is applied to the system list.
     */
    private static final int SYSTEM_TYPE = 2;

    static final int REMIND_TYPE = 1;

    //默认一页显示10个
    private static final int PAGE_SIZE = 10;

    //通知页数
    private int remindPageNum = 1;
    //当前系统信息页数
    private int systemPageNum = 1;

    /**
     * Every row, whatever its position, binds to message_item through the messageItemViewModel
     * variable, so both tabs share one layout.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            //设置item variable和布局样式
            itemBinding.set(BR.messageItemViewModel, R.layout.message_item);
        }
    });

    /**
     * Shared by both tabs: initData registers both lists' change callbacks on it, so a change in
     * either list notifies this one adapter.
     */
    public RvAdapter<ItemViewModel> mMessageAdapter = new RvAdapter<>();

    //观察表，用于 Adapter 的数据绑定
    public ObservableList<ItemViewModel> observableTipList = new ObservableArrayList<>();
    public ObservableList<ItemViewModel> observableSystemList = new ObservableArrayList<>();

    /**
     * true selects the reminder tab and false the system tab; flipping it runs the callback set up
     * in initData.
     */
    public ObservableBoolean isTip = new ObservableBoolean(true);

    /**
     * Empty-view visibility: it starts as GONE and becomes VISIBLE when a page load leaves the
     * active list empty.
     */
    public ObservableInt visible = new ObservableInt(View.GONE);

    //当前信息类型
    public int mRemindType = REMIND_TYPE;

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }


    public void initData() {

        // initData is meant to run once per instance, because each call adds another pair of list
        // callbacks, another isTip listener, another bus registration and another first-page load.
        observableSystemList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(mMessageAdapter));

        observableTipList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(mMessageAdapter));

        // Only reminder page 1 is loaded at start, since isTip starts true; the system list stays
        // empty until the user first switches tabs.
        getMessage(REMIND_TYPE, remindPageNum);

        isTip.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Keeps mRemindType in step with the shown tab, so that delete-all and read-all
                // act on the tab the user sees.
                mRemindType = isTip.get() ? REMIND_TYPE : SYSTEM_TYPE;
                if (isTip.get()) {
                    // A tab that already holds rows is shown as it is, with no reload. An empty
                    // tab is refreshed instead; for example, the first switch to the system tab
                    // calls freshMessages(false), which resets systemPageNum to 1 and fetches that
                    // page.
                    if (observableTipList.size() > 0)
                        visible.set(View.GONE);
                    else
                        freshMessages(false);
                } else {
                    if (observableSystemList.size() > 0)
                        visible.set(View.GONE);
                    else
                        freshMessages(false);
                }
            }
        });


        //信息被阅读后标记为已读
        Messenger.getDefault().register(this, "key_message_read_fresh", MessageFreshBean.class,
                new BindingConsumer<MessageFreshBean>() {
                    @Override
                    public void call(MessageFreshBean messageFreshBean) {
                        // The event carries a tab type and a row index, and the index must be in
                        // range for that tab's list or get throws. The same item is set back at
                        // its index to fire a change for that position, so the adapter redraws the
                        // row as read.
                        if (messageFreshBean.getCurrentType() == REMIND_TYPE) {

                            MessageItemViewModel viewModel = (MessageItemViewModel) observableTipList.get
                                    (messageFreshBean.getPosition());
                            viewModel.messageInfo.setHasRead(true);

                            observableTipList.set(messageFreshBean.getPosition(), viewModel);

                        } else {
                            MessageItemViewModel viewModel = (MessageItemViewModel) observableSystemList.get
                                    (messageFreshBean.getPosition());
                            viewModel.messageInfo.setHasRead(true);

                            observableSystemList.set(messageFreshBean.getPosition(), viewModel);
                        }
                    }
                });
    }

    /**
     * Sends the token, page, PAGE_SIZE, type and institution id. On success it appends to the list
     * of the given type, so pages pile up until freshMessages clears them. mRemindType is
     * overwritten with type when the call starts.
     */
    private void getMessage(final int type, int page) {

        mRemindType = type;

        MessageRequest request = new MessageRequest(UserInfoUtils.getToken(), page, PAGE_SIZE,
                type, UserInfoUtils.getTrainingInstitutionId());

        RetrofitClient.getInstance().create(HomeApiService.class).getMessageList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<MessageInfoBean>(this) {
                    @Override
                    public void onSuccess(MessageInfoBean messageInfoBean) {

                        //无消息时直接返回
                        if (messageInfoBean.getMessages().size() == 0) {
                            return;
                        }

                        // If the reply has no groups, the method returns before this point, so
                        // neither list nor visible changes.
                        if (type == REMIND_TYPE) {

                            // Only the first group's messageList is read; any further groups in
                            // the reply are ignored.
                            for (MessageInfoBean.Message message : messageInfoBean.getMessages().get(0)
                                    .getMessageList()) {
                                MessageItemViewModel messageItemViewModel = new MessageItemViewModel<>(MessageViewModel.this, message);
                                observableTipList.add(messageItemViewModel);
                            }

                            // Checked after appending, so an empty later page on a list that
                            // already has rows keeps the empty view hidden.
                            visible.set(observableTipList.size() == 0 ? View.VISIBLE : View.GONE);

                        } else {
                            for (MessageInfoBean.Message message : messageInfoBean.getMessages().get(0)
                                    .getMessageList()) {
                                MessageItemViewModel messageItemViewModel = new MessageItemViewModel<>(MessageViewModel.this, message);
                                observableSystemList.add(messageItemViewModel);
                            }

                            visible.set(observableSystemList.size() == 0 ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

    /**
     * 刷新信息
     *
     * @param isLoadMore 是否是加载更多
     */
    public void freshMessages(boolean isLoadMore) {
        // Acts on the tab chosen by isTip. Load-more moves the page forward, say from 1 to 2, and
        // appends the result. A refresh resets the page to 1 and clears the list first, so the new
        // rows replace the old ones.
        if (isTip.get()) {

            if (isLoadMore) {
                remindPageNum++;
            } else {
                remindPageNum = 1;
                observableTipList.clear();
            }
            getMessage(REMIND_TYPE, remindPageNum);
        } else {
            if (isLoadMore) {
                systemPageNum++;
            } else {
                systemPageNum = 1;
                observableSystemList.clear();
            }
            getMessage(SYSTEM_TYPE, systemPageNum);
        }
    }

    public void deleteAllMessage() {

        MessageMenuCommonRequest request = new MessageMenuCommonRequest();

        // Uses mRemindType, so only the shown tab's messages are deleted. On success
        // freshMessages(false) reloads that tab from page 1.
        request.setType(mRemindType);
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());

        RetrofitClient.getInstance().create(HomeApiService.class).deleteAllMessage(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(this) {
                    @Override
                    public void onSuccess(Object o) {
                        KLog.e("全部删除成功");
                        freshMessages(false);
                    }
                });
    }

    public void readAllMessage() {
        MessageMenuCommonRequest request = new MessageMenuCommonRequest();
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        request.setToken(UserInfoUtils.getToken());
        // Marks only the shown tab's messages as read, then reloads that tab from page 1 so the
        // rows show their new state.
        request.setType(mRemindType);

        RetrofitClient.getInstance().create(HomeApiService.class).readAllMessage(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(this) {
                    @Override
                    public void onSuccess(Object o) {
                        KLog.e("全部已读成功");
                        freshMessages(false);
                    }
                });

    }
}
