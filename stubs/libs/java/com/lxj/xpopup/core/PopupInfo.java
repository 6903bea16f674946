// Stand-in for XPopup's popup options (com.lxj.xpopup.core.PopupInfo), set by XPopup.Builder.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean isClickThrough;
    public boolean isCenterHorizontal;
    public int maxHeight;
    public View atView;
}
