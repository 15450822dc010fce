/*
 * Holds one month cell in a picker: the month's name, whether it is selected, and a click command
 * that reports the name to a listener set from outside.
 */
package com.velmemex.home.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MonthViewItemViewModel extends ItemViewModel {

    public ObservableBoolean isSelect = new ObservableBoolean();

    public ObservableField<String> monthName = new ObservableField<>();

    private MonthSelectedListener selectedListener;

    //点击时把当前月份回调给监听者
    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // setSelectedListener must be called before the first click, because the click calls
            // the listener directly.
            selectedListener.monthSelected(monthName.get());
        }
    });

    public MonthViewItemViewModel(BaseViewModel viewModel, boolean currentClick, String monthName) {
        super(viewModel);

        // isSelect is set only here and a click does not change it, so selection changes must come
        // from whoever builds the list.
        isSelect.set(currentClick);

        this.monthName.set(monthName);
    }

    public MonthSelectedListener getSelectedListener() {
        return selectedListener;
    }

    public void setSelectedListener(MonthSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public interface MonthSelectedListener {
        void monthSelected(String monthName);
    }
}
