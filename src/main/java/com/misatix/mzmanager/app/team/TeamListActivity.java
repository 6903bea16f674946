/*
 * Shows the team list in a pull-to-refresh list and opens the add or edit screen. initView builds
 * the adapter before the first load. getListData then feeds each successful team-list result from
 * the repository into that adapter, and pull-to-refresh runs the same load again. The static
 * isNeedRefre flag lets other code ask for a reload, which the next onResume performs once.
 */
package com.misatix.mzmanager.app.team;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.team.adapter.TeamListAdapter;
import com.misatix.mzmanager.app.team.bean.TeamBean;
import com.misatix.mzmanager.databinding.ActivityTeamListBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;

import java.util.List;

/**
 * 班组 列表
 */
public class TeamListActivity extends BaseTitleActivity<NormalViewModel, ActivityTeamListBinding> {
    TeamListAdapter mAdapter;
    /**
     * Public and static, so any class can set it without a reference to this instance; onResume
     * resets it before reloading, so one request causes one reload.
     */
    public static boolean isNeedRefre = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, TeamListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initRcv();
        getListData();
    }

    private void getListData() {
        // The observer is bound to this activity's lifecycle, so results are only delivered while
        // the activity is active; the refresh layout goes to the result handler along with the
        // callback.
        mViewModel.getRepository().getTeamList().observe(this, resource -> {
            resource.handler(new OnCallback<List<TeamBean>>() {
                @Override
                public void onSuccess(List<TeamBean> data) {
                    // setNewInstance replaces the whole data set rather than appending to it.
                    mAdapter.setNewInstance(data);
                }
            }, binding.include.refreshLayout);
        });
    }

    private void initRcv() {
        binding.include.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.include.recyclerView.setAdapter(mAdapter = new TeamListAdapter());
        mAdapter.setEmptyString("暂无班组，请添加班组。");
        // getTeamList takes no paging argument, so only pull-to-refresh is enabled.
        binding.include.refreshLayout.setEnableLoadMore(false);
        binding.include.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                getListData();
            }
        });
        // A tap opens the add screen in detail mode with the bean at the tapped adapter position.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                // 编辑班组
                TeamAddActivity.startForDetail(mActivity, mAdapter.getItem(position));
            }
        });
    }

    @Override
    protected void setListener() {
        // This is the only view registered with the activity as click listener, so onClick treats
        // every click as an add request without checking which view was clicked.
        binding.tvSubAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 添加班组
        TeamAddActivity.start(mActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, including the first one after initView; clearing the flag first
        // means later resumes skip reloading unless it is set again.
        if (isNeedRefre) {
            isNeedRefre = false;
            getListData();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_team_list;
    }


    @Override
    protected int getTitleText() {
        return R.string.title_team;
    }
}
