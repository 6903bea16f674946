/*
 * ViewModel for screens that need only the basic repository; it binds BaseViewModel to
 * RepositoryImpl and passes the application through.
 */
package com.misatix.mzmanager.framwork.base;

import android.app.Application;

import androidx.annotation.NonNull;

public class NormalViewModel extends BaseViewModel<RepositoryImpl> {

    public NormalViewModel(@NonNull Application application) {
        super(application);
    }

}
