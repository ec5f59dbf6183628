/*
 * Gives each screen fragment a data-bound layout and a presenter built by reflection from the
 * first type argument that the subclass passes to BaseFragment. onCreateView inflates the layout
 * named by setContent() and constructs the presenter. It then calls initPresenter() and initView()
 * in that order, so both hooks can already use mBindingView, mPresenter and mContext. The two
 * progress-dialog methods share one dialog field.
 */
package com.elrolix.some.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.lang.reflect.ParameterizedType;

/** Shows the binding of the layout setContent() names; its presenter is of the type P given. */
public abstract class BaseFragment<P, SV extends ViewDataBinding> extends Fragment {

    protected P mPresenter;
    protected SV mBindingView;
    protected Context mContext;
    /** This base shows just the subclass's layout either way. */
    protected boolean isAutoView = true;
    private ProgressDialog mProgressDialog;

    public abstract int setContent();

    protected abstract void initPresenter();

    protected abstract void initView();

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        mContext = getContext();
        mBindingView = DataBindingUtil.inflate(inflater, setContent(), container, false);
        // The cast only holds when the concrete class directly extends BaseFragment with concrete
        // type arguments, e.g. extends BaseFragment<MyPresenter, SomeBinding>; a further subclass
        // gets a plain Class here.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        try {
            // The presenter type needs a public no-argument constructor; a missing or throwing
            // constructor ends view creation with an IllegalStateException.
            mPresenter = ((Class<P>) type.getActualTypeArguments()[0]).getDeclaredConstructor()
                    .newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        initPresenter();
        initView();
        return mBindingView.getRoot();
    }

    protected void hideTitle() {
        ((AppCompatActivity) requireActivity()).getSupportActionBar().hide();
    }

    protected void showInfoProgressDialog(String message) {
        mProgressDialog = ProgressDialog.show(mContext, null, message);
    }

    protected void hideInfoProgressDialog() {
        // Requires an earlier showInfoProgressDialog, and dismisses only the dialog shown most
        // recently.
        mProgressDialog.dismiss();
    }
}
