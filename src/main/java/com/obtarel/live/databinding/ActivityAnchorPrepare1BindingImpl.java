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

/**
 * Concrete binding. The layout binds no expressions, so executeBindings only clears the flags.
 */
public class ActivityAnchorPrepare1BindingImpl extends ActivityAnchorPrepare1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root view, so ids
        // start at 1 and the array size is 12.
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
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAnchorPrepare1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = root plus the eleven views with ids. It must match the largest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAnchorPrepare1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments must match the order of the superclass constructor
        // parameters. Each index must match the slot given to that id above.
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
        // Clears the root tag so that setRootTag can put this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only dirty bit, so invalidateAll marks the binding as needing one
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((LiveViewModel) variable);
        }
        else {
            // Returns false for unknown variable ids so that callers can tell the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable LiveViewModel Vm) {
        // Only stores the model. It sets no dirty flag and asks for no rebind, because no
        // expression reads vm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes are never propagated.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
