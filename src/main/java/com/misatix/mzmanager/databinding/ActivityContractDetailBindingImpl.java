/*
 * Connects the activity_contract_detail layout to its eight view fields. sViewsWithIds numbers the
 * six ItemWithTitleView ids, the photo ImageView and the change-photo TextView from 1 to 8.
 * mapBindings fills a nine-slot array with the root LinearLayout at slot 0. The constructor passes
 * slots 1 to 8 to the parent, reordered to its field order. With no variables bound, the dirty
 * flag only records a pending rebind.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public class ActivityContractDetailBindingImpl extends ActivityContractDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.it_cotract_detail_name, 1);
        sViewsWithIds.put(R.id.it_cotract_detail_type, 2);
        sViewsWithIds.put(R.id.it_cotract_detail_team, 3);
        sViewsWithIds.put(R.id.it_cotract_detail_worktype, 4);
        sViewsWithIds.put(R.id.it_cotract_detail_indata, 5);
        sViewsWithIds.put(R.id.it_cotract_detail_outdate, 6);
        sViewsWithIds.put(R.id.iv_cotract_detail_photo, 7);
        sViewsWithIds.put(R.id.tv_cotract_detail_change_photo, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContractDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: index 0 for the root and 1 to 8 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityContractDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent fields are in alphabetical order, so slot numbers jump. For example,
        // itCotractDetailIndata comes first but takes bindings[5], because
        // it_cotract_detail_indata maps to 5, and itCotractDetailName takes bindings[1].
        super(bindingComponent, root, 0
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[5]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[1]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[6]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[3]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[2]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag. Setting it makes hasPendingBindings true until the
                // scheduled executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Accepts any variableId and value without storing them, and always reports success.
        boolean variableSet = true;
        return variableSet;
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
            // Copies and zeroes the flags under the lock. Nothing is bound to views, so this only
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
