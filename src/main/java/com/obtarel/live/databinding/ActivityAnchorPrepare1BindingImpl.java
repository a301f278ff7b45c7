/*
 * Implements the anchor preparation binding. A static table gives each view id a slot from 1 to 11
 * in the array mapBindings fills, with slot 0 the root, and the constructor passes those slots to
 * the base class by type. The layout binds no expressions and tracks no observable fields. As a
 * result executeBindings only clears the dirty flags and setVm only stores the model.
 */
package com.obtarel.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtarel.library_txliveroom.live.audience.TCCustomSwitch;
import com.obtarel.live.BR;
import com.obtarel.live.R;
import com.obtarel.live.data.LiveViewModel;

public class ActivityAnchorPrepare1BindingImpl extends ActivityAnchorPrepare1Binding {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array, e.g. anchor_btn_publish maps to 11 and becomes
        // anchorBtnPublish.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.anchor_btn_cancel, 2);
        sViewsWithIds.put(R.id.anchor_btn_cover, 3);
        sViewsWithIds.put(R.id.anchor_pic_tips, 4);
        sViewsWithIds.put(R.id.anchor_tv_title, 5);
        sViewsWithIds.put(R.id.anchor_tv_location, 6);
        sViewsWithIds.put(R.id.anchor_btn_location, 7);
        sViewsWithIds.put(R.id.anchor_rg_record_type, 8);
        sViewsWithIds.put(R.id.anchor_rb_record_camera, 9);
        sViewsWithIds.put(R.id.anchor_rb_record_screen, 10);
        sViewsWithIds.put(R.id.anchor_btn_publish, 11);
    }
    /**
     * The layout root, found in slot 0.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAnchorPrepare1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the root plus the 11 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAnchorPrepare1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TCCustomSwitch) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[10]
            , (RadioGroup) bindings[8]
            , (TextView) bindings[6]
            , (EditText) bindings[5]
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag is cleared after mapBindings has read it, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm belongs to this layout; any other id returns false so the caller knows the
        // variable was not taken.
        if (BR.vm == variableId) {
            setVm((LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without requesting a rebind, since executeBindings reads no variable.
     */
    public void setVm(@Nullable LiveViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because no expression reads from the
            // model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
