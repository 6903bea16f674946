/*
 * Fills the employment add binding from an inflated view. mapBindings places the root in slot 0
 * and the four views with ids in slots 1 to 4, as the static table says. The private constructor
 * then hands those slots to the parent in its parameter order. With no includes and no observed
 * fields, change tracking is a single dirty bit: invalidateAll sets it and executeBindings clears
 * it, and no view value is set.
 */
package com.misatix.mzmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public class ActivityEmploymentAddBindingImpl extends ActivityEmploymentAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value here means no included layouts are mapped.
        sIncludes = null;
        // The slot numbers are used by the casts in the private constructor, so a change here must
        // be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.it_title, 1);
        sViewsWithIds.put(R.id.it_end_date, 2);
        sViewsWithIds.put(R.id.it_count, 3);
        sViewsWithIds.put(R.id.et_add_content, 4);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public ActivityEmploymentAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEmploymentAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Arguments follow the parent's parameter order, so slot 4
        // (EditText) comes first and slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[3]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[2]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[1]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1L) is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; there is no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is reported as no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed under the lock, so a later invalidateAll sets a fresh
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
