/*
 * A two-page attendance hub with a sign-on page and a records page, held in a ViewPager and kept
 * in sync with a bottom navigation bar. Choosing a nav item moves the pager without animation. A
 * page change updates the nav selection and the title, and switching to the records page reloads
 * its list. Camera and storage permissions are requested on creation, and the activity finishes if
 * they are refused.
 */
package com.misatix.mzmanager.app.attend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.leo.utilspro.utils.ToastUtils;
import com.lxj.xpopup.util.PermissionConstants;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.main.adapter.ViewPagerAdapter;
import com.misatix.mzmanager.databinding.ActivityAttendMainBinding;
import com.misatix.mzmanager.framwork.base.BaseFragment;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.utils.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

public class AttendMainActivity extends BaseTitleActivity<NormalViewModel, ActivityAttendMainBinding>
        implements BottomNavigationView.OnNavigationItemSelectedListener, ViewPager.OnPageChangeListener

{

    /**
     * The insertion order fixes the page indices: 0 is sign-on and 1 is records. These must match
     * the switch cases in onPageSelected and onNavigationItemSelected.
     */
    private List<BaseFragment> mList;
    /**
     * A direct reference is kept so onPageSelected can ask the records page to reload.
     */
    private AttendRecordFragment attendRecordFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits true only if all requested permissions are granted. Unlike the
        // splash screen, the activity does nothing extra when they are granted.
        rxPermissions.request(ArrayUtils.add(PermissionConstants.getPermissions(PermissionConstants.CAMERA),
                PermissionConstants.getPermissions(PermissionConstants.STORAGE)))
                .subscribe(granted -> {
                    if (!granted) {
                        finish();
                        ToastUtils.showToast("请开启相关权限后再试!");
                    }
                });
    }

    @Override
    protected void initView() {
        binding.navView.setOnNavigationItemSelectedListener(this);
        binding.viewPager.addOnPageChangeListener(this);
        mList = new ArrayList<>();
        mList.add(AttendSignOnFragment.newInstance());
        attendRecordFragment = AttendRecordFragment.newInstance();
        mList.add(attendRecordFragment);

        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mList));
        // Passing null removes the icon tint, so the menu icons are drawn in their own colors.
        binding.navView.setItemIconTintList(null);
        // The nav listener was registered at the top of initView, so this selection goes through
        // onNavigationItemSelected and moves the pager to page 0.
        binding.navView.setSelectedItemId(R.id.navigation_home);
    }


    public static void start(Context context) {
        Intent starter = new Intent(context, AttendMainActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_attend_main;
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getTitleText() {
        return R.string.title_attend;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Setting the nav selection here calls onNavigationItemSelected, which sets the pager to
        // the index it is already on.
        switch (position) {
            case 0:
                binding.navView.setSelectedItemId(R.id.navigation_home);
                setTitle(R.string.title_attend);

                break;
            case 1:
                binding.navView.setSelectedItemId(R.id.navigation_me);
                setTitle(R.string.title_attend_record);
                // The records list is refetched each time its page is shown. Any exception from
                // calling into the fragment, such as before its views exist, is only printed.
                try {
                    attendRecordFragment.getListData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                binding.viewPager.setCurrentItem(0, false);
                return true;
            case R.id.navigation_me:
                binding.viewPager.setCurrentItem(1, false);
                return true;
        }
        // Unknown menu ids return false, which tells the navigation view not to mark that item as
        // selected.
        return false;
    }
}
