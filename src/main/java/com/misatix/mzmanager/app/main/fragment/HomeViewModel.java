/*
 * Supplies the home banner. getBanner asks the repository for a page of banner items and returns
 * its LiveData. initBanner sets up a Banner view to show the returned items through a Glide-based
 * loader, play automatically every 3000 ms, and open each item's link when it is tapped.
 */
package com.misatix.mzmanager.app.main.fragment;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.misatix.mzmanager.app.main.bean.HomeBannerBean;
import com.misatix.mzmanager.framwork.base.BaseViewModel;
import com.misatix.mzmanager.framwork.base.RepositoryImpl;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.bean.basebean.ParamsBuilder;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.utils.GlideImagesLoader;

import java.util.List;

public class HomeViewModel extends BaseViewModel<RepositoryImpl> {

    public HomeViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Resource<BasePageBean<HomeBannerBean>>> getBanner() {
        // 60*60*24 seconds is one day; ParamsBuilder keeps no offline cache, so it has no effect.
        ParamsBuilder params = new ParamsBuilder().offlineCacheTime(60*60*24).isShowDialog(true);
        // The false argument and the params go to the repository unchanged.
        return getRepository().getBannerList(false, params);
    }

    public void initBanner(Banner banner, List<HomeBannerBean> bannerBeanList){
        banner.setImageLoader(new GlideImagesLoader());
        // The bean list itself is the image list. The click handler below indexes this same list
        // by slide position.
        banner.setImages(bannerBeanList);

        banner.setBannerAnimation(Transformer.Default);

        banner.isAutoPlay(true);

        // 3000 ms between slides while auto-play is on.
        banner.setDelayTime(3000);

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A tapped slide opens its jumpto link with ACTION_VIEW. A null bean, an empty
                // jumpto or a link that no app opens does nothing.
                if(bannerBeanList.get(position)!=null){
                    HomeBannerBean bean = bannerBeanList.get(position);
                    if(!TextUtils.isEmpty(bean.getJumpto())){
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getJumpto()));
                        try {
                            banner.getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        // Clips drawing to the view's outline, so the slides follow the outline's shape, such as
        // rounded corners.
        banner.setClipToOutline(true);
        // All settings above must be applied before start, which shows the banner with them.
        // startAutoPlay then begins cycling the slides.
        banner.start();
        banner.startAutoPlay();
    }

}
