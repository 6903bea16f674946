/*
 * Fills the people face binding from an inflated view. mapBindings puts the RelativeLayout root in
 * slot 0 and the camera view in slot 1, and the private constructor passes slot 1 to the parent.
 * There are no includes or observed fields, so one dirty bit is set by invalidateAll and cleared
 * by executeBindings, and no view value is set.
 */
package com.misatix.mzmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public class ActivityEnterPeopleFaceBindingImpl extends ActivityEnterPeopleFaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value here means no included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the cast in the private constructor.
        sViewsWithIds.put(R.id.camera_take_view, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityEnterPeopleFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 is the root plus the camera view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityEnterPeopleFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slot 1 becomes cameraTakeView.
        super(bindingComponent, root, 0
            , (com.misatix.mzmanager.framwork.customview.camera.CameraTakePhotoView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so a first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1L) is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending when the bit is set.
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
        // The switch has no cases, so changes report false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen under the lock, ready for the next invalidation.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
