/*
 * Shows the me tab: the user's name, the selected project and the stored role. Its rows open
 * password change, project change, QR code, role change and company details, and a logout row asks
 * for confirmation first. The project and role texts are refreshed on the main thread whenever a
 * type 1 EventBusCommonBean arrives. The company row reads the corp id from the logged-in user,
 * fetches that company through the repository, and opens the company screen with the result.
 */
package com.misatix.mzmanager.app.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.leo.utilspro.utils.PreferenceUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.login.LoginActivity;
import com.misatix.mzmanager.app.login.RegCompanyActivity;
import com.misatix.mzmanager.app.me.MeChangeProjectActivity;
import com.misatix.mzmanager.app.me.MeChangePwActivity;
import com.misatix.mzmanager.app.me.MeChangeRoleActivity;
import com.misatix.mzmanager.app.qrcode.QRcodeShowActivity;
import com.misatix.mzmanager.app.qrcode.bean.CorpBean;
import com.misatix.mzmanager.databinding.FragmentMeBinding;
import com.misatix.mzmanager.framwork.base.BaseFragment;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.basebean.EventBusCommonBean;
import com.misatix.mzmanager.framwork.customview.iosdialog.DialogUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment<NormalViewModel, FragmentMeBinding> {
    public static MeFragment newInstance(){
        return new MeFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initEventBus();
        binding.tabar.setTitle(getString(R.string.fragment_me_title));
        binding.tabar.setLeftView(null, null);
        // Any failure reading the user or project is caught, so the screen still opens and the
        // role line below runs either way.
        try {
            binding.meName.setTextContent(MyApplication.getLoginUser().getUser().getName());
            initProjectName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The role falls back to "-" when none is stored.
        binding.meChangeRole.setTextContent((String) PreferenceUtil.get("userRole", "-"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetFinishEvent(EventBusCommonBean event) {
        // A type 1 event means the project or role changed; both are reloaded.
        if (event.getType() == 1) {
            initProjectName();
        }
    }

    private void initProjectName(){
        binding.meProject.setTextContent(MyApplication.getProjectBean().getProjectName());
        binding.meChangeRole.setTextContent((String) PreferenceUtil.get("userRole", "-"));
    }

    @Override
    protected void setListener() {
        // One listener on the binding. onClick tells the rows apart by view id.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()== R.id.tv_login_out){
            // Logout happens only on confirm: the session is cleared, this activity is finished,
            // and then the login screen is started from it.
            DialogUtil.alertIosDialog(getActivity(), "是否退出登录？", "确定", "取消", confirmed -> {
                if(confirmed){
                    MyApplication.logOut();
                    getActivity().finish();
                    LoginActivity.start(getActivity());
                }
            });
        }else if(v.getId()==R.id.me_change_pw){
            MeChangePwActivity.start(getActivity());
        }else if(v.getId()==R.id.me_project){
            MeChangeProjectActivity.start(getActivity());
        }else if(v.getId()==R.id.me_qrcode){//我的二维码
            QRcodeShowActivity.start(getActivity());
        }else if(v.getId()==R.id.me_change_role){//切换角色
            MeChangeRoleActivity.start(getActivity());
        }else if(v.getId()==R.id.me_name){//查看企业信息
            changeCorp();
        }
    }

    public void test(){
    }

    private void changeCorp(){
        // Stays 0 if any step from the user to the corp info throws, and 0 is treated as having no
        // company.
        int corpId = 0;
        try{
            corpId = MyApplication.getLoginUser().getUser().getCorp_info().getId();
        }catch (Exception e){
            e.printStackTrace();
        }
        if(corpId==0){
            ToastUtils.showToast("获取企业信息失败,请退出并重新登录后再试!");
            return;
        }
        // The id goes to the repository as a decimal string, for example 42 becomes "42". On
        // success the company screen opens with the returned bean and true.
        mViewModel.getRepository().getCorpsForId(corpId+"").observe(this, (resource)->{
            resource.handler(new OnCallback<CorpBean>() {
                @Override
                public void onSuccess(CorpBean data) {
                    RegCompanyActivity.start(getActivity(), data, true);
                }
            });
        });
    }
}
