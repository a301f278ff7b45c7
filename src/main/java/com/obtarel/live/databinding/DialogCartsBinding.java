/*
 * Gives typed access to the cart dialog layout: a close image, a RecyclerView and a text view. It
 * also holds three bindable variables: the LiveViewModel, a GoodsDialogFragment click proxy and a
 * RecyclerView adapter. Setters are abstract and left to the implementation, while the getters
 * return the stored values, which are null until set. The inflate and bind overloads all resolve
 * with R.layout.dialog_carts and the default component unless one is passed.
 */
package com.obtarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.live.R;
import com.obtarel.live.data.LiveViewModel;
import com.obtarel.live.dialog.GoodsDialogFragment;

public abstract class DialogCartsBinding extends ViewDataBinding {
    @NonNull
    
    public final ImageView imgClose;
    @NonNull
    
    public final RecyclerView rv;
    @NonNull
    
    public final TextView tv1;
    /**
     * Set through setVm and read back by getVm.
     */
    @Bindable
    protected LiveViewModel mVm;
    /**
     * Click handler object supplied by GoodsDialogFragment.
     */
    @Bindable
    protected GoodsDialogFragment.ClickProxy mClick;
    /**
     * The adapter is a raw type, so any RecyclerView.Adapter can be bound.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    
    /**
     * The view order matches the fields; _localFieldCount is passed through to ViewDataBinding.
     */
    protected DialogCartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgClose, RecyclerView rv, TextView tv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.rv = rv;
        this.tv1 = tv1;
    }

    public abstract void setVm(@Nullable LiveViewModel vm);

    @Nullable
    public LiveViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable GoodsDialogFragment.ClickProxy click);

    @Nullable
    public GoodsDialogFragment.ClickProxy getClick() {
        return mClick;
    }

    /**
     * The implementation decides how the adapter reaches rv.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static DialogCartsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the dialog root to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCartsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCartsBinding>inflateInternal(inflater, R.layout.dialog_carts, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCartsBinding inflate(@NonNull LayoutInflater inflater) {
        // Variant with no parent; it never attaches.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCartsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogCartsBinding>inflateInternal(inflater, R.layout.dialog_carts, null, false, component);
    }

    public static DialogCartsBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated dialog_carts layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCartsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup being keyed by this layout's id.
        return (DialogCartsBinding)bind(component, view, R.layout.dialog_carts);
    }
}
