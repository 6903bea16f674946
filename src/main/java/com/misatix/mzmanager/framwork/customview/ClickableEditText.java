// PLACEHOLDER (owned by framework)
package com.misatix.mzmanager.framwork.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ClickableEditText extends AppCompatEditText {
    public boolean isShowDetele;

    public ClickableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
