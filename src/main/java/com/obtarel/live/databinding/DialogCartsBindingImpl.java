/*
 * Binds the goods dialog layout. It casts three views found by id into the parent binding's
 * fields, wires the close image to the click proxy, and stores the vm, click and adapter
 * variables. Only the adapter drives a rebind: setting it marks the binding dirty and schedules
 * executeBindings, which hands the adapter to the list once and clears the flag. vm and click are
 * stored without scheduling anything. The close handler reads mClick at tap time, so a click proxy
 * set after construction still works.
 */
package com.obtarel.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.*;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.live.*;
import com.obtarel.live.data.LiveViewModel;
import com.obtarel.live.dialog.GoodsDialogFragment;

public class DialogCartsBindingImpl extends DialogCartsBinding {
    /**
     * These ids fill slots 1 to 3 of the four-slot bindings array, which the constructor casts to
     * the image, the list and the text view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.tv1, 3);
    }
    /**
     * True while the adapter still has to be pushed to the list. hasPendingBindings reports this
     * flag.
     */
    private boolean mAdapterDirty;

    public DialogCartsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogCartsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
        root.setTag(null);
        // Clears the root view's tag and ties this binding to the root instead.
        setRootTag(root);
        // mClick is checked on every tap. A tap before setClick does nothing rather than failing.
        imgClose.setOnClickListener(v -> {
            if (mClick != null) {
                mClick.close();
            }
        });
        // Marks the binding dirty from the start, so the first frame runs executeBindings even if
        // no variable is ever set. With no adapter yet, that pass sets a null adapter on the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mAdapterDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mAdapterDirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id that matches none of the three branches returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((LiveViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((GoodsDialogFragment.ClickProxy) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setVm(LiveViewModel vm) {
        mVm = vm;
    }

    public void setClick(GoodsDialogFragment.ClickProxy click) {
        mClick = click;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        // Only the adapter schedules a rebind. The list does not get the new adapter at once, only
        // on the next executeBindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing outside setAdapter and invalidateAll ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        if (mAdapterDirty) {
            // The flag is cleared before setting the adapter. A setAdapter call made during this
            // pass marks the binding dirty again and is picked up on the next rebind.
            mAdapterDirty = false;
            rv.setAdapter(mAdapter);
        }
    }
}
