/*
 * Binds the web screen's layout. Here it is used only to reach the refresh layout. It also accepts
 * the vm variable but draws nothing from it, and executeBindings only clears the dirty flag, so a
 * rebind changes no view.
 */
package com.obtarel.txlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.*;

import com.obtarel.live.BR;
import com.obtarel.live.data.LiveViewModel;
import com.obtarel.txlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityWebBinding extends ViewDataBinding {
    /**
     * This id fills slot 1 of the two-slot bindings array, which the constructor casts to
     * refreshLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
    }
    /**
     * AppTest.web takes the last child of this layout as the current page view.
     */
    public final SmartRefreshLayout refreshLayout;
    protected LiveViewModel mVm;
    private boolean mDirty;

    public ActivityWebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        refreshLayout = (SmartRefreshLayout) bindings[1];
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame clears the flag. hasPendingBindings is true
        // until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            // Stored without asking for a rebind, since no view reads it.
            mVm = (LiveViewModel) variable;
            return true;
        }
        // Any other id, click for example, is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing ever schedules a rebind on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag and nothing else, because no view depends on a variable.
        mDirty = false;
    }
}
