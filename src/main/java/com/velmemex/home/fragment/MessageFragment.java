/*
 * Shows two message tabs, reminders and system messages, over one MessageViewModel. The selected
 * tab is kept in viewModel.isTip (true for the first tab), which decides which list the read-all
 * and delete-all buttons inspect. Pull-down reloads messages and pull-up loads more, both through
 * freshMessages. Read-all and delete-all ask for confirmation in a dialog before calling the view
 * model, and only when the current list has something to act on. After the first resume, each
 * later resume reloads the list, and each stop posts "KEY_MESSAGE_FRESH_MESSAGE_NUM" through
 * Messenger.
 */
package com.velmemex.home.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.MessageFragmentBinding;
import com.velmemex.home.viewmodel.MessageItemViewModel;
import com.velmemex.home.viewmodel.MessageViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 消息列表
 */
public class MessageFragment extends BaseFragment<MessageFragmentBinding, MessageViewModel> {

    /**
     * False until the first onResume. It lets that first resume pass without reloading, since
     * initData has just set up the view model's data.
     */
    private boolean isResumed = false;

    /**
     * Tab labels. The array length is the tab count, and index 0 is the tab that sets isTip to
     * true.
     */
    private final String[] title = {
            "提醒消息", "系统消息",
    };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.message_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.messageViewModel;
    }

    /**
     * 提醒一键已读提示对话框
     */
    private final MaterialDialog.SingleButtonCallback readCallback =
            (dialog, action) -> {
                // Only the positive button marks all messages read; any button closes the dialog.
                switch (action) {
                    case NEGATIVE:
                        dialog.dismiss();
                        break;
                    case POSITIVE:
                        viewModel.readAllMessage();
                        dialog.dismiss();
                        break;
                    default:
                }
                dialog.dismiss();
            };

    /**
     * 提醒删除选项对话框
     */
    private final MaterialDialog.SingleButtonCallback deleteCallback =
            (dialog, action) -> {
                // Only the positive button deletes all messages; the negative button just closes
                // the dialog.
                switch (action) {
                    case NEGATIVE:
                        dialog.dismiss();
                        break;
                    case POSITIVE:
                        viewModel.deleteAllMessage();
                        dialog.dismiss();
                        break;
                    default:
                }
                dialog.dismiss();
            };

    @Override
    public void initData() {
        super.initData();
        viewModel.initData();
        initMagicIndicator();
        binding.messageFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down passes false and pull-up passes true, so the flag is what separates a
                // reload from loading more. The view bound to visible is hidden before either.
                viewModel.visible.set(View.GONE);
                viewModel.freshMessages(false);
                // Closes the animation after a fixed 1000 ms, not when freshMessages' result
                // arrives; the same holds for load-more below.
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.messageFresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.visible.set(View.GONE);
                viewModel.freshMessages(true);
                refreshLayout.finishLoadMore(1000);
            }
        });
        binding.moreChapterRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change closes an open item menu in the message adapter.
                viewModel.mMessageAdapter.setScrollingMenu(null);
                viewModel.mMessageAdapter.closeOpenMenu();
            }
        });
        binding.readAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.e("remindType:" + viewModel.mRemindType);
                // isTip picks the list that matches the visible tab: the reminder list when true,
                // the system list otherwise.
                if (viewModel.isTip.get()) {
                    // Stops at the first unread item and shows the confirm dialog. If every item
                    // is read, or the list is empty, the loop ends and the no-unread toast shows
                    // instead. Each item must be a MessageItemViewModel, or the cast throws
                    // ClassCastException.
                    for (ItemViewModel itemViewModel : viewModel.observableTipList) {
                        if (!((MessageItemViewModel) itemViewModel).messageInfo.isHasRead()) {
                            showReadDialog();
                            return;
                        }
                    }
                } else {
                    for (ItemViewModel itemViewModel : viewModel.observableSystemList) {
                        if (!((MessageItemViewModel) itemViewModel).messageInfo.isHasRead()) {
                            showReadDialog();
                            return;
                        }
                    }
                }
                ToastUtils.showShort("暂无未读消息");
            }
        });
        binding.deleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.e("remindType:" + viewModel.mRemindType);
                if (viewModel.isTip.get()) {
                    // Confirmation is asked only when the current tab's list is non-empty; an
                    // empty list just shows a toast naming that tab.
                    if (viewModel.observableTipList.size() > 0) {
                        showDeleteDialog();
                    } else {
                        ToastUtils.showShort("暂无提醒消息");
                    }
                } else {
                    if (viewModel.observableSystemList.size() > 0) {
                        showDeleteDialog();
                    } else {
                        ToastUtils.showShort("暂无系统消息");
                    }
                }
            }
        });
    }

    private void showReadDialog() {
        final MaterialDialog dialog = readBuilder().build();
        // No dialog is shown while the host activity is finishing. requireActivity throws
        // IllegalStateException if the fragment is no longer attached.
        if (!requireActivity().isFinishing()) {
            dialog.show();
        }
    }

    private void showDeleteDialog() {
        final MaterialDialog dialog = deleteBuilder().build();
        if (!requireActivity().isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Both buttons go to deleteCallback, which branches on the button pressed. cancelable(false)
     * keeps back presses and outside taps from closing the dialog, so a button must be chosen.
     */
    private MaterialDialog.Builder deleteBuilder() {
        return new MaterialDialog.Builder(requireContext())
                .autoDismiss(true)
                .cancelable(false)
                .content(R.string.delete_all_tip)
                .contentGravity(GravityEnum.CENTER)
                .negativeText(R.string.global_cancel)
                .positiveText(R.string.global_sure)
                .buttonsGravity(GravityEnum.CENTER)
                .onNegative(deleteCallback)
                .onPositive(deleteCallback);
    }

    /**
     * Same dialog as deleteBuilder, but with the read-all text and readCallback.
     */
    private MaterialDialog.Builder readBuilder() {
        return new MaterialDialog.Builder(requireContext())
                .autoDismiss(true)
                .cancelable(false)
                .content(R.string.read_all_tip)
                .contentGravity(GravityEnum.CENTER)
                .negativeText(R.string.global_cancel)
                .positiveText(R.string.global_sure)
                .buttonsGravity(GravityEnum.CENTER)
                .onNegative(readCallback)
                .onPositive(readCallback);
    }

    /**
     * 初始化 tab
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.tabs;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles across the full indicator width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_title_bar_text_color));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_theme_color));
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No ViewPager is attached to this navigator, so a tap moves the indicator
                        // itself by calling onPageSelected and onPageScrolled with a zero offset.
                        // It then records the tab in isTip: index 0 gives true, index 1 gives
                        // false.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        viewModel.isTip.set(index == 0);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 6));
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(getResources().getColor(R.color.main_theme_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume comes right after initData, so it only records that it happened. Every
        // later resume, such as coming back from another screen, reloads the messages with
        // freshMessages(false).
        if (!isResumed) {
            isResumed = true;
            return;
        }
        if (viewModel != null) {
            viewModel.freshMessages(false);
        }
    }

    @Override
    public void onStop() {
        // Sent with no payload on every stop, so any listener for this key is notified each time
        // the screen is left, whether or not anything changed.
        Messenger.getDefault().sendNoMsg("KEY_MESSAGE_FRESH_MESSAGE_NUM");
        super.onStop();
    }
}
