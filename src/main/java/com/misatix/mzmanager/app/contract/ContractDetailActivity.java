/*
 * Shows the worker details of one contract passed in the launch intent. The user can preview the
 * photo or start ContractChangeHeadActivity to replace it, and the screen refreshes itself when
 * that screen posts the new photo. Camera permission is requested on creation, and the screen
 * closes if it is refused. onRefrePhoto writes the new photo value into detailBean and reruns
 * initView, which rebuilds every field from detailBean.
 */
package com.misatix.mzmanager.app.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.leo.utilspro.utils.GlideUtils;
import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.lxj.xpopup.util.PermissionConstants;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.contract.bean.ContractBean;
import com.misatix.mzmanager.databinding.ActivityContractDetailBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.basebean.EventBusCommonBean;
import com.misatix.mzmanager.framwork.customview.iosdialog.DialogUtil;
import com.misatix.mzmanager.utils.WorkTypeUtils;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describle:合同详情
 */
public class ContractDetailActivity extends BaseTitleActivity<NormalViewModel, ActivityContractDetailBinding> {

    public static void start(Context context, ContractBean contractBean) {
        Intent intent = new Intent(context, ContractDetailActivity.class);
        intent.putExtra("contractBean", contractBean);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_contract_detail;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_contract_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changing the photo opens the camera, so when permission is denied the screen closes and
        // shows a toast.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(PermissionConstants.getPermissions(PermissionConstants.CAMERA))
                .subscribe(granted -> {
                    if (!granted) {
                        finish();
                        ToastUtils.showToast("请开启相机相关权限后再试!");
                    }
                });
    }

    /**
     * Maps work type codes to display names; a code missing from the map yields null, which is
     * passed straight to the view.
     */
    private LinkedHashMap<String, String> workTypeData;
    private ContractBean detailBean;

    @Override
    protected void initView() {
        initEventBus();
        workTypeData = WorkTypeUtils.getWorkTypeData(getContext());
        // Precondition: the screen is launched through start, because detailBean is dereferenced
        // below without a null check.
        detailBean = ((ContractBean) getIntent().getSerializableExtra("contractBean"));
        binding.itCotractDetailName.setTextContent(StringUtil.getSafeTxt(detailBean.getName(), "-"));
        // Work role "1" shows as management staff; any other value shows as construction worker.
        binding.itCotractDetailType.setTextContent("1".equals(detailBean.getWorkRole()) ? "管理人员" : "建筑工人");
        binding.itCotractDetailTeam.setTextContent(StringUtil.getSafeTxt(detailBean.getTeamName(), "-"));
        binding.itCotractDetailWorktype.setTextContent(workTypeData.get(detailBean.getWorkType()));
        // Keeps only the text before the first space, dropping any time part, and a null value
        // becomes "-". For example, "D T" shows "D".
        String indata = StringUtil.getSafeTxt(detailBean.getEntryTime(), "-").split(" ")[0];
        String outdata = StringUtil.getSafeTxt(detailBean.getExitTime(), "-").split(" ")[0];
        binding.itCotractDetailIndata.setTextContent(indata);
        binding.itCotractDetailOutdate.setTextContent(outdata);
        GlideUtils.loadUrl(mContext, detailBean.getPhoto(), binding.ivCotractDetailPhoto);
    }

    @Override
    protected void setListener() {
        binding.tvCotractDetailChangePhoto.setOnClickListener(view -> {
            // Passes the record's realinfo value as the id that the change screen uploads against.
            ContractChangeHeadActivity.start(mActivity, detailBean.getRealinfo());
        });
        binding.ivCotractDetailPhoto.setOnClickListener(view -> {
            if (detailBean != null) {
                DialogUtil.showImagePreview(mActivity, binding.ivCotractDetailPhoto, detailBean.getPhoto());
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Runs on the main thread and handles only type 2 events with a String value, matching what
     * ContractChangeHeadActivity posts after a successful upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefrePhoto(EventBusCommonBean eventBusCommonBean) {
        if (eventBusCommonBean.getType() == 2 && eventBusCommonBean.getValue() instanceof String) {
            detailBean.setPhoto((String) eventBusCommonBean.getValue());
            initView();
        }
    }

}
