package androidx.databinding;

/** Stand-in for the data-binding runtime (not served). */
public class ObservableBoolean {
    private boolean mValue;

    public boolean get() {
        return mValue;
    }

    /**
     * Notifies nobody, unlike the library's ObservableBoolean.
     */
    public void set(boolean value) {
        mValue = value;
    }
}
