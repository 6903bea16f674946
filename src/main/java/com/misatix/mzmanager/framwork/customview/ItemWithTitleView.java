/*
 * A form row that inflates one of three layouts picked by the itItemType attribute, then binds two
 * role references, tvTitle and etContent, to particular child views for that type. Role setters
 * such as setTitle, setTextContent, setContentHint and setCanInput, and the input attributes, act
 * through those references. setLeftTopTitle, setLeftBottomTitle and setRightTitle always address
 * the same fixed children. Both edit fields start disabled, and itCanInput or setCanInput can
 * enable only the content field. Child states are saved inside this view's own SavedState instead
 * of the shared container.
 */
package com.misatix.mzmanager.framwork.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.databinding.ViewItemWithTitleBinding;

/**
 * 标题样式的View
 */
public class ItemWithTitleView extends RelativeLayout {
    private TextView tvItemLeftTopTitle;
    private ClickableEditText etItemLeftBottom;
    private LinearLayout llItemLeft;
    private ClickableEditText etItemRightContent;
    private ImageView ivItemRight;
    private View viewItemSplist;
    /**
     * Role references set in initAttrs: tvTitle shows the row title and etContent holds the
     * editable value, and depending on the type they point at the top title, the left-bottom field
     * or the right field.
     */
    private TextView tvTitle;
    private EditText etContent;


    /**
     * Last value passed to setCanInput; it stays false when itCanInput is absent.
     */
    private boolean isCanInput;


    private TextView tvStar;

    private ViewItemWithTitleBinding mBind;

    /**
     * Unlike the other two constructors this one does not call initAttrs, so no layout is inflated
     * and every child field stays null.
     */
    public ItemWithTitleView(Context context) {
        super(context);
    }

    public ItemWithTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public ItemWithTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * 初始化View
     */
    private void initView(int type) {
        // 0x10 and 0x30 share the single layout and 0x20 and 0x40 the two layout; 0x50, the
        // default 0 and any other value fall to the three layout.
        switch (type) {
            case 0x10://标题 + 内容
            case 0x30://标题 + 内容 + 右图标
                inflate(getContext(), R.layout.view_item_with_title_single, this);
                break;
            case 0x20://标题//标题 + 内容
            case 0x40://标题//标题，内容，图标
                inflate(getContext(), R.layout.view_item_with_title_two, this);
                break;
            default:
                inflate(getContext(), R.layout.view_item_with_title_three, this);
        }
        // Each layout is expected to hold the ids the chosen type touches in initAttrs: both edit
        // fields always, and the top title and right image for types 0x10 to 0x50.
        tvItemLeftTopTitle = findViewById(R.id.tv_item_left_top_title);
        etItemLeftBottom = findViewById(R.id.et_item_left_bottom);
        llItemLeft = findViewById(R.id.ll_item_left);
        etItemRightContent = findViewById(R.id.et_item_right_content);
        ivItemRight = findViewById(R.id.iv_item_right);
        viewItemSplist = findViewById(R.id.view_item_splist);
        tvStar = findViewById(R.id.tv_item_left_top_star);

    }

    /**
     * 初始化Attrs
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ItemWithTitleView);
        //类型
        int itemType = typedArray.getInt(R.styleable.ItemWithTitleView_itItemType, 0);
        // Inflation must come before the switch, which relies on the child fields that initView
        // fills.
        initView(itemType);

        switch (itemType) {
            case 0X10://标题 + 内容
                tvItemLeftTopTitle.setVisibility(View.GONE);
                etItemLeftBottom.setVisibility(View.VISIBLE);
                ivItemRight.setVisibility(View.GONE);
                etItemRightContent.setVisibility(View.VISIBLE);

                // In 0x10 and 0x30 the left-bottom field acts as the title and the right field as
                // the content; 0x20, 0x40 and 0x50 use the top title and the left-bottom field
                // instead.
                tvTitle = etItemLeftBottom;
                etContent = etItemRightContent;
                break;
            case 0X20://标题


                tvItemLeftTopTitle.setVisibility(View.VISIBLE);
                etItemLeftBottom.setVisibility(View.VISIBLE);
                ivItemRight.setVisibility(View.GONE);
                etItemRightContent.setVisibility(View.GONE);

                tvTitle = tvItemLeftTopTitle;
                etContent = etItemLeftBottom;
                break;
            case 0X30://标题 + 内容 + 右图标
                tvItemLeftTopTitle.setVisibility(View.GONE);
                etItemLeftBottom.setVisibility(View.VISIBLE);
                ivItemRight.setVisibility(View.VISIBLE);
                etItemRightContent.setVisibility(View.VISIBLE);
                tvTitle = etItemLeftBottom;
                etContent = etItemRightContent;

                break;
            case 0X40://标题//标题，内容，图标
                tvItemLeftTopTitle.setVisibility(View.VISIBLE);
                etItemLeftBottom.setVisibility(View.VISIBLE);
                ivItemRight.setVisibility(View.VISIBLE);
                etItemRightContent.setVisibility(View.GONE);
                tvTitle = tvItemLeftTopTitle;
                etContent = etItemLeftBottom;
                break;
            case 0X50://标题，内容，图标
                tvItemLeftTopTitle.setVisibility(View.VISIBLE);
                etItemLeftBottom.setVisibility(View.VISIBLE);
                ivItemRight.setVisibility(View.VISIBLE);
                etItemRightContent.setVisibility(View.VISIBLE);
                tvTitle = tvItemLeftTopTitle;
                etContent = etItemLeftBottom;
                break;
            default:
                // The default branch keeps the layout's own visibilities and maps the roles as
                // 0x10 does.
                tvTitle = etItemLeftBottom;
                etContent = etItemRightContent;
                break;
        }
        // Both fields start read-only; setCanInput further down is the only step in this method
        // that can re-enable one, and then only etContent.
        etItemLeftBottom.setEnabled(false);
        etItemRightContent.setEnabled(false);
        // The left-bottom field's isShowDelete starts false; when that field is the content field,
        // setCanInput may set it back.
        etItemLeftBottom.isShowDelete = false;

        // Order matters: itTitle and itTextContent go through tvTitle/etContent after the left and
        // right titles. With type 0x10, for example, itTitle overwrites itLeftBottomTitle and
        // itTextContent overwrites itRightTitle.
        if (typedArray.hasValue(R.styleable.ItemWithTitleView_itLeftBottomTitle)) {
            setLeftBottomTitle(typedArray.getString(R.styleable.ItemWithTitleView_itLeftBottomTitle));
        }

        if (typedArray.hasValue(R.styleable.ItemWithTitleView_itLeftTopTitle)) {
            setLeftTopTitle(typedArray.getString(R.styleable.ItemWithTitleView_itLeftTopTitle));
        }
        if (typedArray.hasValue(R.styleable.ItemWithTitleView_itRightTitle)) {
            setRightTitle(typedArray.getString(R.styleable.ItemWithTitleView_itRightTitle));
        }
        if (typedArray.hasValue(R.styleable.ItemWithTitleView_itLineVisible)) {
            // The getBoolean default is never used because hasValue was checked first, and the
            // same holds for the other defaults in this method.
            setIsShowLine(typedArray.getBoolean(R.styleable.ItemWithTitleView_itLineVisible, true));
        }
        if (typedArray.hasValue(R.styleable.ItemWithTitleView_itTitle)) {
            setTitle(typedArray.getString(R.styleable.ItemWithTitleView_itTitle));
        }

        if (typedArray.hasValue(R.styleable.ItemWithTitleView_itTextContent)) {
            setTextContent(typedArray.getString(R.styleable.ItemWithTitleView_itTextContent));
        }

        if (typedArray.hasValue(R.styleable.ItemWithTitleView_itContentHint)) {
            setContentHint(typedArray.getString(R.styleable.ItemWithTitleView_itContentHint));
        }

        if (typedArray.hasValue(R.styleable.ItemWithTitleView_itLineSize)) {
            // The dimension is converted to whole pixels before setLineSize, which works in
            // pixels.
            setLineSize(typedArray.getDimensionPixelSize(R.styleable.ItemWithTitleView_itLineSize, 2));
        }

        //输入类型
        int inputType = typedArray.getInt(R.styleable.ItemWithTitleView_itInputType, 0);
        // 0x10 gives a phone keypad, 0x20 digits only, and 0x40 digits with a decimal point for
        // amounts; 0x30, 0 and other values keep the layout's input type.
        switch (inputType) {
            case 0X10:
                etContent.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 0X20:
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 0X30:
                break;
            case 0X40://金额
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
        }
        if (typedArray.hasValue(R.styleable.ItemWithTitleView_itContentDigits)) {
            // Restricts typing to the listed characters; because it is set after the input type,
            // the listener's own input type replaces the one chosen above.
            etContent.setKeyListener(DigitsKeyListener.getInstance(typedArray.getString(R.styleable.ItemWithTitleView_itContentDigits)));
        }
        if (typedArray.hasValue(R.styleable.ItemWithTitleView_itMaxLength)) {
            // Replaces any filters already on the field with a single length filter; for example,
            // itMaxLength 11 stops input after 11 characters.
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(typedArray.getInt(R.styleable.ItemWithTitleView_itMaxLength, 0))});
        }
        if (typedArray.hasValue(R.styleable.ItemWithTitleView_itCanInput)) {
            // Runs after all text attributes and affects only etContent; when the attribute is
            // absent, both fields stay disabled.
            setCanInput(typedArray.getBoolean(R.styleable.ItemWithTitleView_itCanInput, false));
        }

        if (typedArray.hasValue(R.styleable.ItemWithTitleView_itStarShow)) {
            tvStar.setVisibility(typedArray.getBoolean(R.styleable.ItemWithTitleView_itStarShow, false) ? View.VISIBLE : View.GONE);
        }
        // The TypedArray must be recycled after its last read, so no attribute may be read after
        // this line.
        typedArray.recycle();
    }

    public void setStarShow(boolean isShow) {
        tvStar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置左点边标题
     */
    public void setLeftTopTitle(String str) {
        tvItemLeftTopTitle.setText(StringUtil.getSafeTxt(str));
    }

    /**
     * 设置左下角输入框标题
     */
    public void setLeftBottomTitle(String str) {
        etItemLeftBottom.setText(StringUtil.getSafeTxt(str));
    }

    /**
     * 设置右边输入框标题
     */
    public void setRightTitle(String str) {
        etItemRightContent.setText(StringUtil.getSafeTxt(str));
    }

    /**
     * 设置右边图标
     */
    public void setRightImg(int id) {
        ivItemRight.setImageResource(id);
    }
    public void setRightImgVisibility(int visibility) {
        ivItemRight.setVisibility(visibility);
    }

    /**
     * 设置下划线是否显示
     */
    public void setIsShowLine(boolean isShowLine) {
        viewItemSplist.setVisibility(isShowLine ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置输入框标题
     */
    public void setTitle(String str) {
        // Writes to whichever view the type mapped as title, so for 0x10 this is the same field
        // that setLeftBottomTitle writes.
        tvTitle.setText(StringUtil.getSafeTxt(str));
    }

    /**
     * 设置输入框内容
     */
    public void setTextContent(String str) {
        // This also clears any click listener on the content field, so a listener attached earlier
        // must be set again after this call.
        etContent.setText(StringUtil.getSafeTxt(str));
        etContent.setOnClickListener(null);
    }

    public boolean isCanInput() {
        return isCanInput;
    }

    /**
     * 设置输入框是否可输入
     */
    public void setCanInput(boolean canInput) {
        isCanInput = canInput;
        etContent.setEnabled(canInput);
        // Only a ClickableEditText has its isShowDelete flag follow canInput.
        if (etContent instanceof ClickableEditText) {
            ClickableEditText editText = (ClickableEditText) etContent;
            editText.isShowDelete = canInput;
        }
    }

    public void addTextWatchLister(TextWatcher textWatcher) {
        // Attaches to the field chosen as etContent, so the watcher also observes setTextContent
        // calls.
        etContent.addTextChangedListener(textWatcher);
    }


    /**
     * 设置输入框mask
     */
    public void setContentHint(String str) {
        etContent.setHint(StringUtil.getSafeTxt(str));
    }

    /**
     * 设置line的height
     */
    public void setLineSize(int size) {
        // Assumes the line already has layout params from inflation; size is in pixels, so 2 means
        // a 2px line, not 2dp.
        ViewGroup.LayoutParams linearParams = viewItemSplist.getLayoutParams();
        linearParams.height = size;
        viewItemSplist.setLayoutParams(linearParams);
    }

    public EditText getEtContentView() {
        return etContent;
    }

    public String getContentText() {
        // Reads the field mapped as content, which for 0x20 is the left-bottom field rather than
        // the right one.
        return etContent.getText().toString();
    }


    /**
     * 解决xml在序列化时内容会丢失的情况
     */
    @Override
    public Parcelable onSaveInstanceState() {
        // Each child writes its hierarchy into this private array keyed by its own ids, and the
        // array travels inside this view's saved state.
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.childrenStates = new SparseArray();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).saveHierarchyState(savedState.childrenStates);
        }
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast requires state produced by onSaveInstanceState above; each child then looks up
        // its own ids in the saved array.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).restoreHierarchyState(savedState.childrenStates);
        }
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Saves only this view's state into the container and keeps the children out of it, so
        // several rows that inflate the same child ids do not overwrite each other; as with any
        // view, nothing is saved unless this row has an id.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Mirrors the save side: children are restored only through onRestoreInstanceState.
        dispatchThawSelfOnly(container);
    }

    static class SavedState extends BaseSavedState {

        SparseArray childrenStates;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in, ClassLoader loader) {
            super(in);
            // readSparseArray uses the given loader to recreate the stored Parcelables; the plain
            // createFromParcel passes null.
            childrenStates = in.readSparseArray(loader);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Written after the superclass state, the same order in which the Parcel constructor
            // reads them back.
            out.writeSparseArray(childrenStates);
        }

        public static final ClassLoaderCreator<SavedState> CREATOR
                = new ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source, ClassLoader loader) {
                return new SavedState(source, loader);
            }

            @Override
            public SavedState createFromParcel(Parcel source) {
                return createFromParcel(source, null);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
