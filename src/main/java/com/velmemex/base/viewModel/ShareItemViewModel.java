/*
 * Item model for one share option in a list. It holds the icon resource and label for binding. On
 * click, it sends the item's position in the parent ShareViewModel's observableList to listeners
 * over the Messenger bus.
 */
package com.velmemex.base.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;

public class ShareItemViewModel  extends ItemViewModel {

    public ObservableInt iconRes = new ObservableInt();
    public ObservableField<String> resName = new ObservableField<>("");

    /**
     * The parent list's owner, kept so a click can look up this item's index.
     */
    private ShareViewModel mViewModel;
    /**
     * 点击命令
     */
    public BindingCommand itemClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            KLog.e("点击了某个分享按钮");
            // indexOf compares with equals, so the third item yields 2. An item no longer in the
            // list yields -1, and that value is still sent. Receivers must register under the same
            // token string, spelling included.
            int position =  mViewModel.observableList.indexOf(ShareItemViewModel.this);
            Messenger.getDefault().send(position,"key_click_positon");
        }
    });

    public ShareItemViewModel(@NonNull ShareViewModel viewModel,int iconRes,String resName) {
        super(viewModel);
        this.iconRes.set(iconRes);
        this.resName.set(resName);
        mViewModel = viewModel;
    }
}
