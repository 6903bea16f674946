/*
 * Startup dispatcher: tasks added to an instance are topologically sorted, background tasks are
 * handed to their executors, and main-thread tasks then run one by one on the calling UI thread.
 * Each task blocks on its own latch until every task it depends on has finished, and finishing a
 * task counts down the latch of each dependent. Static init must be called first, because it sets
 * the shared context and the main-process flag that tasks and start read.
 */
package com.misatix.mzmanager.framwork.launchstater;

import android.content.Context;
import android.os.Looper;
import android.os.Process;

import com.misatix.mzmanager.framwork.launchstater.task.Task;
import com.misatix.mzmanager.framwork.launchstater.utils.DispatcherLog;
import com.misatix.mzmanager.framwork.launchstater.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 启动器：按依赖顺序执行任务，主线程任务在主线程执行，其余在各自的线程池执行
 */
public class TaskDispatcher {
    private static Context sContext;
    private static boolean sIsMainProcess;
    /**
     * Cached pool of daemon threads, the default executor for background tasks.
     */
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "TaskDispatcher");
        thread.setDaemon(true);
        return thread;
    });

    private final List<Task> mTasks = new ArrayList<>();

    private TaskDispatcher() {
    }

    public static void init(Context context) {
        if (context != null) {
            sContext = context;
            sIsMainProcess = Utils.isMainProcess(context);
        }
    }

    public static TaskDispatcher createInstance() {
        return new TaskDispatcher();
    }

    public static Context getContext() {
        return sContext;
    }

    public static Executor getExecutor() {
        return sExecutor;
    }

    public TaskDispatcher addTask(Task task) {
        if (task != null) {
            mTasks.add(task);
        }
        return this;
    }

    public void start() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new RuntimeException("must be called from UiThread");
        }
        List<Task> sorted = sort(mTasks);
        // Maps each dependency class to the tasks waiting on it. Every class named in dependsOn
        // must belong to an added task, because only a finishing task of that class counts its
        // waiters down.
        Map<Class<?>, List<Task>> dependents = new HashMap<>();
        for (Task task : sorted) {
            if (task.dependsOn() == null) continue;
            for (Class<? extends Task> clazz : task.dependsOn()) {
                dependents.computeIfAbsent(clazz, k -> new ArrayList<>()).add(task);
            }
        }
        List<Task> mainTasks = new ArrayList<>();
        for (Task task : sorted) {
            // A task skipped outside the main process is still finished, so its dependents are
            // released instead of waiting forever.
            if (task.onlyInMainProcess() && !sIsMainProcess) {
                finish(task, dependents);
            } else if (task.runOnMainThread()) {
                mainTasks.add(task);
            } else {
                // Background tasks are submitted before any main-thread task runs, so they can
                // proceed in parallel. A main-thread task that waits on a background one blocks
                // the UI thread until that task finishes.
                task.runOn().execute(() -> execute(task, dependents));
            }
        }
        for (Task task : mainTasks) {
            execute(task, dependents);
        }
    }

    private void execute(Task task, Map<Class<?>, List<Task>> dependents) {
        // The priority is set on the pool thread running the task; main-thread tasks keep the UI
        // thread's priority.
        if (!task.runOnMainThread()) {
            Process.setThreadPriority(task.priority());
        }
        task.waitToSatisfy();
        long start = System.currentTimeMillis();
        task.run();
        if (task.getTailRunnable() != null) {
            task.getTailRunnable().run();
        }
        if (task.needCall() && task.getTaskCallBack() != null) {
            task.getTaskCallBack().call();
        }
        DispatcherLog.i(task.getClass().getSimpleName() + " cost " + (System.currentTimeMillis() - start)
                + "ms on " + Thread.currentThread().getName());
        finish(task, dependents);
    }

    private void finish(Task task, Map<Class<?>, List<Task>> dependents) {
        List<Task> waiting = dependents.get(task.getClass());
        if (waiting != null) {
            for (Task t : waiting) t.satisfy();
        }
    }

    /**
     * 拓扑排序：被依赖的任务排在前面，其余保持添加顺序
     */
    private static List<Task> sort(List<Task> tasks) {
        // Repeatedly takes the first pending task with no dependency still pending. For example,
        // added [A needs B, B, C] gives B first, then A, then C. If no pending task is ready, the
        // remaining ones form a cycle and an exception is thrown.
        List<Task> result = new ArrayList<>();
        List<Task> pending = new ArrayList<>(tasks);
        while (!pending.isEmpty()) {
            Task ready = null;
            for (Task task : pending) {
                if (satisfied(task, pending)) {
                    ready = task;
                    break;
                }
            }
            if (ready == null) {
                throw new IllegalStateException("launch tasks depend on each other in a cycle");
            }
            pending.remove(ready);
            result.add(ready);
        }
        return result;
    }

    private static boolean satisfied(Task task, List<Task> pending) {
        if (task.dependsOn() == null) return true;
        for (Task other : pending) {
            if (other != task && task.dependsOn().contains(other.getClass())) return false;
        }
        return true;
    }
}
