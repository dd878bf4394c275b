package androidx.databinding;

/**
 * The component type that the data-binding runtime and the app's binding classes pass around. The
 * app's binding adapters are all static, so it asks for no adapter instances.
 */
public interface DataBindingComponent {
}
