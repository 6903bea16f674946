/*
 * Concrete binding for activity_qr_deposit_detail that finds its eight rows once, when it is
 * constructed. Afterwards it keeps only a dirty flag, because the layout binds no variables. The
 * public constructor calls mapBindings with the id-to-slot map. The private one casts each slot
 * into the matching base class field and then calls invalidateAll. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings under the instance lock. executeBindings
 * just resets it, so this class sets no view content itself.
 */
package com.misatix.mzmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public class ActivityQrDepositDetailBindingImpl extends ActivityQrDepositDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers fix each row's place in the bindings array, with slot 0 kept for the root.
        // The constructor reads rows back by these numbers, not by field order. For example,
        // R.id.it_branch_name maps to 8, so bindings[8] is passed first as itBranchName, while
        // it_deposit_type at slot 1 is passed fifth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.it_deposit_type, 1);
        sViewsWithIds.put(R.id.it_deposit_all_amount, 2);
        sViewsWithIds.put(R.id.it_deposit_rate, 3);
        sViewsWithIds.put(R.id.it_deposit_real_amount, 4);
        sViewsWithIds.put(R.id.it_wage_acc, 5);
        sViewsWithIds.put(R.id.it_wage_name, 6);
        sViewsWithIds.put(R.id.it_wage_bank_name, 7);
        sViewsWithIds.put(R.id.it_branch_name, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQrDepositDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight mapped ids. Adding an id to the map needs this size
        // raised and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityQrDepositDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Each cast must line up with the base constructor parameter of the
        // same name.
        super(bindingComponent, root, 0
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[8]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[2]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[3]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[4]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[1]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[5]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[7]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's leftover tag so that setRootTag can then store this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit; while it is set, hasPendingBindings answers true.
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
        // Reports success for any id while keeping nothing, since there is no variable to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a parallel invalidateAll from
            // being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
