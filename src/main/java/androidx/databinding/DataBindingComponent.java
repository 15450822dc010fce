package androidx.databinding;

/**
 * Written once in the form the data binding compiler generates per app: no binding adapter of this
 * app is an instance method, so the component declares no getters.
 */
public interface DataBindingComponent {
}
