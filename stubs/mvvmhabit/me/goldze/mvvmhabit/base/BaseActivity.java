// Stand-in for the MVVMHabit fork (me.goldze.mvvmhabit): BaseActivity, written from its callers.
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

/**
 * An activity bound to one layout and one view model. onCreate runs initParam, binds the layout
 * to the view model (initViewModel, or one made for the VM type argument), makes the view model
 * observe this activity's lifecycle and carry out its UI requests here, then runs initData and
 * initViewObservable.
 */
@SuppressWarnings("unchecked")
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) BaseViewModel.create(this, getApplication(), getClass(), BaseActivity.class);
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.observeUi(this, this, null);
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(viewModel);
        Messenger.getDefault().unregister(this);
        if (binding != null) {
            binding.unbind();
        }
    }

    /** The layout to bind. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The BR id of the layout's view model variable. */
    public abstract int initVariableId();

    /** The view model to use; null makes one for the VM type argument. */
    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** Binds the view model to the layout again; does nothing before both exist. */
    public void refreshLayout() {
        if (binding != null && viewModel != null) {
            binding.setVariable(initVariableId(), viewModel);
        }
    }

    public void showLoadingDialog() {
        MaterialDialogUtils.getInstance(this).showLoadingDialog();
    }

    public void dismissLoadingDialog() {
        MaterialDialogUtils.getInstance(this).dismissLoadingDialog();
    }

    public void dismissDialog() {
        MaterialDialogUtils.getInstance(this).dismissDialog();
    }

    public void reLoginDialog(MaterialDialog.SingleButtonCallback callback) {
        MaterialDialogUtils.getInstance(this).reLoginDialog(callback);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(BaseViewModel.containerIntent(this, canonicalName, bundle));
    }
}
