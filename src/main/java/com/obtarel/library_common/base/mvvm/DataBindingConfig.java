/*
 * Immutable triple read by BaseActivity in onCreate: the layout to inflate, the binding variable
 * id and the view model put into it.
 */
package com.obtarel.library_common.base.mvvm;

import androidx.lifecycle.ViewModel;

public class DataBindingConfig {
    private final int layout;
    /**
     * Must name a variable declared in that layout, or setVariable sets nothing.
     */
    private final int vmVariableId;
    private final ViewModel stateViewModel;

    public DataBindingConfig(int layout, int vmVariableId, ViewModel stateViewModel) {
        this.layout = layout;
        this.vmVariableId = vmVariableId;
        this.stateViewModel = stateViewModel;
    }

    public int getLayout() {
        return layout;
    }

    public int getVmVariableId() {
        return vmVariableId;
    }

    public ViewModel getStateViewModel() {
        return stateViewModel;
    }
}
