/*
 * Shows the home tab: the current project name, an image banner loaded through HomeViewModel, and
 * a four-column grid of feature menus. A tap on a menu cell switches on that item's link string
 * and starts the matching screen; any link without a case gets a toast instead. The project name
 * is read from MyApplication at setup. It is read again whenever a type 1 EventBusCommonBean
 * arrives on the main thread, so a project change made elsewhere shows up here. Tapping the
 * project name opens the project change screen, and the scan icon opens the QR scanner.
 */
package com.misatix.mzmanager.app.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.attend.AttendMainActivity;
import com.misatix.mzmanager.app.contract.ContractListActivity;
import com.misatix.mzmanager.app.employments.EmployMentListActivity;
import com.misatix.mzmanager.app.enterpeople.EnterPeopleFaceActivity;
import com.misatix.mzmanager.app.main.adapter.HomeMenuAdapter;
import com.misatix.mzmanager.app.main.bean.HomeBannerBean;
import com.misatix.mzmanager.app.main.bean.HomeMenuBean;
import com.misatix.mzmanager.app.main.bean.HomeProjectBean;
import com.misatix.mzmanager.app.me.MeChangeProjectActivity;
import com.misatix.mzmanager.app.qrcode.QRcodeScanActivity;
import com.misatix.mzmanager.app.qrcode.QRcodeShowActivity;
import com.misatix.mzmanager.app.subprojects.SubProjectListActivity;
import com.misatix.mzmanager.app.team.TeamListActivity;
import com.misatix.mzmanager.databinding.FragmentHomeBinding;
import com.misatix.mzmanager.framwork.base.BaseFragment;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.bean.basebean.EventBusCommonBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeBinding> {


    /**
     * Created in initView before initMenu runs, because initMenu fills it.
     */
    private HomeMenuAdapter mAdapter;
    /**
     * The list handed to the adapter. Click positions index into it.
     */
    private List<HomeMenuBean> menus;


    public static HomeFragment newInstance(){
        return new HomeFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initEventBus();
        initProjectName();
        binding.includeRcv.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),4));
        // The adapter is assigned inline here. The order matters because initMenu, called below,
        // uses mAdapter.
        binding.includeRcv.recyclerView.setAdapter(mAdapter = new HomeMenuAdapter());
        initBanner();
        initMenu();
        // Set after initMenu, so menus is already filled when a click arrives.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each case must exactly match the third argument given in initMenu. For example,
                // the 围栏考勤 item carries "PAGE_ACTIVITY_考勤", which lands on the case that starts
                // AttendMainActivity.
                switch (menus.get(position).getLink()) {
                    case "PAGE_ACTIVITY_参建单位":
                        SubProjectListActivity.start(getActivity());
                        break;
                    case "PAGE_ACTIVITY_班组管理":
                        TeamListActivity.start(getActivity());
                        break;
                    case "PAGE_ACTIVITY_人员进场":
                        EnterPeopleFaceActivity.start(getActivity());
                        break;
                    case "PAGE_ACTIVITY_考勤":
                        AttendMainActivity.start(getActivity());
                        break;
                    case "PAGE_ACTIVITY_人员管理":
                        ContractListActivity.start(getActivity());
                        break;
                    case "PAGE_ACTIVITY_项目二维码":
                        QRcodeShowActivity.start(getActivity());
                        break;
                    case "PAGE_ACTIVITY_招用工人":
                        EmployMentListActivity.start(getActivity());
                        break;
                    // Every link built in initMenu has a case, so only other links land here.
                    default:
                        ToastUtils.showToast("功能即将上线,敬请期待!");
                        break;
                }
            }
        });
    }

    private void initProjectName(){
        // Reads the selected project from MyApplication each time rather than keeping a copy.
        binding.tvHomeProject.setText(MyApplication.getProjectBean().getProjectName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetFinishEvent(EventBusCommonBean event) {
        // Only type 1 events are handled; other types are ignored.
        if (event.getType() == 1) {
            initProjectName();
        }
    }

    public void initMenu() {
        // Seven items in display order. With four columns they fill one full row and three cells
        // of a second row.
        menus = new ArrayList<>();
        menus.add(new HomeMenuBean("参建单位", R.mipmap.ic_menu_cjdw, "PAGE_ACTIVITY_参建单位"));
        menus.add(new HomeMenuBean("班组管理", R.mipmap.ic_menu_bzgl, "PAGE_ACTIVITY_班组管理"));
        menus.add(new HomeMenuBean("人员进场", R.mipmap.ic_menu_ryjc, "PAGE_ACTIVITY_人员进场"));
        menus.add(new HomeMenuBean("围栏考勤", R.mipmap.ic_menu_kq, "PAGE_ACTIVITY_考勤"));
        menus.add(new HomeMenuBean("工人管理", R.mipmap.ic_menu_grgl, "PAGE_ACTIVITY_人员管理"));
        menus.add(new HomeMenuBean("招用工人", R.mipmap.ic_menu_zygr, "PAGE_ACTIVITY_招用工人"));
        menus.add(new HomeMenuBean("项目二维码", R.mipmap.ic_menu_zygr, "PAGE_ACTIVITY_项目二维码"));
        // Hands the list to the adapter, replacing any earlier data.
        mAdapter.setNewInstance(menus);
    }

    private void initBanner(){
        // Observes with the fragment as lifecycle owner. On success, the page's results go to the
        // view model, which sets up the banner view.
        mViewModel.getBanner().observe(this, (resource)->{
            resource.handler(new OnCallback<BasePageBean<HomeBannerBean>>() {
                @Override
                public void onSuccess(BasePageBean<HomeBannerBean> data) {
                    mViewModel.initBanner(binding.banner, data.getResults());
                }
            });
        });
    }

    @Override
    protected void setListener() {
        // The project label and the scan icon each open their own screen.
        binding.tvHomeProject.setOnClickListener((view)->MeChangeProjectActivity.start(getActivity()));
        binding.imgScan.setOnClickListener((v)->QRcodeScanActivity.start(getActivity()));
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Lists the project names in the same order as results, so the picked position indexes the
     * matching bean.
     */
    private void showSelectProject(List<HomeProjectBean> results) {
        List<String> projectNames = new ArrayList<>();
        for (HomeProjectBean hpb: results) {
            projectNames.add(hpb.getProjectName());
        }
        // toArray with a correctly sized array fills and returns that same array.
        String[] projectNameArray = projectNames.toArray(new String[projectNames.size()]);
        new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isClickThrough(true)
                .isDestroyOnDismiss(true)
                .isCenterHorizontal(true)
                .atView(binding.tvHomeProject)
                .asAttachList(projectNameArray, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Stores the chosen project, shows its name, then posts a type 1 event so
                        // every subscriber, including onGetFinishEvent here, reloads the project
                        // name.
                        MyApplication.updatePreject(results.get(position));
                        binding.tvHomeProject.setText(StringUtil.getSafeTxt(text));
                        EventBus.getDefault().post(new EventBusCommonBean(1));
                    }
                }, 0, 0)
                .show();
    }

}
