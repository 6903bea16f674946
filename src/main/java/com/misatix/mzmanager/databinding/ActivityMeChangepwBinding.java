/*
 * Exposes the password-change layout's button and three text fields as typed fields, so screen
 * code reaches them without findViewById. The inflate overloads all reach inflateInternal with
 * this layout's id, and those without a component use the library's default one. bind wraps a view
 * that was already inflated from the layout.
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public abstract class ActivityMeChangepwBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etAgainPw;
    @NonNull
    public final EditText etNewPw;
    @NonNull
    public final EditText etOldPw;

    /**
     * Stores the views exactly as handed in. The subclass decides which mapped slot fills each
     * parameter, so the parameters follow name order, not layout order.
     */
    protected ActivityMeChangepwBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnConfirm,
        EditText etAgainPw,
        EditText etNewPw,
        EditText etOldPw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etAgainPw = etAgainPw;
        this.etNewPw = etNewPw;
        this.etOldPw = etOldPw;
    }

    @NonNull
    public static ActivityMeChangepwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMeChangepwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityMeChangepwBinding>inflateInternal(inflater, R.layout.activity_me_changepw, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMeChangepwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMeChangepwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached with no parent, so the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<ActivityMeChangepwBinding>inflateInternal(inflater, R.layout.activity_me_changepw, null, false, component);
    }

    public static ActivityMeChangepwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeChangepwBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityMeChangepwBinding)bind(component, view, R.layout.activity_me_changepw);
    }
}
