/*
 * Shows the sub-contractors of the project held by MyApplication.getProjectBean() as a list. The
 * rows come from the repository's getSubProject call and go into a SubProjectListAdapter.
 * Pull-to-refresh reloads the list, tapping a row opens SubProjectEditActivity in detail mode, and
 * the add button opens it empty. Setting the public static isNeedRefre flag makes the next
 * onResume reload the list once and clear the flag.
 */
package com.misatix.mzmanager.app.subprojects;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.subprojects.adapter.SubProjectListAdapter;
import com.misatix.mzmanager.app.subprojects.bean.ProjectInfoBean;
import com.misatix.mzmanager.databinding.ActivitySubProjectListBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;

public class SubProjectListActivity extends BaseTitleActivity<NormalViewModel, ActivitySubProjectListBinding> {
    SubProjectListAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SubProjectListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 是否需要更新
     */
    public static boolean isNeedRefre;

    @Override
    protected void initView() {
        // initRcv must run first, because the success callback of getListData writes into
        // mAdapter, which only initRcv creates.
        initRcv();
        getListData();
    }

    private void getListData() {
        // The project id is read on every load, so a refresh always follows the currently selected
        // project bean.
        int projectId = MyApplication.getProjectBean().getId();
        mViewModel.getRepository().getSubProject(projectId).observe(this, resource -> resource.handler(new OnCallback<ProjectInfoBean>() {
            @Override
            public void onSuccess(ProjectInfoBean data) {
                // setNewInstance replaces the whole list rather than appending, so repeated
                // refreshes never duplicate rows.
                mAdapter.setNewInstance(data.getSubContractors());
            }
        }, binding.include.refreshLayout));
    }

    private void initRcv() {
        binding.include.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.include.recyclerView.setAdapter(mAdapter = new SubProjectListAdapter());
        // Load-more is turned off because one request returns every sub-contractor;
        // pull-to-refresh is the only way to reload.
        binding.include.refreshLayout.setEnableLoadMore(false);
        binding.include.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getListData();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Hands the tapped SubProjectBean to the edit screen, which is possible because the
            // bean is Serializable.
            SubProjectEditActivity.startForDetail(mActivity, mAdapter.getItem(position));
        });
    }

    @Override
    protected void setListener() {
        binding.tvSubAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only tvSubAdd registers this listener, so any click here means "add a new
        // sub-contractor".
        SubProjectEditActivity.start(mActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedRefre) {
            // The flag is cleared before reloading, so a single setting triggers exactly one
            // reload even if the activity resumes again.
            isNeedRefre = false;
            getListData();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sub_project_list;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_sub_project;
    }
}
