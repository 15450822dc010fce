// Stand-in for the MVVMHabit fork (me.goldze.mvvmhabit): ItemViewModel, written from its callers.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * The view model of one list item; it keeps the page's view model in viewModel.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
