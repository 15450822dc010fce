/*
 * Represents one row of the message list and works on its parent, which is cast to
 * MessageViewModel, so the parent must be of that type. Tapping a row finds its index in the
 * current tab's list and opens MessageDetailActivity with the message type, id and position.
 * Deleting a row calls the regular or the system delete endpoint depending on isTip. On success it
 * removes the row from the list chosen by mRemindType, sets visible to 0 if that list becomes
 * empty, and refreshes the adapter.
 */
package com.velmemex.home.viewmodel;

import android.os.Bundle;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.activity.MessageDetailActivity;
import com.velmemex.home.bean.MessageInfoBean;
import com.velmemex.home.request.MessageDeleteRequest;
import com.velmemex.home.service.HomeApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MessageItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {

    public MessageInfoBean.Message messageInfo;
    private MessageViewModel messageViewModel;

    public MessageItemViewModel(VM viewModel, MessageInfoBean.Message messageInfo) {
        super(viewModel);
        this.messageInfo = messageInfo;
        this.messageViewModel = (MessageViewModel) viewModel;
    }

    public BindingCommand showDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            int position;
            // The position is looked up by identity in the active tab's list; it is -1 if this
            // item is no longer in that list.
            if (messageViewModel.isTip.get()) {
                position = messageViewModel.observableTipList.indexOf(MessageItemViewModel.this);
                // MessageType 1 goes with the tip list and 2 with the system list.
                bundle.putInt("MessageType", 1);
            } else {
                position = messageViewModel.observableSystemList.indexOf(MessageItemViewModel.this);
                bundle.putInt("MessageType", 2);
            }
            bundle.putInt("MessageId", messageInfo.getMessageId());
            bundle.putInt("MessagePosition", position);
            viewModel.startActivity(MessageDetailActivity.class, bundle);
        }
    });

    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            final int position;
            // The index is captured before the request is sent, so removal uses the row's position
            // at tap time. The list is chosen by mRemindType, while the endpoint is chosen by
            // isTip.
            final boolean remindTab = messageViewModel.mRemindType == 1;
            if (remindTab) {
                position = messageViewModel.observableTipList.indexOf(MessageItemViewModel.this);
            } else {
                position = messageViewModel.observableSystemList.indexOf(MessageItemViewModel.this);
            }
            MessageDeleteRequest messageRequest = new MessageDeleteRequest(UserInfoUtils.getToken(), messageInfo.getMessageId());
            if (messageViewModel.isTip.get()) {
                RetrofitClient.getInstance().create(HomeApiService.class).deleteMessage(messageRequest)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseObserver(viewModel) {
                            @Override
                            public void onSuccess(Object o) {
                                if (remindTab) {
                                    messageViewModel.observableTipList.remove(position);
                                    if (messageViewModel.observableTipList.size() == 0) {
                                        // Emptying the tab's list sets visible to 0.
                                        messageViewModel.visible.set(0);
                                    }
                                } else {
                                    messageViewModel.observableSystemList.remove(position);
                                    if (messageViewModel.observableSystemList.size() == 0) {
                                        messageViewModel.visible.set(0);
                                    }
                                }
                                // After removal the adapter is refreshed and its open menu is
                                // closed.
                                messageViewModel.mMessageAdapter.notifyDataSetChanged();
                                messageViewModel.mMessageAdapter.closeOpenMenu();
                            }
                        });
            } else {
                RetrofitClient.getInstance().create(HomeApiService.class).deleteSystemMessage(messageRequest)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseObserver(viewModel) {
                            @Override
                            public void onSuccess(Object o) {
                                // Same removal and refresh as the tip branch; only the delete
                                // endpoint differs.
                                if (remindTab) {
                                    messageViewModel.observableTipList.remove(position);
                                    if (messageViewModel.observableTipList.size() == 0) {
                                        messageViewModel.visible.set(0);
                                    }
                                } else {
                                    messageViewModel.observableSystemList.remove(position);
                                    if (messageViewModel.observableSystemList.size() == 0) {
                                        messageViewModel.visible.set(0);
                                    }
                                }
                                messageViewModel.mMessageAdapter.notifyDataSetChanged();
                                messageViewModel.mMessageAdapter.closeOpenMenu();
                            }
                        });
            }
        }
    });
}
