/*
 * Static helpers that build and show standard Android dialogs: two-button confirmations, a
 * single-choice list keyed by id, date pickers with optional bounds, and a full-screen image
 * viewer. Results go back through the small listener interfaces at the end, or through the
 * wheel-picker OnDatePickedListener for dates.
 */
package com.misatix.mzmanager.framwork.customview.iosdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.widget.ImageView;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.leo.utilspro.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 常用对话框：确认框、底部单选列表、日期选择、大图预览
 */
public class DialogUtil {

    /**
     * 提示框，确定回调 true，取消回调 false
     */
    public static void showDialog(Activity activity, String title, String msg, DialogLister lister) {
        // The positive button reports true and the negative false; closing the dialog by back
        // press or an outside tap calls neither.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", (dialog, which) -> lister.onResult(true))
                .setNegativeButton("取消", (dialog, which) -> lister.onResult(false))
                .show();
    }

    /**
     * Same two-button flow as showDialog, without a title and with caller-supplied button texts.
     */
    public static void alertIosDialog(Activity activity, String msg, String okText, String cancelText, DialogLister lister) {
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton(okText, (dialog, which) -> lister.onResult(true))
                .setNegativeButton(cancelText, (dialog, which) -> lister.onResult(false))
                .show();
    }

    /**
     * 单选列表，data 为 id → 显示文字，按其顺序列出；selectId 对应的项预先选中
     */
    public static void showBottomListDialog(Activity activity, String title, LinkedHashMap<String, String> data,
                                            String selectId, DialogIdAndValueLister lister) {
        // Parallel lists keep each key and its label at the same index, in the map's insertion
        // order.
        List<String> ids = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            ids.add(entry.getKey());
            values.add(entry.getValue());
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(values.toArray(new String[0]), ids.indexOf(selectId), (dialog, which) -> {
                    // Picking an item closes the dialog before reporting its id and label.
                    dialog.dismiss();
                    lister.onSelect(ids.get(which), values.get(which));
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 选择年月日，不晚于今天
     */
    public static void showYearMonDayDialog(Activity activity, OnDatePickedListener listener) {
        DatePickerDialog dialog = datePicker(activity, listener);
        // The upper bound is the current moment, so no future day can be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * 选择年月日，不早于今天
     */
    public static void showYearMonDayLaterDialog(Activity activity, OnDatePickedListener listener) {
        DatePickerDialog dialog = datePicker(activity, listener);
        // The lower bound is one second before now, so today stays the earliest pickable day.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    /**
     * 选择年月日，不限范围
     */
    public static void showAllYearMonDayDialog(Activity activity, OnDatePickedListener listener) {
        datePicker(activity, listener).show();
    }

    /**
     * 默认今天；回调的月份从 1 开始
     */
    private static DatePickerDialog datePicker(Activity activity, OnDatePickedListener listener) {
        Calendar today = Calendar.getInstance();
        // DatePicker months start at 0, so picking March gives 2 and the callback receives 3.
        return new DatePickerDialog(activity, (view, year, month, day) -> listener.onDatePicked(year, month + 1, day),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 全屏查看大图，点击关闭
     */
    public static void showImagePreview(Activity activity, ImageView srcView, String url) {
        // A fresh ImageView fills a black full-screen dialog, and tapping it dismisses the dialog.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        GlideUtils.loadUrl(activity, url, imageView);
        dialog.show();
    }

    public interface DialogLister {
        void onResult(boolean isOk);
    }

    public interface DialogIdAndValueLister {
        void onSelect(String id, String value);
    }
}
