/*
 * Declares a base type that exposes the single CameraTakePhotoView of the people face layout as a
 * final field. Static factories either inflate the layout or bind to a view already inflated from
 * it. Every factory ends in the library's inflateInternal or bind with
 * R.layout.activity_enter_people_face. The concrete subclass supplies the view through the
 * protected constructor, and overloads without a component use DataBindingUtil's default
 * component.
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.camera.CameraTakePhotoView;

public abstract class ActivityEnterPeopleFaceBinding extends ViewDataBinding {


    /**
     * The field is assigned once in the constructor, so callers reach the camera view without
     * looking it up by id.
     */
    public final CameraTakePhotoView cameraTakeView;


    /**
     * Constructor. Called by automatically generated code.
     *
     * @param bindingComponent The binding component associated with this
     *                         binding instance.
     * @param root             The View to which this binding instance is
     *                         associated.
     */
    protected ActivityEnterPeopleFaceBinding(Object bindingComponent, View root ,int localFieldCount
        , CameraTakePhotoView cameraTakeView
    ) {
        // localFieldCount is passed to ViewDataBinding to size its observed field table.
        super(bindingComponent, root, localFieldCount);
        this.cameraTakeView = cameraTakeView;
    }


    @NonNull
    public static ActivityEnterPeopleFaceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
         // Supplies the default component for the form with a parent.
         return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnterPeopleFaceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout is inflated under root, and attachToRoot decides whether the new view is
        // added to it. The result is cast to this type.
        return (ActivityEnterPeopleFaceBinding) ViewDataBinding.<ActivityEnterPeopleFaceBinding>inflateInternal(inflater, R.layout.activity_enter_people_face, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ActivityEnterPeopleFaceBinding inflate(@NonNull LayoutInflater inflater) {
         // Parentless inflation with the default component.
         return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnterPeopleFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent and attachToRoot is false, so the caller attaches the returned root
        // view.
        return (ActivityEnterPeopleFaceBinding) ViewDataBinding.<ActivityEnterPeopleFaceBinding>inflateInternal(inflater, R.layout.activity_enter_people_face, null, false, bindingComponent);
    }


    public static ActivityEnterPeopleFaceBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEnterPeopleFaceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from activity_enter_people_face, whose layout id is
        // passed to the library.
        return (ActivityEnterPeopleFaceBinding) bind(bindingComponent, view, R.layout.activity_enter_people_face);
    }

}
