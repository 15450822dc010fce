// Stand-in for the MVVMHabit fork (me.goldze.mvvmhabit): BindingConsumer, written from its callers.
package me.goldze.mvvmhabit.binding.command;

/** An action that takes one argument. */
public interface BindingConsumer<T> {
    void call(T t);
}
