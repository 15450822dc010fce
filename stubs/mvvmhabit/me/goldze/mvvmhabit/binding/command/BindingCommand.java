// Stand-in for the MVVMHabit fork (me.goldze.mvvmhabit): BindingCommand, written from its callers.
package me.goldze.mvvmhabit.binding.command;

/**
 * A command a layout can run: execute() runs the BindingAction, execute(T) passes its argument to
 * the BindingConsumer. A command runs only the kind it was made with.
 */
public class BindingCommand<T> {
    private BindingAction action;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction action) {
        this.action = action;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
