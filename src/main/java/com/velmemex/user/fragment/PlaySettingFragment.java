/*
 * Shows two playback switches, auto-play and skipping the opening, backed by values in
 * SettingUtils. Each switch is first set from the stored value, and only after that is a listener
 * attached. From then on, every change shows a toast and writes the new value back to
 * SettingUtils.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.base.utils.SettingUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.PlaySettingFragmentBinding;
import com.velmemex.user.viewmodel.PlaySettingViewModel;
import com.zcw.togglebutton.ToggleButton;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PlaySettingFragment extends BaseFragment<PlaySettingFragmentBinding, PlaySettingViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.play_setting_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.playSettingViewModel;
    }

    @Override
    public PlaySettingViewModel initViewModel() {
        // The view model is built with both the application and the host activity instead of the
        // default factory; getActivity() must be non-null here.
        return new PlaySettingViewModel(getActivity().getApplication(),getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        // Initial switch states are applied before any listener is registered, so restoring the
        // stored values cannot trigger a toast or a write.
        if (SettingUtils.getIsAutoPlay()) {
            binding.playSettingAutoPlayToggleBtn.setToggleOn();
        } else {
            binding.playSettingAutoPlayToggleBtn.setToggleOff();
        }
        if (SettingUtils.getIsJumpHead()) {
            binding.playSettingJumpHeadToggleBtn.setToggleOn();
        } else {
            binding.playSettingJumpHeadToggleBtn.setToggleOff();
        }
        // On each change, a toast confirms the new state and the boolean is persisted; the two
        // branches differ only in the message and the value written.
        binding.playSettingAutoPlayToggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    ToastUtils.showShort(R.string.mine_open_auto_play);
                    SettingUtils.setIsAutoPlay(true);
                } else {
                    ToastUtils.showShort(R.string.mine_close_auto_play);
                    SettingUtils.setIsAutoPlay(false);
                }
            }
        });
        // Same pattern for the opening-skip switch, with its own messages and setting.
        binding.playSettingJumpHeadToggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    ToastUtils.showShort(R.string.mine_open_jump_head);
                    SettingUtils.setIsJumpHead(true);
                } else {
                    ToastUtils.showShort(R.string.mine_close_jump_head);
                    SettingUtils.setIsJumpHead(false);
                }
            }
        });
    }
}
