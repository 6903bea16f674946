/*
 * Lets the user pick the active project from a list fetched from the server and applies the choice
 * across the app. initView requests the list and, on success, fills the adapter with the current
 * project already selected by name. The title bar's perform button reads the adapter's selection,
 * stores it through MyApplication, posts an EventBusCommonBean with code 1 and closes. When
 * started with isNoExit true, as the role screen in this document does after a role change, the
 * back button is refused, so the screen can only be left by choosing a project.
 */
package com.misatix.mzmanager.app.me;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.main.bean.HomeProjectBean;
import com.misatix.mzmanager.app.me.adapter.SelectItemAdapter;
import com.misatix.mzmanager.databinding.ActivityMeChangeProjectBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.base.SpacesItemDecoration;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.bean.basebean.BaseSelectBean;
import com.misatix.mzmanager.framwork.bean.basebean.EventBusCommonBean;
import com.misatix.mzmanager.framwork.bean.basebean.ParamsBuilder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeChangeProjectActivity extends BaseTitleActivity<NormalViewModel, ActivityMeChangeProjectBinding> {

	/**
	 * Read from the launching intent in initView, with a default of false, so the plain
	 * start(Context) overload leaves back navigation enabled.
	 */
	private boolean isNoExit;
	SelectItemAdapter mAdapter;

	public static void start(Context context) {
		context.startActivity(new Intent(context, MeChangeProjectActivity.class));
	}
	public static void start(Context context,boolean isNoExit) {
		Intent intent = new Intent(context, MeChangeProjectActivity.class);
		intent.putExtra("isNoExit",isNoExit);
		context.startActivity(intent);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_me_change_project;
	}

	@Override
	protected int getTitleText() {
		return R.string.title_change_project;
	}

	@Override
	protected void initView() {
		isNoExit = getIntent().getBooleanExtra("isNoExit",false);
		setRightTitleText(getString(R.string.btn_perform), v -> {
			// The button gives a toast and does nothing when no row is selected; only a selection
			// whose wrapped bean is a HomeProjectBean is applied and closes the screen.
			BaseSelectBean  selectBean = mAdapter.getSelectBean();
			if(selectBean ==null){
				ToastUtils.showToast("请选择后再试!");
				return;
			}
			if(selectBean.getTempBean()instanceof HomeProjectBean){
				MyApplication.updatePreject((HomeProjectBean)selectBean.getTempBean());
				EventBus.getDefault().post(new EventBusCommonBean(1));
				finish();
			}
		});

		binding.included.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
		binding.included.recyclerView.setAdapter(mAdapter = new SelectItemAdapter<>());
		binding.included.recyclerView.addItemDecoration(new SpacesItemDecoration(mActivity));

		mViewModel.getRepository().getProjectList(ParamsBuilder.buildWithLoad())
				.observe(this, resource -> resource.handler(new OnCallback<BasePageBean<HomeProjectBean>>() {
					@Override
					public void onSuccess(BasePageBean<HomeProjectBean> data) {
						// The wrapped select beans keep each HomeProjectBean as their temp bean,
						// which the perform button later reads back.
						List<BaseSelectBean<HomeProjectBean>> beanList = BaseSelectBean.toSelectBeanList(data.getResults());

						// 预先选中当前项目
						for (BaseSelectBean<HomeProjectBean> item : beanList){
							String currentProjectName = MyApplication.getProjectBean().getProjectName();
							// Matching is by project name, so every row whose title equals the
							// stored project's name is preselected.
							if(item.getTitle().equals(currentProjectName)){
								item.setSelect(true);
							}
						}
						mAdapter.setNewInstance(beanList);
					}
				}));
	}

	@Override
	protected void setListener() {

	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onBackPressed() {
		// Back is blocked only when isNoExit was passed as true; otherwise the default back
		// handling runs.
		if(isNoExit){
			ToastUtils.showToast("禁止返回,请选择后再试!");
		}else
			super.onBackPressed();
	}
}
