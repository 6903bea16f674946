/*
 * Binds the login_dl layout and applies one click listener to three views: ivDel, btnLogins and
 * tvLoginReg. setOnClickListener stores the listener, sets bit 0x1, notifies property observers
 * and requests a rebind. executeBindings then swaps the flags to zero and, if bit 0x1 or 0x2 was
 * set, assigns the stored listener to all three views. The EditTexts get id slots only and never
 * receive the listener.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.BR;
import com.misatix.mzmanager.R;

public class ActivityLoginDlBindingImpl extends ActivityLoginDlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the EditTexts need id entries, for slots 4 and 5; the other three views are found
        // by their binding tags, which is why those tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_idcard, 4);
        sViewsWithIds.put(R.id.et_pw, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginDlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slots 0 to 5: root 0, ivDel 1, btnLogins 2, tvLoginReg 3, then the two
        // EditTexts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginDlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the mapping tags from the three clickable views once their slots are resolved.
        this.ivDel.setTag(null);
        this.btnLogins.setTag(null);
        this.tvLoginReg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, distinct from the listener bit 0x1, and either bit
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onClickListener is accepted, and any other id returns false. A value that is not
        // a View.OnClickListener fails the cast with ClassCastException.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Set under the lock shared with executeBindings so the bit cannot be lost while a
            // pass is clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Informs registered property callbacks; the views only pick up the new listener in
        // executeBindings.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all three views receive the same instance in this pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // After setOnClickListener the flags are 0x1, and after invalidateAll they are 0x2; 0x1 &
        // 0x3 and 0x2 & 0x3 are both nonzero, so either triggers assignment. A null listener is
        // also assigned, which clears any earlier handler on those views.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivDel.setOnClickListener(onClickListener);
            this.btnLogins.setOnClickListener(onClickListener);
            this.tvLoginReg.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
