/*
 * Concrete binding for activity_qr_project_detail that finds its eleven views once, in the
 * constructor, and otherwise keeps just a dirty flag. The public constructor fills a twelve-slot
 * array through mapBindings. The private constructor casts each slot into the base class field of
 * the same name, clears the root's tag, tags the root, and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings coordinate on mDirtyFlags under the instance lock.
 * executeBindings resets it and writes nothing to the views.
 */
package com.misatix.mzmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public class ActivityQrProjectDetailBindingImpl extends ActivityQrProjectDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide where each view sits in the bindings array, with 0 kept for the
        // root. For example, it_duty_name maps to 11 and is passed fourth as itDutyName.
        // tv_project_name maps to 1, is passed last, and is cast to TextView. This map belongs to
        // this class, so the same id name in another layout's map does not clash.
        sViewsWithIds.put(R.id.tv_project_name, 1);
        sViewsWithIds.put(R.id.it_corp_name, 2);
        sViewsWithIds.put(R.id.it_employer_corp_name, 3);
        sViewsWithIds.put(R.id.it_present_worker_cnt, 4);
        sViewsWithIds.put(R.id.it_deposit_amount_state, 5);
        sViewsWithIds.put(R.id.it_acc_state, 6);
        sViewsWithIds.put(R.id.it_wage_cnt, 7);
        sViewsWithIds.put(R.id.it_error_msg, 8);
        sViewsWithIds.put(R.id.it_labour_name, 9);
        sViewsWithIds.put(R.id.it_labour_phone, 10);
        sViewsWithIds.put(R.id.it_duty_name, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQrProjectDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven mapped ids. Both this size and the casts below must
        // change when the map changes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityQrProjectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Each bindings index below must match the slot its id was given above.
        super(bindingComponent, root, 0
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[6]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[2]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[5]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[11]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[3]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[8]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[9]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[10]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[4]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root layout's leftover tag so that setRootTag can attach this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit; it stays set until executeBindings clears it.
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
        // Accepts any id and discards the value, as the layout has no variables.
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
            // Reading and clearing under one lock, so an invalidateAll from another thread lands
            // either in this pass or in a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
