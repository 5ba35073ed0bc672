package androidx.databinding;

/**
 * The app's binding component. It names the binding adapters that need an instance; the app's
 * adapters (MultiBinder) are all static, so it has no members.
 */
public interface DataBindingComponent {
}
