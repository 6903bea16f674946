/*
 * Concrete binding for activity_reg_company. It maps the fifteen views of the layout into an array
 * by id, passes fourteen of them to the parent constructor and keeps the root itself. Pending work
 * is tracked in one long of dirty flags, guarded by this object's monitor. No variable is stored
 * and executeBindings writes to no view, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear that word.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public class ActivityRegCompanyBindingImpl extends ActivityRegCompanyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the fourteen ids use slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.it_sub_crop_type, 1);
        sViewsWithIds.put(R.id.it_sub_project_code, 2);
        sViewsWithIds.put(R.id.it_sub_project_name, 3);
        sViewsWithIds.put(R.id.it_sub_project_property, 4);
        sViewsWithIds.put(R.id.it_sub_project_area, 5);
        sViewsWithIds.put(R.id.it_sub_project_address, 6);
        sViewsWithIds.put(R.id.it_sub_project_reg_date, 7);
        sViewsWithIds.put(R.id.it_sub_project_amount, 8);
        sViewsWithIds.put(R.id.it_sub_project_person, 9);
        sViewsWithIds.put(R.id.it_sub_project_phone, 10);
        sViewsWithIds.put(R.id.it_sub_project_manager_name, 11);
        sViewsWithIds.put(R.id.it_sub_project_manager_phone, 12);
        sViewsWithIds.put(R.id.tv_star_photo, 13);
        sViewsWithIds.put(R.id.snpl_moment_add_photos, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityRegCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has fifteen slots: the root plus the fourteen ids above. sIncludes is null, so
        // no nested binding is created for an included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRegCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameter list. For example,
        // itSubProjectAddress comes from slot 6 and itSubProjectAmount from slot 8. The count of 0
        // observable fields is consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[1]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[6]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[8]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[5]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[2]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[11]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[12]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[3]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[9]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[10]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[4]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[7]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 holds the NestedScrollView at the root of the layout, which has no entry in
        // sViewsWithIds.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // object instead of mapping the views again.
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag bit this binding uses,
                // then asks the framework to schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value a new instance
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and ignores the value.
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
        // Copies and zeroes the flags under the lock. An invalidateAll that runs at the same time
        // is therefore either taken by this pass or left for the next one, and hasPendingBindings
        // reports false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
