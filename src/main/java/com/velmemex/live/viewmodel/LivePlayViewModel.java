/*
 * Holds the state for a live playback screen: observable flags that the layout reads for full
 * screen, bar, share and which player view is primary, plus a two-page pager of child view models.
 * initPage fills items with the chat view model at index 0 and the other child at index 1.
 * itemBinding picks the layout and binding variable by that same index, and pageTitles picks the
 * tab text by index, so the order in initPage must match both. The commands only set or flip
 * flags. Only quitfullScreenCommand and the toggle ever move a flag back.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.adapter.LivePlayPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LivePlayViewModel extends BaseViewModel {

    /**
     * Starts true and is not changed by any code in this class.
     */
    public ObservableBoolean isLowPay = new ObservableBoolean(true);
    public ObservableList<BaseViewModel> items = new ObservableArrayList<>();
    //当前是否全屏
    public ObservableBoolean isFullScreen = new ObservableBoolean();
    //是否显示头部和尾部
    public ObservableBoolean isShowBar = new ObservableBoolean();
    //分享
    public ObservableBoolean isShare = new ObservableBoolean(false);
    //true表示正常在播画面，false表示小窗口在播画面
    public ObservableBoolean isMianPlayer = new ObservableBoolean(true);

    /**
     * The layout is chosen by position, not by the item's class, so position 0 must hold the chat
     * model; for positions above 1 nothing is set.
     */
    public ItemBinding<BaseViewModel> itemBinding = ItemBinding.of(new OnItemBind<BaseViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, BaseViewModel item) {
            if (position == 0) {
                itemBinding.set(BR.livePlayChatViewModel, R.layout.live_play_chat);
            } else if (position == 1) {
                itemBinding.set(BR.livePlayEavViewModel, R.layout.live_play_eav);
            }
        }
    });

    public final LivePlayPagerAdapter pagerAdapter = new LivePlayPagerAdapter();

    private List<String> titles = new ArrayList<String>() {
        {
            add("详情");
            add("评论");
        }
    };

    /**
     * The title is looked up by index into titles, and positions outside its two entries return
     * null; for example, position 2 yields null.
     */
    public final BindingViewPagerAdapter.PageTitles<BaseViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<BaseViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, BaseViewModel item) {
            if (position >= 0 && position < titles.size()) {
                return titles.get(position);
            }
            return null;
        }
    };

    public BindingCommand fullScreenCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isFullScreen.set(true);
        }
    });

    public BindingCommand quitfullScreenCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isFullScreen.set(false);
        }
    });

    public BindingCommand changViewCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each call inverts the flag, so two calls return to the view that was showing at the
            // start.
            isMianPlayer.set(!isMianPlayer.get());
        }
    });

    public BindingCommand showBarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isShowBar.set(true);
        }
    });

    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isShare.set(true);
        }
    });

    public LivePlayViewModel(Application application) {
        super(application);
    }

    /**
     * Each call appends two more items; itemBinding only assigns layouts for positions 0 and 1.
     */
    public void initPage() {
        LivePlayChatViewModel livePlayChatViewModel = new LivePlayChatViewModel(getApplication());
        items.add(livePlayChatViewModel);
        LivePlayEavViewModel livePlayEavViewModel = new LivePlayEavViewModel(getApplication());
        items.add(livePlayEavViewModel);
    }
}
