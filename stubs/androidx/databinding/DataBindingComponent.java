package androidx.databinding;

/** Stand-in for the data-binding runtime (not served); this app has no binding adapters. */
public interface DataBindingComponent {
}
