/*
 * An EditText for password entry that draws its own icons at its right edge: an eye icon that is
 * always drawn and toggles whether the password is visible, and a clear icon drawn only while the
 * field is focused and has text. A down-touch in the rightmost band is consumed. The outer
 * eyeXThreshold pixels toggle visibility, and the next clearXThreshold pixels empty the text. Icon
 * bitmaps are built lazily on first draw by scaling mipmap resources to fixed dp sizes, and they
 * are recycled on detach. Text and focus changes call invalidate so the clear icon appears and
 * disappears.
 */
package com.misatix.mzmanager.framwork.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.leo.utilspro.utils.UIUtils;
import com.lzy.imagepicker.util.BitmapUtil;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.utils.ImageLoaderUtils;
import com.misatix.mzmanager.utils.SimpleTextWatcher;

//功能万能的输入框  eye象征密码显示隐藏  clear 象征文本删除
public class PasswordInput extends AppCompatEditText {
    //点击时 删除密码的临界点 只要点击到这个点开始函数内的东西即可完成目标
    private int clearXThreshold;
    //点击时 显示暗文 或者显示明文的临界点
    private int eyeXThreshold;
    //是否显示密码
    private boolean showPassword;
    /**
     * Clear icon size in pixels; it is smaller than its 30dp touch band and is centred in it.
     */
    private int clearImageWidth;
    private int clearImageHeight;
    /**
     * One Paint shared by drawing onto the view canvas and drawing into the icon bitmaps.
     */
    private Paint mPaint;
    /**
     * Built on the first draw that needs it, and set back to null on detach so the next draw
     * rebuilds it.
     */
    private Bitmap clearBitmap;
    /**
     * The four rects are allocated once and refilled on every draw, so onDraw allocates nothing
     * after the first pass.
     */
    private Rect srcClearRect;
    private Rect dstClearRect;
    private Rect srcEyeRect;
    private Rect dstEyeRect;
    private int eyeImageWidth;
    private int eyeImageHeight;
    /**
     * eyeBitmap is shown while showPassword is true, and eyelashBitmap while the password is
     * hidden.
     */
    private Bitmap eyeBitmap;
    private Bitmap eyelashBitmap;
    private int eyelashImageWidth;
    private int eyelashImageHeight;
    /**
     * Caller's focus listener, forwarded by the view's own focus listener; calling
     * setOnFocusChangeListener directly would replace that internal listener and stop the redraw
     * on focus change.
     */
    private View.OnFocusChangeListener onFocusChangeListener;

    public PasswordInput(@NonNull Context context) {
        super(context);
        init();
    }

    public PasswordInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    private void init() {
        showPassword = false;
        Context context = getContext();
        mPaint = new Paint();
        // Both bands are 30dp, so the rightmost 60dp of the view reacts to touches.
        clearXThreshold = eyeXThreshold = UIUtils.dip2px(context, 30);
        clearImageWidth = clearImageHeight = UIUtils.dip2px(context, 15);
        eyeImageWidth = UIUtils.dip2px(context, 20);
        eyeImageHeight = UIUtils.dip2px(context, 15);
        eyelashImageWidth = UIUtils.dip2px(context, 20);
        eyelashImageHeight = UIUtils.dip2px(context, 15);

        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Redraw on every edit so the clear icon shows once text exists and hides when it
                // is emptied.
                invalidate();
            }
        });
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(v, hasFocus);
                }
                // Redraw because the clear icon is drawn only while focused.
                invalidate();
            }
        });
        setBackground(null);
        // Replaces any filters from XML and caps input at 16 characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        // Starts masked, which matches showPassword being false.
        setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(getText()) && isFocused()) {
            drawClearImage(canvas);
        }
        drawEyeImage(canvas);

    }

    private void drawClearImage(Canvas canvas) {
        if (clearBitmap == null) {
            this.createClearBitmap();
        }
        if (srcClearRect == null) {
            srcClearRect = new Rect();
        }
        if (dstClearRect == null) {
            dstClearRect = new Rect();
        }
        srcClearRect.left = 0;
        srcClearRect.top = 0;
        srcClearRect.right = clearImageWidth;
        srcClearRect.bottom = clearImageHeight;
        // Centres the icon in the clear band just left of the eye band, shifted by scrollX because
        // the canvas scrolls with long text. Example: width 300, scrollX 0, bands 30, icon 15
        // gives right = 300 - 30 - 15 + 7 = 262 and left = 247, inside the 240–270 band.
        dstClearRect.right = getScrollX() + getWidth() - eyeXThreshold - clearXThreshold / 2 + clearImageWidth / 2;
        dstClearRect.left = dstClearRect.right - clearImageWidth;
        // Vertically centred; integer division rounds down.
        dstClearRect.top = (getHeight() - clearImageHeight) / 2;
        dstClearRect.bottom = dstClearRect.top + clearImageHeight;
        canvas.drawBitmap(clearBitmap, srcClearRect, dstClearRect, mPaint);
    }

    private void drawEyeImage(Canvas canvas) {
        // Only the bitmap for the current state is created, so the other is built on its first
        // toggle.
        if (showPassword && eyeBitmap == null) {
            createEyeBitmap();
        }
        if (!showPassword && eyelashBitmap == null) {
            createEyelashBitmap();
        }
        Bitmap bitmap = showPassword ? eyeBitmap : eyelashBitmap;
        int w = showPassword ? eyeImageWidth : eyelashImageWidth;
        int h = showPassword ? eyeImageHeight : eyelashImageHeight;
        if (srcEyeRect == null) {
            srcEyeRect = new Rect();
        }
        if (dstEyeRect == null) {
            dstEyeRect = new Rect();
        }
        srcEyeRect.left = 0;
        srcEyeRect.top = 0;
        srcEyeRect.right = w;
        srcEyeRect.bottom = h;
        // The eye is pinned flush to the right edge and is w wide, inside the 30dp touch band.
        dstEyeRect.right = getScrollX() + getWidth();
        dstEyeRect.left = dstEyeRect.right - w;
        dstEyeRect.top = (getHeight() - h) / 2;
        dstEyeRect.bottom = dstEyeRect.top + h;
        canvas.drawBitmap(bitmap, srcEyeRect, dstEyeRect, mPaint);
    }

    private void createClearBitmap() {
        // The resource is scaled by separate x and y factors to fill exactly the target size, so
        // its aspect ratio is not kept. Example: a 60x45 resource scaled to 15x15 uses sx = 0.25
        // and sy = 1/3.
        clearBitmap = ImageLoaderUtils.createBitmap(clearImageWidth, clearImageHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(clearBitmap);
        Matrix matrix = new Matrix();
        Bitmap bg = ImageLoaderUtils.decodeResource(MyApplication.getContext().getResources(), R.mipmap.del);
        float sx = (float) clearImageWidth / (float) bg.getWidth();
        float sy = (float) clearImageHeight / (float) bg.getHeight();
        matrix.postScale(sx, sy);
        canvas.drawBitmap(bg, matrix, mPaint);
    }

    private void createEyeBitmap() {
        eyeBitmap = Bitmap.createBitmap(eyeImageWidth, eyeImageHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(eyeBitmap);
        Matrix matrix = new Matrix();
        Bitmap bg = ImageLoaderUtils.decodeResource(MyApplication.getContext().getResources(), R.mipmap.eye);
        float sx = (float) eyeImageWidth / (float) bg.getWidth();
        float sy = (float) eyeImageHeight / (float) bg.getHeight();
        matrix.postScale(sx, sy);
        canvas.drawBitmap(bg, matrix, mPaint);
    }

    private void createEyelashBitmap() {
        eyelashBitmap = Bitmap.createBitmap(eyelashImageWidth, eyelashImageHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(eyelashBitmap);
        Matrix matrix = new Matrix();
        Bitmap bg = ImageLoaderUtils.decodeResource(MyApplication.getContext().getResources(), R.mipmap.eye_close);
        float sx = (float) eyelashImageWidth / (float) bg.getWidth();
        float sy = (float) eyelashImageHeight / (float) bg.getHeight();
        matrix.postScale(sx, sy);
        canvas.drawBitmap(bg, matrix, mPaint);
    }

    public void setCustomOnFocusChangeListener(OnFocusChangeListener l) {
        this.onFocusChangeListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A down-touch within eyeX + clearX pixels of the right edge is handled here. Example:
        // width 300 and 30px bands means x > 240.
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && event.getX() + eyeXThreshold + clearXThreshold > getWidth()) {
            // x > 270 in that example hits the eye band, and 240 < x <= 270 hits the clear band.
            if (event.getX() + eyeXThreshold > getWidth()) {
                showPassword = !showPassword;
                // HideReturnsTransformationMethod shows the text as typed, and
                // PasswordTransformationMethod masks it.
                setTransformationMethod(showPassword
                        ? HideReturnsTransformationMethod.getInstance() :
                        PasswordTransformationMethod.getInstance());
                // 切换显示方式后将光标移到末尾
                if (!TextUtils.isEmpty(getText())) {
                    setSelection(getText().toString().length());
                }
                invalidate();
            } else {
                if (isFocused()) {
                    // Clears only while focused, which is when the icon is visible; the text
                    // watcher then redraws and hides the icon.
                    setText("");
                }
            }
            // Returning true keeps the EditText's own handling from acting on this down event.
            return true;
        }
        return super.onTouchEvent(event);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Each bitmap is recycled and nulled, so a reattached view rebuilds its icons through the
        // lazy null checks in the draw methods.
        if (clearBitmap != null) {
            BitmapUtil.recycleBitmap(clearBitmap);
            clearBitmap = null;
        }
        if (eyeBitmap != null) {
            BitmapUtil.recycleBitmap(eyeBitmap);
            eyeBitmap = null;
        }
        if (eyelashBitmap != null) {
            BitmapUtil.recycleBitmap(eyelashBitmap);
            eyelashBitmap = null;
        }
    }
}
