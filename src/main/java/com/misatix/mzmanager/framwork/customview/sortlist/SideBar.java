// PLACEHOLDER (owned by framework)
package com.misatix.mzmanager.framwork.customview.sortlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SideBar extends View {
    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
