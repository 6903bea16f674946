package com.misatix.mzmanager.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.misatix.mzmanager.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    private LayoutInflater inflater;
    private FrameLayout parent;

    @Before
    public void setUp() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        inflater = LayoutInflater.from(context);
        parent = new FrameLayout(context);
    }

    @Test
    public void includedLayoutIsBoundThroughTheMapper() {
        FragmentAttendRecordBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attend_record, parent, false);
        assertTrue(binding instanceof FragmentAttendRecordBindingImpl);
        assertTrue(binding.include instanceof CommonRefreshLayoutBindingImpl);
        assertTrue(binding.include.refreshLayout instanceof SmartRefreshLayout);
        assertSame(binding.include.recyclerView, binding.getRoot().findViewById(R.id.recycler_view));
        assertSame(binding.tvAttendRecordDate, binding.getRoot().findViewById(R.id.tv_attend_record_date));
        assertNotNull(binding.llAttendRecordDate);
    }

    @Test
    public void clickVariableReachesTheListener() {
        FragmentMeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, parent, false);
        List<Integer> clicked = new ArrayList<>();
        binding.setOnClickListener(v -> clicked.add(v.getId()));
        binding.executePendingBindings();
        binding.meChangePw.performClick();
        binding.tvLoginOut.performClick();
        assertEquals(R.id.me_change_pw, (int) clicked.get(0));
        assertEquals(R.id.tv_login_out, (int) clicked.get(1));
        assertSame(binding.tabar, binding.getRoot().findViewById(R.id.tabar));
    }

    @Test
    public void itemRootIsBoundByItsTag() {
        View item = inflater.inflate(R.layout.item_sub_project_list, parent, false);
        ItemSubProjectListBinding binding = DataBindingUtil.bind(item);
        assertSame(item, binding.itSubProjectList);
        binding.itSubProjectList.setTextContent("参建单位");
        assertEquals("参建单位", binding.itSubProjectList.getContentText());
    }
}
