// Stand-in for the MVVMHabit fork (me.goldze.mvvmhabit): BaseFragment, written from its callers.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

/**
 * A fragment bound to one layout and one view model: initParam runs in onCreate; the layout is
 * inflated in onCreateView; onViewCreated binds it to the view model (initViewModel, or one made
 * for the VM type argument), makes the view model observe this fragment and carry out its UI
 * requests on the host activity, then runs initData and initViewObservable.
 */
@SuppressWarnings("unchecked")
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VM old = viewModel;
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) BaseViewModel.create(this, requireActivity().getApplication(), getClass(), BaseFragment.class);
        }
        if (old != null && old != viewModel) {
            // A new view brought a new view model: the old one stops listening.
            getLifecycle().removeObserver(old);
            Messenger.getDefault().unregister(old);
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        viewModel.observeUi(getViewLifecycleOwner(), null, this);
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(viewModel);
        Messenger.getDefault().unregister(this);
    }

    /** The layout to inflate. */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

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

    public void showLoadingDialog() {
        MaterialDialogUtils.getInstance(requireActivity()).showLoadingDialog();
    }

    public void dismissLoadingDialog() {
        if (getActivity() != null) {
            MaterialDialogUtils.getInstance(getActivity()).dismissLoadingDialog();
        }
    }

    public void dismissDialog() {
        if (getActivity() != null) {
            MaterialDialogUtils.getInstance(getActivity()).dismissDialog();
        }
    }
}
