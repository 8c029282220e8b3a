package android.databinding;

/**
 * Written by hand in place of the generated interface: no layout uses a binding adapter, so it
 * declares nothing.
 */
public interface DataBindingComponent {
}
