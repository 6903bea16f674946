// PLACEHOLDER (owned by framework)
package com.misatix.mzmanager.framwork.base;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends AppCompatActivity {
    protected Activity mActivity;
}
