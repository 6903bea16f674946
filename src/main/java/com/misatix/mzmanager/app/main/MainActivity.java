/*
 * Hosts the app's two main tabs and keeps a bottom navigation bar and a ViewPager in step: picking
 * a nav item moves the pager, and a swipe selects the matching nav item. During setup it publishes
 * itself on MyApplication and calls checkAppUpdata. It then compares the app signature with a
 * fixed fingerprint and shows an exit-only dialog on a mismatch. Last, it prompts a password
 * change when a stored flag says the initial password is still in use. A back press exits only
 * when it comes within two seconds of the previous one.
 */
package com.misatix.mzmanager.app.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.leo.utilspro.utils.PreferenceUtil;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.main.adapter.ViewPagerAdapter;
import com.misatix.mzmanager.app.main.fragment.HomeFragment;
import com.misatix.mzmanager.app.main.fragment.MeFragment;
import com.misatix.mzmanager.app.me.MeChangePwActivity;
import com.misatix.mzmanager.databinding.ActivityMainBinding;
import com.misatix.mzmanager.framwork.base.BaseActivity;
import com.misatix.mzmanager.framwork.base.BaseFragment;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.customview.iosdialog.DialogUtil;
import com.misatix.mzmanager.utils.SignCheck;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<NormalViewModel, ActivityMainBinding> implements BottomNavigationView.OnNavigationItemSelectedListener, ViewPager.OnPageChangeListener {
    /**
     * Tab fragments in pager order: index 0 is home and index 1 is the me page. Both
     * onPageSelected and onNavigationItemSelected rely on this order.
     */
    private List<BaseFragment> mList;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    private long firstTime;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Publishes this running instance on the application singleton.
        MyApplication.getInstance().mainActivity = this;
        checkAppUpdata();
        // Both listeners are registered before setSelectedItemId below, so that call already goes
        // through onNavigationItemSelected.
        binding.navView.setOnNavigationItemSelectedListener(this);
        binding.viewPager.addOnPageChangeListener(this);
        mList = new ArrayList<>();
        mList.add(HomeFragment.newInstance());
        mList.add(MeFragment.newInstance());
        // Page positions match the indices of mList.
        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mList));
        // A null tint list keeps each icon's own colors instead of a tint applied by the nav view.
        binding.navView.setItemIconTintList(null);
        // Goes through onNavigationItemSelected, which shows page 0 without animation.
        binding.navView.setSelectedItemId(R.id.navigation_home);
        // The expected signing certificate fingerprint, given as a colon-separated hex string.
        SignCheck signCheck = new SignCheck(this, "CA:82:C9:CF:40:90:AB:00:3B:18:85:72:88:2E:5A:69:B4:7A:EA:0B");
        boolean checkSign = signCheck.check();
        if (!checkSign) {
            // The dialog can't be cancelled and has only an exit button, so it can't be dismissed
            // to keep using the app.
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage("检测到APP被非法修改,请前往官方渠道下载正版 app!")
                    .setCancelable(false)
                    .setPositiveButton("退出程序", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // Sends the user to the home screen, then ends the process.
                            Intent startMain = new Intent(Intent.ACTION_MAIN);
                            startMain.addCategory(Intent.CATEGORY_HOME);
                            startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(startMain);
                            android.os.Process.killProcess(android.os.Process.myPid());
                            finish();
                            System.exit(0);
                        }
                    })
                    .show();
        }
        // Runs whatever the signature check returned.
        checkPw();
    }

    /**
     * 仍在使用初始密码时 提示修改密码
     */
    private void checkPw() {
        // Only a stored value that parses as true shows the prompt. Confirming opens the password
        // change screen, and declining does nothing.
        if(Boolean.parseBoolean((String) PreferenceUtil.get("initialPw", false))){
            DialogUtil.showDialog(mActivity,"提示","检测到您还在使用初始密码,为了您的使用安全,请前往修改您的密码!",(isOk)->{
                if(isOk){
                    MeChangePwActivity.start(mActivity);
                }
            });
        }
    }

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Syncs the nav bar after a swipe. Positions other than 0 and 1 are ignored.
        switch (position){
            case 0:
                binding.navView.setSelectedItemId(R.id.navigation_home);
                break;
            case 1:
                binding.navView.setSelectedItemId(R.id.navigation_me);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Maps nav items to pager pages without scroll animation. Returning true marks the item as
        // selected; an unknown item returns false and stays unselected.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.navigation_home) {
            binding.viewPager.setCurrentItem(0, false);
            return true;
        }
        if (itemId == R.id.navigation_me) {
            binding.viewPager.setCurrentItem(1, false);
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // Example: presses at 10000 and 11500 ms are 1500 ms apart, so the second one exits. A
            // press at 13000 after one at 10000 is 3000 ms apart, so it shows the hint again and
            // restarts the window.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Consumes the first press so the default back handling doesn't close the
                // activity.
                return true;
            } else {
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(startMain);
                android.os.Process.killProcess(android.os.Process.myPid());
                finish();
                System.exit(0);
            }
        }
        // Every other key goes on to the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
