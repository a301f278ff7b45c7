/*
 * Maps a layout resource id to the binding generated for it, built over the given view.
 */
package androidx.databinding;

import android.view.View;

import com.obtarel.live.databinding.*;
import com.obtarel.txlive.R;
import com.obtarel.txlive.databinding.ActivityWebBinding;

public class DataBinderMapperImpl {

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_web) {
            return new ActivityWebBinding(component, view);
        } else if (layoutId == R.layout.activity_anchor_prepare1) {
            return new ActivityAnchorPrepare1BindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_carts) {
            return new DialogCartsBindingImpl(component, view);
        }
        // Any layout other than the three checked yields null, so the caller gets no binding.
        return null;
    }
}
