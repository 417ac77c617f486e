package androidx.databinding;

/**
 * The app's data-binding component (each app generates its own). Every binding adapter of this
 * program is a static method, so it needs no instance getters.
 */
public interface DataBindingComponent {
}
