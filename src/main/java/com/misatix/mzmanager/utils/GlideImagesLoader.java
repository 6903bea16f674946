package com.misatix.mzmanager.utils;

import android.content.Context;
import android.widget.ImageView;

import com.leo.utilspro.utils.GlideUtils;
import com.misatix.mzmanager.app.main.bean.HomeBannerBean;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载：数据是 HomeBannerBean 时取其图片地址
 */
public class GlideImagesLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof HomeBannerBean) {
            path = ((HomeBannerBean) path).getImage();
        }
        GlideUtils.loadUrl(context, path, imageView);
    }
}
