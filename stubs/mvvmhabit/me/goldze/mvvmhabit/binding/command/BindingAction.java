// Stand-in for the MVVMHabit fork (me.goldze.mvvmhabit): BindingAction, written from its callers.
package me.goldze.mvvmhabit.binding.command;

/** An action with no argument. */
public interface BindingAction {
    void call();
}
