package com.misatix.mzmanager.framwork.launchstater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.misatix.mzmanager.framwork.launchstater.task.MainTask;
import com.misatix.mzmanager.framwork.launchstater.task.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskDispatcherTest {
    static final List<String> order = new CopyOnWriteArrayList<>();
    static final List<Looper> loopers = new CopyOnWriteArrayList<>();
    static CountDownLatch done;

    public static class First extends Task {
        @Override public void run() { order.add("first"); loopers.add(Looper.myLooper()); }
    }

    public static class OnMain extends MainTask {
        @Override public List<Class<? extends Task>> dependsOn() { return Collections.singletonList(First.class); }
        @Override public void run() { order.add("main"); loopers.add(Looper.myLooper()); }
    }

    public static class Last extends Task {
        @Override public List<Class<? extends Task>> dependsOn() { return Arrays.asList(First.class, OnMain.class); }
        @Override public void run() { order.add("last"); }
        @Override public Runnable getTailRunnable() { return () -> done.countDown(); }
    }

    @Test
    public void runsTasksInDependencyOrderWithMainTaskOnMainLooper() throws Exception {
        order.clear();
        loopers.clear();
        done = new CountDownLatch(1);
        TaskDispatcher.init(RuntimeEnvironment.getApplication());
        // added in reverse: the dispatcher must sort them by dependsOn
        TaskDispatcher.createInstance().addTask(new Last()).addTask(new OnMain()).addTask(new First()).start();

        assertEquals(true, done.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("first", "main", "last"), order);
        assertNotSame(Looper.getMainLooper(), loopers.get(0));
        assertSame(Looper.getMainLooper(), loopers.get(1));
    }
}
