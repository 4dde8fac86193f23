package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.customsp.rest.forum.AttachmentDTO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** A grid of picked images, four to a row, each with a delete mark, and an add cell after them while the limit */
public class GridImageContainer extends ViewGroup {
    private static final int COLUMNS = 4;

    public interface OnImageKeeperChanged {
        void onImageKeeperAddClicked();

        void onImageKeeperChanged();
    }

    /**
     * Iteration order is display order. setImageMap keeps the caller's map, so the delete marks
     * remove entries from it too.
     */
    private LinkedHashMap<Integer, AttachmentDTO> imageMap = new LinkedHashMap<>();
    private OnImageKeeperChanged listener;
    /**
     * The add cell shows only while there are fewer images than this.
     */
    private int mediaLimit = 9;
    private boolean addImageEnable = true;
    private int pickerType;
    private final int spacing;

    public GridImageContainer(Context context) {
        this(context, null);
    }

    public GridImageContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    public void setImageMap(LinkedHashMap<Integer, AttachmentDTO> imageMap, OnImageKeeperChanged listener) {
        this.imageMap = imageMap == null ? new LinkedHashMap<>() : imageMap;
        this.listener = listener;
        notifyImageChanged();
    }

    public LinkedHashMap<Integer, AttachmentDTO> getRealImageMap() {
        return imageMap;
    }

    public int getRealMapSize() {
        return imageMap.size();
    }

    public void setMediaLimit(int mediaLimit) {
        // Nothing is rebuilt here; the new limit counts from the next notifyImageChanged.
        this.mediaLimit = mediaLimit;
    }

    public void setAddImageEnable(boolean addImageEnable) {
        this.addImageEnable = addImageEnable;
        notifyImageChanged();
    }

    /** 1 adds from the camera, anything else from the album; it decides the add cell's icon. */
    public void setPickerType(int pickerType) {
        // Nothing is rebuilt here, so the add cell's icon changes only at the next
        // notifyImageChanged.
        this.pickerType = pickerType;
    }

    /** Rebuilds the cells from the map. */
    public void notifyImageChanged() {
        // Every call rebuilds all cells and loads each image again through Glide.
        removeAllViews();
        List<Integer> keys = new ArrayList<>(imageMap.keySet());
        for (Integer key : keys) {
            addView(imageCell(key, imageMap.get(key)));
        }
        if (addImageEnable && imageMap.size() < mediaLimit) {
            addView(addCell());
        }
        requestLayout();
    }

    private View imageCell(Integer key, AttachmentDTO attachment) {
        FrameLayout cell = new FrameLayout(getContext());
        ImageView preview = new ImageView(getContext());
        preview.setId(R.id.preview);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // contentUrl wins; contentUri is used only when the URL is empty, and a null attachment
        // loads a null source.
        String source = attachment == null ? null
                : !TextUtils.isEmpty(attachment.getContentUrl()) ? attachment.getContentUrl() : attachment.getContentUri();
        Glide.with(getContext()).load(source).into(preview);
        cell.addView(preview, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The delete marks only appear while adding is enabled; setAddImageEnable rebuilds, so
        // they follow it.
        if (addImageEnable) {
            ImageView delete = new ImageView(getContext());
            delete.setImageDrawable(ContextCompat.getDrawable(getContext(), androidx.appcompat.R.drawable.abc_ic_clear_material));
            delete.setBackgroundColor(0x66000000);
            // 3 × 8 dp gives a 24 dp square.
            int size = spacing * 3;
            cell.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            delete.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // The map is changed and the cells rebuilt before the listener hears of it, so
                    // it sees the new size.
                    imageMap.remove(key);
                    notifyImageChanged();
                    if (listener != null) {
                        listener.onImageKeeperChanged();
                    }
                }
            });
        }
        return cell;
    }

    private View addCell() {
        ImageView add = new ImageView(getContext());
        add.setScaleType(ImageView.ScaleType.CENTER);
        // pickerType 1 shows the camera icon, any other value the add icon.
        add.setImageResource(pickerType == 1 ? android.R.drawable.ic_menu_camera : android.R.drawable.ic_menu_add);
        add.setBackgroundColor(0xFFF2F2F2);
        add.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (listener != null) {
                    listener.onImageKeeperAddClicked();
                }
            }
        });
        return add;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Four square cells with three gaps: a width of 360 px with 8 px spacing and no padding
        // gives (360 - 24) / 4 = 84 px.
        int cell = Math.max(0, (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS);
        int childSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        // Rounds up: 9 images plus the add cell make 10 children and 3 rows.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        // 3 rows of 84 px give 3 × 84 + 2 × 8 = 268 px before padding.
        int height = rows * cell + Math.max(0, rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        // The width is taken straight from the spec, so an unspecified width of 0 gives 0 px
        // cells.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            // Child i sits at column i % 4, row i / 4; child 5 goes to column 1, row 1, and its
            // measured width also serves as its height.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
