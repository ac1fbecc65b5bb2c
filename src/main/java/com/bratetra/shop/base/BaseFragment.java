package com.bratetra.shop.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the tab and page fragments. The subclass inflates mBinding in onCreateView, keeps its
 * root in view and returns it. The loading dialog and the status bar belong to the host
 * BaseActivity.
 */
public abstract class BaseFragment<B extends ViewDataBinding, P extends BaseFragmentPresenter> extends Fragment {

    protected B mBinding;
    protected P presenter;
    protected View view;

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void setStatusBarColor(int color) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setStatusBarColor(color);
        }
    }

    public void showDialog() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showDialog();
        }
    }

    public void dismissDialog() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissDialog();
        }
    }
}
