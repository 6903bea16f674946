// Stand-in for BGAPhotoPicker 2.x's BGAPhotoPickerPreviewActivity (cn.bingoogolapple.photopicker.activity):
// pages through the photos; each can be kept or dropped.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BGAPhotoPickerPreviewActivity extends Activity {
    private static final String EXTRA_PREVIEW_PHOTOS = "EXTRA_PREVIEW_PHOTOS";
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";

    private ArrayList<String> mPreviewPhotos;
    private boolean[] mChecked;

    public static class IntentBuilder {
        private final Intent mIntent;

        public IntentBuilder(Context context) {
            mIntent = new Intent(context, BGAPhotoPickerPreviewActivity.class);
        }

        public IntentBuilder previewPhotos(ArrayList<String> previewPhotos) {
            mIntent.putStringArrayListExtra(EXTRA_PREVIEW_PHOTOS, previewPhotos);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            mIntent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            mIntent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        public IntentBuilder currentPosition(int currentPosition) {
            mIntent.putExtra(EXTRA_CURRENT_POSITION, currentPosition);
            return this;
        }

        /**
         * 预览的都是已有图片，与是否刚拍照无关
         */
        public IntentBuilder isFromTakePhoto(boolean isFromTakePhoto) {
            // The flag is ignored here, while the library changes the preview when the photo has
            // just been taken.
            return this;
        }

        public Intent build() {
            return mIntent;
        }
    }

    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreviewPhotos = getIntent().getStringArrayListExtra(EXTRA_PREVIEW_PHOTOS);
        ArrayList<String> selected = getSelectedPhotos(getIntent());
        mChecked = new boolean[mPreviewPhotos.size()];
        for (int i = 0; i < mChecked.length; i++) {
            mChecked[i] = selected != null && selected.contains(mPreviewPhotos.get(i));
        }
        int max = getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1);

        ViewPager viewPager = new ViewPager(this);
        CheckBox checkBox = new CheckBox(this);
        checkBox.setText("选择");
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> finish());
        LinearLayout bar = new LinearLayout(this);
        bar.addView(checkBox, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        setContentView(root);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPreviewPhotos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(BGAPhotoPickerPreviewActivity.this);
                Glide.with(imageView).load(mPreviewPhotos.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                checkBox.setChecked(mChecked[position]);
            }
        });
        checkBox.setOnClickListener(v -> {
            int position = viewPager.getCurrentItem();
            if (checkBox.isChecked() && getSelected().size() >= max) {
                checkBox.setChecked(false);
                Toast.makeText(this, "您最多只能选择" + max + "张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            mChecked[position] = checkBox.isChecked();
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, getSelected()));
        });
        int current = getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0);
        viewPager.setCurrentItem(current);
        checkBox.setChecked(mChecked[current]);
        // 返回或完成时都带回当前选中的图片
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, getSelected()));
    }

    private ArrayList<String> getSelected() {
        ArrayList<String> selected = new ArrayList<>();
        for (int i = 0; i < mChecked.length; i++) {
            if (mChecked[i]) {
                selected.add(mPreviewPhotos.get(i));
            }
        }
        return selected;
    }
}
