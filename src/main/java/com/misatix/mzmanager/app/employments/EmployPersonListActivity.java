/*
 * Lists, page by page, the people who applied to one job posting, and lets the user phone them.
 * The posting id comes from the intent, and a non-positive id ends the screen before any list
 * setup. Paging works as in the job list: page and listDatas are shared by refresh, load-more and
 * resume, and getListData merges each page into the list the adapter shows. Calling a person
 * stores the number in mobile. callPhone then either dials at once or requests CALL_PHONE, and
 * EasyPermissions runs callPhone again after a grant.
 */
package com.misatix.mzmanager.app.employments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.employments.adapter.EmployPersonListAdapter;
import com.misatix.mzmanager.app.employments.model.EmployPersonBean;
import com.misatix.mzmanager.databinding.CommonRefreshLayoutBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.BasePageBean;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * @htmlName: 招工人员列表
 */
public class EmployPersonListActivity extends BaseTitleActivity<NormalViewModel, CommonRefreshLayoutBinding> implements EasyPermissions.PermissionCallbacks {
    /**
     * One request code ties the permission request, the AfterPermissionGranted annotation and the
     * forwarded result together.
     */
    private static final int PRC_CALL_PHONE = 9812151;
    /**
     * When something sets this true, the next onResume reloads page one and clears it.
     */
    public static boolean isNeedRefre;
    EmployPersonListAdapter mAdapter;
    int page = 1;
    /**
     * The initial value is replaced in initView by the intent extra, which falls back to 0 when
     * absent.
     */
    private int id = 1;//招工信息id
    List<EmployPersonBean> listDatas = new ArrayList<>();
    private String mobile;//待拨打的号码, 授权后 @AfterPermissionGranted 调的方法不能带参数

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, EmployPersonListActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.common_refresh_layout;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_employ_person_list;
    }

    @Override
    protected void initView() {
        // A missing extra yields 0, which the check below rejects.
        id = getIntent().getIntExtra("id", 0);
        if (id <= 0) {
            ToastUtils.showToast("请传入正确的招聘信息!");
            finish();
            // Returning here skips initRcv and getListData, so no request is made with an invalid
            // id.
            return;
        }
        initRcv();
        getListData();
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Fetches whatever page currently holds. Unlike the job list, there is no flag to show a
     * loading dialog.
     */
    private void getListData() {
        mViewModel.getRepository().getEmployPersons(id, page).observe(this, respo -> {
            respo.handler(new OnCallback<BasePageBean<EmployPersonBean>>() {
                @Override
                public void onSuccess(BasePageBean<EmployPersonBean> data) {
                    if (page == 1) {
                        listDatas.clear();
                    }
                    if (StringUtil.isNotNull(data.getResults())) {
                        // Entries equal to incoming ones are removed first, so an applicant
                        // repeated across pages appears once, at the end.
                        listDatas.removeAll(data.getResults());
                        listDatas.addAll(data.getResults());
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }, binding.refreshLayout);
        });
    }

    private void initRcv() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(mAdapter = new EmployPersonListAdapter());
        mAdapter.setEmptyString("暂无内容");
        mAdapter.setNewInstance(listDatas);

        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getListData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getListData();
            }
        });

        // The adapter reports the tapped number. It is stored before callPhone runs because the
        // annotated method takes no arguments.
        mAdapter.setOnCallPhoneLister(new EmployPersonListAdapter.OnCallPhoneLister() {
            @Override
            public void onCallPhone(String phone) {
                mobile = phone;
                callPhone();
            }
        });
    }

    /**
     * EasyPermissions invokes this method again when a request with this code is granted, and it
     * then dials the stored mobile.
     */
    @AfterPermissionGranted(PRC_CALL_PHONE)
    private void callPhone() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
            startActivity(intent);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "请允许拨打电话!", PRC_CALL_PHONE, perms);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedRefre) {
            isNeedRefre = false;
            page = 1;
            getListData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions rerun callPhone and report the outcome to
        // onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denial only shows a toast. mobile keeps the last number until the next tap overwrites
        // it.
        Toast.makeText(this, "您拒绝了拨打电话所需要的相关权限!", Toast.LENGTH_SHORT).show();
    }
}
