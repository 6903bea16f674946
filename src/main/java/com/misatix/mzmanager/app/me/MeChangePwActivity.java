/*
 * Change-password form: three text fields re-run one check on every edit, and that check alone
 * enables or disables the confirm button. Confirming sends the old and new passwords as a request
 * body. On success the user is logged out, this screen closes and the login screen opens, so the
 * new password is used at the next sign-in.
 */
package com.misatix.mzmanager.app.me;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.login.LoginActivity;
import com.misatix.mzmanager.databinding.ActivityMeChangepwBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.basebean.ParamsBuilder;
import com.misatix.mzmanager.utils.RequestBodyUtils;
import com.misatix.mzmanager.utils.SimpleTextWatcher;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class MeChangePwActivity extends BaseTitleActivity<NormalViewModel, ActivityMeChangepwBinding> {

	@Override
	protected int getContentViewId() {
		return R.layout.activity_me_changepw;
	}

	@Override
	protected int getTitleText() {
		return R.string.title_changepw;
	}

	@Override
	protected void initView() {
		// All three fields share the same watcher logic, so editing any one of them re-evaluates
		// the button.
		binding.etOldPw.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				super.afterTextChanged(s);
				checkPw();
			}
		});
		binding.etAgainPw.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				super.afterTextChanged(s);
				checkPw();
			}
		});
		binding.etNewPw.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				super.afterTextChanged(s);
				checkPw();
			}
		});
	}

	/**
	 * Enables confirm only when all three fields hold at least 6 characters and the two
	 * new-password fields match exactly.
	 */
	private void checkPw() {
		String oldPw = binding.etOldPw.getText().toString();
		String newPw = binding.etNewPw.getText().toString();
		String againPw = binding.etAgainPw.getText().toString();

		//密码至少6位,且两次输入的新密码一致
		if (StringUtil.isNull(oldPw) || oldPw.length() < 6) {
			binding.btnConfirm.setEnabled(false);
			return;
		}

		if (StringUtil.isNull(newPw) || newPw.length() < 6) {
			binding.btnConfirm.setEnabled(false);
			return;
		}
		if (StringUtil.isNull(againPw) || againPw.length() < 6) {
			binding.btnConfirm.setEnabled(false);
			return;
		}
		// Reached only when all three lengths pass; for example new "123456" and again "123457"
		// leave the button disabled, while identical values enable it.
		if(newPw.equals(againPw))
			binding.btnConfirm.setEnabled(true);
		else
			binding.btnConfirm.setEnabled(false);
	}

	@Override
	protected void setListener() {
		binding.btnConfirm.setOnClickListener(v -> requestChangePw());
	}

	@Override
	public void onClick(View v) {

	}

	public static void start(Context context) {
		context.startActivity(new Intent(context, MeChangePwActivity.class));
	}

	private void requestChangePw() {

		Map<String, Object> params = new HashMap<>();
		// The new password is taken from the confirmation field, which equals the new-password
		// field whenever checkPw has enabled the button.
		params.put("new_password", StringUtil.getSafeTxt(binding.etAgainPw.getText().toString()));
		params.put("old_password", StringUtil.getSafeTxt(binding.etOldPw.getText().toString()));
		// isShowDialog(true) asks the request parameters to show a dialog while the call is in
		// progress.
		mViewModel.getRepository().changePw(RequestBodyUtils.getRequestBody(params), ParamsBuilder.build().isShowDialog(true))
				.observe(mActivity, resource -> resource.handler(new OnCallback<ResponseBody>() {
					@Override
					public void onSuccess(ResponseBody data) {
						try{
							ToastUtils.showLongToast("密码修改成功!");
							// The session is cleared before the login screen opens, so the user
							// must sign in again with the new password.
							MyApplication.logOut();
							finish();
							LoginActivity.start(mContext);
						}catch (Exception e){
							e.printStackTrace();
						}

					}
				}));

	}
}
