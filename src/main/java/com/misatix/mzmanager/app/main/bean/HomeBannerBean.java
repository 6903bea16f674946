/*
 * Banner entry with an image address and a link target, read only.
 */
package com.misatix.mzmanager.app.main.bean;

/**
 * 首页轮播图：image 图片地址，jumpto 点击打开的链接
 */
public class HomeBannerBean {

    private String image;
    private String jumpto;

    public String getImage() {
        return image;
    }

    public String getJumpto() {
        return jumpto;
    }
}
