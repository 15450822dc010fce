// Stand-in for the MVVMHabit fork (me.goldze.mvvmhabit): MultiItemViewModel, written from its callers.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * A list item view model that carries a type marker, so one list can hold several item layouts.
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    protected Object multiType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
