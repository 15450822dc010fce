/*
 * Shows system settings for Wi-Fi-only downloads and push messages, stored in SettingUtils. Both
 * switches are set from the stored values before their listeners are attached. The push switch
 * also starts or stops JPush delivery. The fragment also listens on the Messenger bus for a school
 * change and closes its host activity when one is announced.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.velmemex.base.utils.SettingUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.SystemSettingFragmentBinding;
import com.velmemex.user.viewmodel.SystemSettingViewModel;
import com.zcw.togglebutton.ToggleButton;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SystemSettingFragment extends BaseFragment<SystemSettingFragmentBinding, SystemSettingViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.system_setting_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.systemSettingViewModel;
    }

    @Override
    public SystemSettingViewModel initViewModel() {
        // Built with the application and the host activity; getActivity() must be non-null when
        // this runs.
        return new SystemSettingViewModel(getActivity().getApplication(),getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        // Stored states are applied before any listener exists, so this restore neither shows
        // toasts nor writes settings.
        if (SettingUtils.getIsWifiDownload()) {
            binding.activitySettingOffiineToggleBtn.setToggleOn();
        } else {
            binding.activitySettingOffiineToggleBtn.setToggleOff();
        }
        if (SettingUtils.getIsPushOn()) {
            binding.activitySettingMessageToggleBtn.setToggleOn();
        } else {
            binding.activitySettingMessageToggleBtn.setToggleOff();
        }
        // Turning push on persists true and resumes JPush; turning it off persists false and stops
        // JPush. requireNonNull throws if the fragment has no context when the switch changes.
        binding.activitySettingMessageToggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    ToastUtils.showShort(R.string.mine_open_push_message);
                    SettingUtils.setIsPushOn(true);
                    JPushInterface.resumePush(Objects.requireNonNull(getContext()));
                } else {
                    ToastUtils.showShort(R.string.mine_close_push_message);
                    SettingUtils.setIsPushOn(false);
                    JPushInterface.stopPush(Objects.requireNonNull(getContext()));
                }
            }
        });
        // This switch only persists the flag and shows a toast; nothing else is called here.
        binding.activitySettingOffiineToggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    ToastUtils.showShort(R.string.mine_open_wifi_download_tip);
                    SettingUtils.setIsWifiDownload(true);
                } else {
                    ToastUtils.showShort(R.string.mine_close_wifi_download_tip);
                    SettingUtils.setIsWifiDownload(false);
                }
            }
        });
        // Any message sent with the token "user_school_change_refresh" closes the host activity.
        // The null check covers messages that arrive after the fragment has been detached.
        Messenger.getDefault().register(this, "user_school_change_refresh", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String o) {
                if(getActivity()!= null){
                    getActivity().finish();
                }
            }
        });
    }
}
