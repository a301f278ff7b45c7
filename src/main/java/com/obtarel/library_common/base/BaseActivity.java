/*
 * Base activity whose onCreate runs a fixed order. It registers with AppManager, may drop the
 * title bar, and lets the subclass create its view models. It then inflates the layout through
 * data binding, binds the state view model, registers with EventBus if annotated with
 * BindEventBus, and calls initData. onDestroy undoes both registrations.
 */
package com.obtarel.library_common.base;

import android.content.*;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.*;
import androidx.lifecycle.*;

import com.obtarel.library_common.base.mvvm.DataBindingConfig;
import com.obtarel.library_common.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    private ViewDataBinding mBinding;

    protected abstract void initViewModel();

    protected abstract DataBindingConfig getDataBindingConfig();

    public abstract boolean isNeedTitle();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getInstance().addActivity(this);
        // A window feature must be requested before the content view is set, hence before
        // setContentView below.
        if (!isNeedTitle()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // initViewModel runs before getDataBindingConfig so the config can hand over a view model
        // already created.
        initViewModel();
        DataBindingConfig config = getDataBindingConfig();
        mBinding = DataBindingUtil.setContentView(this, config.getLayout());
        mBinding.setVariable(config.getVmVariableId(), config.getStateViewModel());
        // BindEventBus is @Inherited, so subclasses of an annotated activity register too and must
        // declare a subscriber method.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getInstance().removeActivity(this);
    }

    protected <T extends ViewModel> T getActivityViewModel(Class<T> cls) {
        return new ViewModelProvider(this).get(cls);
    }

    protected ViewDataBinding getBinding() {
        return mBinding;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showShortToast(String msg) {
        ToastUtil.show(msg);
    }
}
