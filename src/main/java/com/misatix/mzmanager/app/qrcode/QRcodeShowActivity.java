/*
 * Builds a QR image for the current project and lets the user save it to the device. initView
 * starts an AsyncTask that turns the app icon into a 400x400 logo and encodes the project code
 * around it. The save button in the title bar reads the resulting bitmap from the qrBitmap field,
 * which onPostExecute fills. The encoded text is the project prefix plus the id of MyApplication's
 * project bean, the same prefix QRcodeScanActivity checks for. saveBitmap writes a PNG into the
 * app's external pictures folder and then hands it to the system gallery.
 */
package com.misatix.mzmanager.app.qrcode;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.me.adapter.SelectItemAdapter;
import com.misatix.mzmanager.databinding.ActivityMeQrcodeBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class QRcodeShowActivity extends BaseTitleActivity<NormalViewModel, ActivityMeQrcodeBinding> {

    /**
     * Scheme prefixes shared with QRcodeScanActivity, which routes on them and strips the project
     * prefix to recover the id, so both screens must agree on these values.
     */
    public static final String QRCODE_RULE_PROJECT = "dlproject://";
    public static final String QRCODE_RULE_LOGIN = "dllogin://";
    private SelectItemAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, QRcodeShowActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * logoBitmap is set and consumed inside the background encode.
     */
    private Bitmap logoBitmap;
    private Bitmap qrBitmap;

    @Override
    protected void initView() {
        createChineseQRCodeWithLogo();
        // qrBitmap is only set after the background encode succeeds; until then saving fails.
        setRightTitleText("保存", v -> {
            if (qrBitmap == null) {
                ToastUtils.showToast("保存失败");
            } else {
                // The project name shown on screen becomes the file name prefix.
                saveBitmap(mContext, qrBitmap, binding.tvProjectName.getText().toString());
            }
        });
        String projectName = MyApplication.getProjectBean().getProjectName();
        binding.tvProjectName.setText(StringUtil.getSafeTxt(projectName));
    }

    private String getProjectCode() {
        String projectId = MyApplication.getProjectBean().getId() + "";
        return QRCODE_RULE_PROJECT + projectId;
    }


    private void createChineseQRCodeWithLogo() {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                PackageManager pm = mContext.getPackageManager();
                Drawable appIcon;
                try {
                    appIcon = pm.getApplicationIcon(mContext.getPackageName());
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    appIcon = null;
                }

                // The icon is forced to 400x400 pixels before encoding. The encoder then gets it
                // as the centre logo, along with a 300dp side length and black modules.
                logoBitmap = zoomDrawable(appIcon, 400, 400);
                return QRCodeEncoder.syncEncodeQRCode(getProjectCode(), BGAQRCodeUtil.dp2px(mContext, 300), Color.BLACK, logoBitmap);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // onPostExecute runs on the main thread, so the image view and the field are
                // updated there. A null result leaves qrBitmap unset, and the save button then
                // reports failure.
                if (bitmap != null) {
                    binding.ivQrcode.setImageBitmap(bitmap);
                    qrBitmap = bitmap;
                } else {
                    Toast.makeText(mContext, "生成带logo的中文二维码失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    /**
     * 缩放图片
     *
     * @param drawable
     * @param targetWidth
     * @param targetHeight
     * @return
     */
    private Bitmap zoomDrawable(Drawable drawable, int targetWidth, int targetHeight) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        Bitmap oldBitmap = drawableToBitmap(drawable);
        Matrix matrix = new Matrix();
        // Each axis is scaled on its own, so the aspect ratio is not kept: a 200x100 icon gets
        // factors 2.0 and 4.0 and still ends up 400x400.
        float scaleWidth = ((float) targetWidth / width);
        float scaleHeight = ((float) targetHeight / height);
        matrix.postScale(scaleWidth, scaleHeight);
        // The matrix is applied while copying the full intrinsic area, with filtering on to smooth
        // the resize.
        return Bitmap.createBitmap(oldBitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * drawable 转 bitmap
     *
     * @param drawable
     * @return
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Drawables that report any transparency get a bitmap with alpha. Fully opaque ones use
        // RGB_565, which has no alpha channel and takes two bytes per pixel instead of four.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable would paint into whatever bounds it last
        // had rather than over the whole new bitmap.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 保存图片
     *
     * @param bitmap
     * @param name
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String name) {
        // The current time in milliseconds is appended so repeated saves of the same project don't
        // overwrite one another, e.g. name "A" gives "A_<millis>.png".
        String filename = String.format("%s_%s.png", name, System.currentTimeMillis());
        File photo;
        // The app-specific external pictures folder. The file written here is then passed to the
        // gallery in the two steps below.
        File parent = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        photo = new File(parent.getPath() + "/" + filename);
        try (FileOutputStream fos = new FileOutputStream(photo)) {
            // 利用图片自带的压缩方法进行图片压缩
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            Log.e("写入成功！位置目录", parent.getPath() + "/" + filename);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showToast(e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast(e.getMessage());
        }
        try {
            // insertImage copies the written file into the media store so it appears in the
            // gallery. The broadcast below also asks the media scanner to index the original path.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), photo.getAbsolutePath(), filename, null);
            ToastUtils.showToast("保存成功，请您到 相册/图库 中查看");
        } catch (FileNotFoundException e) {
            ToastUtils.showToast("保存失败");
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photo)));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_me_qrcode;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_project_qrcode;
    }

    @Override
    protected void setListener() {
    }
}
