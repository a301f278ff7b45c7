/*
 * Gives typed access to the anchor preparation layout: each public field is one view of the
 * layout, and mVm holds the LiveViewModel supplied through setVm. Every inflate and bind overload
 * resolves with R.layout.activity_anchor_prepare1, using DataBindingUtil's default component
 * unless one is passed. The concrete subclass supplies setVm.
 */
package com.obtarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtarel.library_txliveroom.live.audience.TCCustomSwitch;
import com.obtarel.live.R;
import com.obtarel.live.data.LiveViewModel;

/**
 * Abstract; instances come from inflate or bind, which return the implementation registered for
 * this layout.
 */
public abstract class ActivityAnchorPrepare1Binding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the inflated layout and never
     * reassigned.
     */
    @NonNull
    
    public final TextView anchorBtnCancel;
    @NonNull
    
    public final ImageView anchorBtnCover;
    @NonNull
    
    public final TCCustomSwitch anchorBtnLocation;
    @NonNull
    
    public final TextView anchorBtnPublish;
    @NonNull
    
    public final TextView anchorPicTips;
    @NonNull
    
    public final RadioButton anchorRbRecordCamera;
    @NonNull
    
    public final RadioButton anchorRbRecordScreen;
    @NonNull
    
    public final RadioGroup anchorRgRecordType;
    @NonNull
    
    public final TextView anchorTvLocation;
    @NonNull
    
    public final EditText anchorTvTitle;
    @NonNull
    
    public final RelativeLayout layoutTitle;
    @Bindable
    protected LiveViewModel mVm;
    
    /**
     * Views arrive in the same order as the fields. _localFieldCount is how many observable fields
     * the implementation tracks.
     */
    protected ActivityAnchorPrepare1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView anchorBtnCancel, ImageView anchorBtnCover, TCCustomSwitch anchorBtnLocation,
        TextView anchorBtnPublish, TextView anchorPicTips, RadioButton anchorRbRecordCamera,
        RadioButton anchorRbRecordScreen, RadioGroup anchorRgRecordType, TextView anchorTvLocation,
        EditText anchorTvTitle, RelativeLayout layoutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorBtnCancel = anchorBtnCancel;
        this.anchorBtnCover = anchorBtnCover;
        this.anchorBtnLocation = anchorBtnLocation;
        this.anchorBtnPublish = anchorBtnPublish;
        this.anchorPicTips = anchorPicTips;
        this.anchorRbRecordCamera = anchorRbRecordCamera;
        this.anchorRbRecordScreen = anchorRbRecordScreen;
        this.anchorRgRecordType = anchorRgRecordType;
        this.anchorTvLocation = anchorTvLocation;
        this.anchorTvTitle = anchorTvTitle;
        this.layoutTitle = layoutTitle;
    }

    /**
     * The implementation decides what storing the model triggers.
     */
    public abstract void setVm(@Nullable LiveViewModel vm);

    @Nullable
    public LiveViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAnchorPrepare1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot true adds the inflated root to the given
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAnchorPrepare1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding created for it.
        return ViewDataBinding.<ActivityAnchorPrepare1Binding>inflateInternal(inflater, R.layout.activity_anchor_prepare1, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAnchorPrepare1Binding inflate(@NonNull LayoutInflater inflater) {
        // Variant with no parent; it never attaches, passing null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAnchorPrepare1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAnchorPrepare1Binding>inflateInternal(inflater, R.layout.activity_anchor_prepare1, null, false, component);
    }

    public static ActivityAnchorPrepare1Binding bind(@NonNull View view) {
        // The view must be the root of an already inflated activity_anchor_prepare1 layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnchorPrepare1Binding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the lookup is keyed by this layout's id.
        return (ActivityAnchorPrepare1Binding)bind(component, view, R.layout.activity_anchor_prepare1);
    }
}
