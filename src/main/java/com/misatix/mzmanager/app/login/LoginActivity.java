/*
 * Login screen: the login button is enabled only when both fields are long enough, the credentials
 * go through LoginViewModel, and an account that passes its checks loads the project list before
 * MainActivity opens. The order is login, then the type and role checks, then getProjectList. The
 * session is kept only if a project exists; otherwise MyApplication.logOut is called. The saved
 * user name pre-fills the account field and decides which field gets focus, and two back presses
 * within two seconds leave the app.
 */
package com.misatix.mzmanager.app.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.leo.utilspro.utils.KeyBoardUtils;
import com.leo.utilspro.utils.PreferenceUtil;
import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.main.MainActivity;
import com.misatix.mzmanager.app.main.bean.HomeProjectBean;
import com.misatix.mzmanager.databinding.ActivityLoginDlBinding;
import com.misatix.mzmanager.framwork.base.BaseActivity;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.bean.basebean.ParamsBuilder;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.utils.RequestBodyUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginDlBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);

        context.startActivity(intent);

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the application,
     * start this screen.
     */
    public static void startForApplication(Context context) {

        Intent intent = new Intent(context, LoginActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login_dl;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).init();
        EditTextWatcher editTextWatcher = new EditTextWatcher();
        binding.etIdcard.addTextChangedListener(editTextWatcher);
        binding.etPw.addTextChangedListener(editTextWatcher);
        openKeyBord();
        checkAppUpdata();
        // Applies the saved name again after openKeyBord; null-safe text leaves the field empty
        // when nothing was stored.
        String userName = (String) PreferenceUtil.get("userName", "");
        binding.etIdcard.setText(StringUtil.getSafeTxt(userName));
        Typeface fontFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/din_offc_w22_bold.ttf");
        binding.etIdcard.setTypeface(fontFace);
        binding.etPw.setTypeface(fontFace);
    }

    /**
     * With a saved name only the password is left to type, so focus goes to that field.
     */
    private void openKeyBord() {
        String userName = (String) PreferenceUtil.get("userName", "");
        if (!TextUtils.isEmpty(userName)) {
            binding.etIdcard.setText(userName);
            binding.etPw.requestFocus();
        } else {
            binding.etIdcard.requestFocus();
        }

    }

    @Override
    protected void setListener() {
        binding.setOnClickListener(this);
    }

    public void login() {
        String username = getStringByUI(binding.etIdcard);
        String password = getStringByUI(binding.etPw);
        Map<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        // Username and password are the raw field text; the length rule in EditTextWatcher is the
        // only check done before sending.
        mViewModel.login(RequestBodyUtils.getRequestBody(map), ParamsBuilder.build().isShowDialog(true)).observe(this, new Observer<Resource<UserInfo>>() {
            @Override
            public void onChanged(Resource<UserInfo> userInfoResource) {
                userInfoResource.handler(new OnCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        if (userInfo != null && userInfo.getUser() != null) {
                            // Only type 2 accounts are accepted; any other type stops here without
                            // storing anything.
                            if (userInfo.getUser().getType() != 2) {
                                ToastUtils.showToast("当前登录账号不属于企业账号,请检查账号后再试!");
                                return;
                            }
                            if (StringUtil.isNull(userInfo.getUser().getCorp_roles())) {
                                ToastUtils.showToast("当前登录账号角色为空,请检查账号后再试!");
                                return;
                            }
                            // Only the first role is saved, converted by User.roleToStr; a list
                            // that StringUtil.isNull rejects was already turned away above.
                            PreferenceUtil.put("userRole", User.roleToStr(userInfo.getUser().getCorp_roles().get(0)));
                            // The user is stored before the project check, so a later project
                            // failure has to undo this with logOut.
                            MyApplication.updateUser(userInfo);

                            getProjectList(userInfo);
                        } else {
                            ToastUtils.showToast("获取用户信息失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
            }
        });
    }

    /**
     * Takes the first project on the returned page as the current one; an empty result, a failure
     * or an error each logs out.
     */
    final void getProjectList(UserInfo userInfo) {
        mViewModel.getProjectList().observe(this, new Observer<Resource<BasePageBean<HomeProjectBean>>>() {
            @Override
            public void onChanged(Resource<BasePageBean<HomeProjectBean>> homeProjectBeanResource) {
                homeProjectBeanResource.handler(new OnCallback<BasePageBean<HomeProjectBean>>() {
                    @Override
                    public void onSuccess(BasePageBean<HomeProjectBean> bean) {
                        if (StringUtil.isNotNull(bean.getResults())) {

                            HomeProjectBean homeProjectBean = bean.getResults().get(0);
                            MyApplication.updateUser(userInfo);
                            MyApplication.updatePreject(homeProjectBean);
                            PreferenceUtil.put("userName", getStringByUI(binding.etIdcard));
                            // Stores under initialPw whether the typed password equals the literal
                            // 999999, as a boolean.
                            PreferenceUtil.put("initialPw", "999999".equals(getStringByUI(binding.etPw)));
                            // The password field is cleared before MainActivity opens and this
                            // screen finishes.
                            binding.etPw.setText("");

                            MainActivity.start(getActivity());
                            finish();
                        } else {
                            ToastUtils.showToast("当前登录账号项目为空,请检查账号后再试");
                            MyApplication.logOut();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        MyApplication.logOut();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyApplication.logOut();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_logins) {
            login();
        } else if (v.getId() == R.id.iv_del) {
            binding.etIdcard.setText("");
        } else if (v.getId() == R.id.tv_login_reg) {
            RegCompanyActivity.start(mActivity, null, false);
        }
    }

    private class EditTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Runs after every edit of either field. The delete icon follows the account field, and
         * login is enabled only with at least 9 account and 6 password characters, e.g. 8 and 10
         * keeps it disabled.
         */
        @Override
        public void afterTextChanged(Editable s) {
            String acc = binding.etIdcard.getText().toString();
            String pw = binding.etPw.getText().toString();
            if (!TextUtils.isEmpty(acc)) {
                binding.ivDel.setVisibility(View.VISIBLE);
            } else {
                binding.ivDel.setVisibility(View.INVISIBLE);
            }
            if (TextUtils.isEmpty(acc) || TextUtils.isEmpty(pw)) {
                binding.btnLogins.setEnabled(false);
            } else {
                int accLength = acc.length();
                int pwLength = pw.length();
                if (accLength >= 9 && pwLength >= 6) {
                    binding.btnLogins.setEnabled(true);
                } else {
                    binding.btnLogins.setEnabled(false);
                }

            }
        }
    }

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long firstTime;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch-down checks whether to hide the keyboard; every event is still passed on
        // afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (KeyBoardUtils.isShouldHideInput(getCurrentFocus(), ev)) {
                binding.etIdcard.clearFocus();
                binding.etPw.clearFocus();
                KeyBoardUtils.closeKeybord(binding.etIdcard);
            }
        }
        return super.dispatchTouchEvent(ev);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // Presses more than 2000 ms apart only show the toast and are consumed. For example,
            // presses at t and t+1500 exit, while presses at t and t+2500 only show the toast
            // again.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {
                // The exit path sends the user to the home screen and then ends the process.
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(home);
                android.os.Process.killProcess(android.os.Process.myPid());
                finish();
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
