package android.databinding;

/**
 * The binding compiler generates this interface with one getter per binding adapter class. The
 * app's layouts use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
