// Stand-in for Banner 1.x's Transformer (com.youth.banner): page animations.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    /**
     * 默认：普通左右滑动
     */
    public static final ViewPager.PageTransformer Default = (page, position) -> {
    };
}
