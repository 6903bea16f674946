/*
 * Gives a titled activity a nine-cell photo grid whose cells can be added, removed and previewed,
 * plus the runtime permissions the picker needs. Subclasses supply the grid through getPhotoView.
 * Tapping the add cell checks storage and camera permissions, then either opens the picker for
 * only as many photos as the grid still has room for, or asks for the permissions first.
 * Permission results pass through EasyPermissions, which calls choicePhotoWrapper again once they
 * are granted. Picker and preview results come back through onActivityResult, which appends picked
 * photos or replaces the grid with what stayed selected in the preview.
 */
package com.misatix.mzmanager.framwork.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 支持9宫格图片选择，含权限申请
 */
public abstract class BasePhotoLifecycleActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseTitleActivity<VM, VDB> implements BGASortableNinePhotoLayout.Delegate, EasyPermissions.PermissionCallbacks {
    private static final int RC_CHOOSE_PHOTO = 1;

    private static final int RC_PHOTO_PREVIEW = 2;

    /**
     * Every callback and result handler here reads or changes the grid through this method, so it
     * must return the same non-null layout each time.
     */
    public abstract BGASortableNinePhotoLayout getPhotoView();

    /**
     * Shares the value 1 with RC_CHOOSE_PHOTO without clashing, because this one keys permission
     * requests and the other keys activity results.
     */
    private static final int PRC_PHOTO_PICKER = 1;

    private static final String EXTRA_MOMENT = "EXTRA_MOMENT";

    // 拖拽排序回调
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
    }

    // 处理点击 “+”按钮
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    // 处理点击删除按钮
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The position comes from the layout itself, so it always points at the tapped cell.
        getPhotoView().removeItem(position);
    }

    // 处理点击图片跳转到图片预览界面
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The current list is passed as both previewed and selected, so a photo deselected in the
        // preview disappears when onActivityResult sets the grid's data.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(getPhotoView().getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build(), RC_PHOTO_PREVIEW);
    }

    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        // 拍照后照片的存放目录
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // The limit is the room left in the grid: with a maximum of 9 and 4 photos shown, up
            // to 5 can be picked, and the picker starts with nothing chosen.
            startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                    .maxChooseCount(getPhotoView().getMaxItemCount() - getPhotoView().getItemCount()) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build(), RC_CHOOSE_PHOTO);
        } else {
            // Both permissions are asked for under PRC_PHOTO_PICKER; once granted, the annotation
            // makes EasyPermissions run this method again, and a denial lands in
            // onPermissionsDenied.
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", PRC_PHOTO_PICKER, perms);
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which fires the granted and denied callbacks
        // and the annotated re-run; without it choicePhotoWrapper would never resume.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == PRC_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked photos are added only on RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            getPhotoView().addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            // The preview result is applied whatever the result code, replacing the grid's whole
            // list with the photos that stayed selected.
            getPhotoView().setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }
}
