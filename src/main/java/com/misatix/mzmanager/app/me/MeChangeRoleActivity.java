/*
 * Lets the user switch between the corporate roles they hold, using the same list layout and
 * adapter as the project picker. initView builds a fixed list of three roles and keeps only those
 * whose value appears in the logged-in user's corp roles. It also preselects the role whose title
 * matches the stored userRole. Confirming posts the chosen role's value to the server. On success
 * the stored role title is updated, an EventBusCommonBean with code 1 is posted and the stored
 * project is cleared. The project picker then opens in a mode that cannot be backed out of.
 */
package com.misatix.mzmanager.app.me;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.leo.utilspro.utils.PreferenceUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.main.bean.HomeProjectBean;
import com.misatix.mzmanager.app.main.bean.SimpleSelectBean;
import com.misatix.mzmanager.app.me.adapter.SelectItemAdapter;
import com.misatix.mzmanager.databinding.ActivityMeChangeProjectBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.base.SpacesItemDecoration;
import com.misatix.mzmanager.framwork.bean.basebean.BaseSelectBean;
import com.misatix.mzmanager.framwork.bean.basebean.EventBusCommonBean;
import com.misatix.mzmanager.framwork.bean.basebean.ParamsBuilder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class MeChangeRoleActivity extends BaseTitleActivity<NormalViewModel, ActivityMeChangeProjectBinding> {

	private SelectItemAdapter mAdapter;

	public static void start(Context context) {
		context.startActivity(new Intent(context, MeChangeRoleActivity.class));
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_me_change_project;
	}

	@Override
	protected int getTitleText() {
		return R.string.title_change_role;
	}

	@Override
	protected void initView() {
		// With nothing selected the button only shows a toast; otherwise the selection goes to
		// changeRole.
		setRightTitleText(getString(R.string.btn_perform), v -> {
			BaseSelectBean  selectBean = mAdapter.getSelectBean();
			if(selectBean ==null){
				ToastUtils.showToast("请选择后再试!");
				return;
			}
			changeRole(selectBean);
		});

		binding.included.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
		binding.included.recyclerView.setAdapter(mAdapter = new SelectItemAdapter<>());
		binding.included.recyclerView.addItemDecoration(new SpacesItemDecoration(mActivity));

		// The values are compared as strings against the user's corp roles and are sent unchanged
		// to the server; the titles against the stored userRole.
		List<SimpleSelectBean> list = new ArrayList<>();
		list.add(new SimpleSelectBean("专业分包", "1"));
		list.add(new SimpleSelectBean("劳务分包", "6"));
		list.add(new SimpleSelectBean("施工总承包", "9"));
		List<BaseSelectBean<SimpleSelectBean>> beanList = BaseSelectBean.toSelectBeanList(list);

		// The "-" default matches no role title, so nothing is preselected when no role is stored.
		String userRole = (String) PreferenceUtil.get("userRole", "-");

		// 只显示当前用户拥有的角色,并选中当前角色
		List<BaseSelectBean<SimpleSelectBean>> newList = new ArrayList<>();
		// Preselection happens on every built row, but only the rows added to newList are shown.
		for (BaseSelectBean<SimpleSelectBean> item : beanList){

			if(userRole.equals(item.getTitle())){
				item.setSelect(true);
			}

			// A row is added once for each matching corp role. For example, corp roles "1" and "9"
			// show the first and third roles, while a value listed twice would add its row twice.
			for (String corpRole :MyApplication.getLoginUser().getUser().getCorp_roles()){
				if(item.getSelectValue().equals(corpRole)){
					newList.add(item);
				}
			}

		}

		mAdapter.setNewInstance(newList);
	}

	/**
	 * Sends the role's select value, such as "6", and acts only on success.
	 */
	private void changeRole(BaseSelectBean<SimpleSelectBean> bean) {
		mViewModel.getRepository().postCorpRoleSelect(bean.getSelectValue(), ParamsBuilder.buildWithLoad())
				.observe(this, resource -> resource.handler(new OnCallback<ResponseBody>() {
					@Override
					public void onSuccess(ResponseBody data) {
						// The title, not the value, is stored because the preselection in initView
						// compares titles against userRole.
						PreferenceUtil.put("userRole",bean.getTitle());
						EventBus.getDefault().post(new EventBusCommonBean(1));
						MeChangeRoleActivity.this.finish();
						// Clearing the stored HomeProjectBean and then opening the project picker
						// with isNoExit true makes the user choose a project for the new role
						// before continuing.
						PreferenceUtil.clearByClass(HomeProjectBean.class);
						MeChangeProjectActivity.start(mActivity, true);
					}
				}));
	}

	@Override
	protected void setListener() {

	}

	@Override
	public void onClick(View v) {
	}

}
