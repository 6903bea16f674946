// PLACEHOLDER (owned by framework): stands in for src/main/java/com/misatix/mzmanager/MyApplication.java
// while that file is excluded (FragmentMeBinding -> CommonTitleView needs getContext()). It sits outside
// its package folder so the pom's exclude pattern does not catch it; delete it when that exclude goes.
package com.misatix.mzmanager;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {
    public static Context getContext() {
        return null;
    }
}
