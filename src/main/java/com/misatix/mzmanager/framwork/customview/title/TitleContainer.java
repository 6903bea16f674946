/*
 * Contract for a title bar: a title from text or a string resource, plus replaceable left and
 * right views.
 */
package com.misatix.mzmanager.framwork.customview.title;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

public interface TitleContainer {
void setTitle(CharSequence title);

void setTitle(@StringRes int id);

void setLeftView(View view, ViewGroup.LayoutParams layoutParams);

void setRightView(View view, ViewGroup.LayoutParams layoutParams);

}
