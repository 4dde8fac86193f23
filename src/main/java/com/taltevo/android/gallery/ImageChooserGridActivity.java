/*
 * Shows one group's image paths as a grid, where the user checks up to requestNum images, numbered
 * in the order they were chosen. activeActivity packs the limits and flags into extras and passes
 * the FileTraversal in the Bundle, or through the static sharedTraversal when it has more than 100
 * paths. onCreate reads either one back and turns each path into an unchecked GridItem. Check
 * toggles from the grid and from CheckImageEvent posts both go through gridClickListener, which
 * keeps items, checkedItems and the bottom bar in step. Apply returns the checked images under
 * KEY_FILES. Thumbnails and Preview open ImageViewerActivity, and a success from it under request
 * code 100 is passed straight back.
 */
package com.taltevo.android.gallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.forum.fragment.SwitchCheckedChangeListener;
import com.taltevo.android.gallery.event.CheckImageEvent;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.gallery.util.ImageGalleryUtils;
import com.taltevo.android.gallery.widget.MediaGridInset;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.multiimagechooser.AlbumMediaAdapter;
import com.taltevo.android.sdk.widget.multiimagechooser.FileTraversal;
import com.taltevo.android.sdk.widget.multiimagechooser.GridItem;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;

import util.FileUtils3;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageChooserGridActivity extends BaseFragmentActivity {

    /**
     * This listener is also called by onCheckImageEvent, so every toggle, from any source, goes
     * through the same numbering and limit checks.
     */
    public AlbumMediaAdapter.OnMediaGridClickListener gridClickListener = new AlbumMediaAdapter.OnMediaGridClickListener() {

        @Override
        public void onCheckViewClicked(int position) {
            int size = checkedItems == null ? 0 : checkedItems.size();
            GridItem item = items.get(position);
            // On uncheck, every item numbered above the removed one moves down by one. For
            // example, with indices 1, 2 and 3, removing 2 turns 3 into 2, which keeps the
            // numbering without gaps.
            if (item.isChecked) {
                // 取消选择
                item.isChecked = false;
                size--;
                for (int i = 0, len = items.size(); i < len; i++) {
                    GridItem gridItem = items.get(i);
                    if (gridItem.index > item.index) {
                        gridItem.index--;
                    }
                }
                item.index = Integer.MIN_VALUE;
                checkedItems.remove(item);
            } else {
                File file = new File(item.path);
                // The size check runs only while "original" is ticked, and it runs before the
                // count check. An oversized file therefore shows the size toast even when the
                // limit is already reached.
                if (originalCheckBox.isChecked() && file.length() > sizeLimit) {
                    ToastManager.showToastShort(ImageChooserGridActivity.this, R.string.toast_image_size_exceed_the_limit);
                    return;
                }
                // 选择
                if (size >= requestNum) {
                    String tip = getString(R.string.toast_image_multi_chooser, requestNum);
                    ToastManager.showToastShort(ImageChooserGridActivity.this, tip);
                    return;
                }

                item.isChecked = true;
                // Indices are 1-based and follow selection order, so the third image picked gets
                // 3.
                item.index = size + 1;
                checkedItems.add(item);
                size++;
            }
            adapter.notifyDataSetChanged();
            updateBottomBar(size);
        }


        @Override
        public void onThumbnailClicked(int position, String path) {
            // The viewer receives every item in the grid, not only the checked ones, with each
            // edited file used in place of the original when the map points to a file that exists.
            // needCompress is the opposite of the "original" box.
            ImageViewerActivity.Param param = new ImageViewerActivity.Param();
            ArrayList<Image> list = new ArrayList<>();
            for (GridItem gridItem : items) {
                Image image = new Image();
                String imgPath = gridItem.path;
                String editUrlPath = ImageGalleryUtils.mEditImageMaps.get(imgPath);
                if (!Utils.isNullString(editUrlPath) && FileUtils3.isFileExists(editUrlPath)) {
                    image.urlPath = editUrlPath;
                } else {
                    image.urlPath = imgPath;
                }
                image.isChecked = gridItem.isChecked;
                image.index = gridItem.index;
                image.needCompress = !originalCheckBox.isChecked();
                list.add(image);
            }
            param.a = list;
            param.b = position;
            param.c = requestNum;
            param.d = sizeLimit;
            param.e = 3;
            param.f = showOriginalBtn;
            param.h = 100;
            param.g = originalCheckBox.isChecked();
            param.i = editable;
            ImageViewerActivity.activeActivity(ImageChooserGridActivity.this, param);
        }

    };

    /**
     * The list follows checkedItems, which grows by append and shrinks by remove, so the images
     * come out in the order they were picked. Each edited file that still exists on disk replaces
     * its source path.
     */
    public final ArrayList<Image> getCheckedImages() {
        ArrayList<Image> list = new ArrayList<>();
        for (GridItem gridItem : checkedItems) {
            Image image = new Image();
            String imgPath = gridItem.path;
            String editUrlPath = ImageGalleryUtils.mEditImageMaps.get(imgPath);
            if (!Utils.isNullString(editUrlPath) && FileUtils3.isFileExists(editUrlPath)) {
                image.urlPath = editUrlPath;
            } else {
                image.urlPath = imgPath;
            }
            image.isChecked = gridItem.isChecked;
            image.index = gridItem.index;
            image.needCompress = !originalCheckBox.isChecked();
            list.add(image);
        }

        return list;
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Apply returns the checked images with RESULT_OK. ImageChooserActivity receives them
            // under request code 10003.
            if (v.getId() == R.id.button_apply) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList(ImageChooserActivity.KEY_FILES, getCheckedImages());
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            } else if (v.getId() == R.id.originalLayout) {
                // Tapping the layout row toggles the box, and the change then goes through the
                // SwitchCheckedChangeListener set in onCreate.
                originalCheckBox.setChecked(!originalCheckBox.isChecked());
            } else if (v.getId() == R.id.button_preview) {
                // Preview opens the viewer on the checked images only, starting at the first one.
                ImageViewerActivity.Param param = new ImageViewerActivity.Param();
                param.a = getCheckedImages();
                param.b = 0;
                param.e = 3;
                param.f = showOriginalBtn;
                param.d = sizeLimit;
                param.g = originalCheckBox.isChecked();
                param.i = editable;
                param.h = 100;
                ImageViewerActivity.activeActivity(ImageChooserGridActivity.this, param);
            }
        }
    };

    /**
     * The grid is started for a result with 10003, the code ImageChooserActivity checks for. A
     * traversal with more than 100 paths goes through the static field, for example 150 paths,
     * while exactly 100 still goes in the Bundle under "data".
     */
    public static void activeActivity(Activity activity, int requestNum, int sizeLimit, boolean showOriginalBtn, boolean editable, FileTraversal traversal) {
        Intent intent = new Intent(activity, ImageChooserGridActivity.class);
        intent.putExtra(ImageChooserActivity.IMG_REQUEST_NUM, requestNum);
        intent.putExtra(ImageChooserActivity.IMG_SIZE_LIMIT, sizeLimit);
        intent.putExtra(ImageChooserActivity.KEY_SHOW_ORIGINAL_BTN, showOriginalBtn);
        intent.putExtra(ImageChooserActivity.KEY_EDITABLE, editable);
        Bundle bundle = new Bundle();
        if (null != traversal) {
            // 超过100张时通过静态字段传递，否则放入Bundle
            int limit = 100;
            List<String> traversalFileContent = traversal.filecontent;
            int size = traversalFileContent == null ? 0 : traversalFileContent.size();
            if(size > limit) {
                sharedTraversal = traversal;
            }else {
                bundle.putParcelable("data", traversal);
            }
        }
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 10003);
    }

    /**
     * This is a single static slot, read once and then set to null by the next grid onCreate, so
     * only one large traversal can be handed over at a time.
     */
    public static FileTraversal sharedTraversal;

    public FileTraversal traversal;
    public RecyclerView recyclerView;
    public boolean showOriginalBtn;
    public boolean editable;

    public Bundle extras;
    public int requestNum;
    public int sizeLimit = ImageConstants.DEFAULT_IMAGE_SIZE_LIMIT;
    public TextView previewButton;
    public TextView applyButton;
    public LinearLayout originalLayout;
    public CheckBox originalCheckBox;
    public TextView originalText;

    /**
     * checkedItems holds the same GridItem objects as items. Unchecked items keep index
     * Integer.MIN_VALUE.
     */
    public ArrayList<GridItem> items = new ArrayList<>();
    public ArrayList<GridItem> checkedItems = new ArrayList<>();
    public AlbumMediaAdapter adapter;
    public int itemWidth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_multi_chooser_grid);

        // The activity registers for EventBus so that it gets CheckImageEvent posts, and onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        showOriginalBtn = getIntent().getBooleanExtra(ImageChooserActivity.KEY_SHOW_ORIGINAL_BTN, true);

        sizeLimit = getIntent().getIntExtra(ImageChooserActivity.IMG_SIZE_LIMIT, ImageConstants.DEFAULT_IMAGE_SIZE_LIMIT);

        // calculate span count
        int spacing = getResources().getDimensionPixelSize(R.dimen.media_grid_spacing);
        // For example, with a 1080 px display, 8 px spacing and 120 dp equal to 360 px,
        // availableWidth is 1064 and spanCount is 1064 / 360 = 2, which is raised to the minimum
        // of 4. itemWidth is then (1064 - 3 * 8) / 4 = 260.
        int availableWidth = DensityUtils.displayWidth(this) - spacing * 2;
        int spanCount = availableWidth / DensityUtils.dp2px(this, 120.0f);
        spanCount = spanCount < 4 ? 4 : spanCount;

        itemWidth = (availableWidth - (spanCount - 1) * spacing) / spanCount;

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);

        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new MediaGridInset(spanCount, spacing, false));

        previewButton = findViewById(R.id.button_preview);
        applyButton = findViewById(R.id.button_apply);
        originalLayout = findViewById(R.id.originalLayout);
        originalLayout.setVisibility(showOriginalBtn ? View.VISIBLE : View.GONE);
        originalCheckBox = findViewById(R.id.original);
        Drawable buttonDrawable = ContextCompat.getDrawable(this, R.drawable.image_edit_preview_original_selector);
        if (buttonDrawable != null) {
            buttonDrawable = TintUtils.tintDrawableStateList(buttonDrawable,
                    ContextCompat.getColorStateList(this, R.color.image_edit_preview_original_statelist));
            originalCheckBox.setButtonDrawable(buttonDrawable);
        }
        originalText = findViewById(R.id.tv_original);
        originalLayout.setOnClickListener(clickListener);
        previewButton.setOnClickListener(clickListener);
        applyButton.setOnClickListener(clickListener);
        // Both buttons start disabled, and updateBottomBar below sets their real state.
        previewButton.setEnabled(false);
        applyButton.setEnabled(false);
        originalCheckBox.setOnCheckedChangeListener(new SwitchCheckedChangeListener(this));
        editable = getIntent().getBooleanExtra(ImageChooserActivity.KEY_EDITABLE, true);

        requestNum = getIntent().getIntExtra(ImageChooserActivity.IMG_REQUEST_NUM, ImageConstants.IMAGE_MAX_NUM_LIMIT);

        extras = getIntent().getExtras();
        if (null != extras) {
            traversal = extras.getParcelable("data");
        }

        // When "data" is absent, the paths come from sharedTraversal. The list is copied and the
        // static field is cleared, so later launches don't see it.
        if (null == traversal) {
            traversal = new FileTraversal();
            if (null != sharedTraversal) {
                List<String> sharedTraversalContent = sharedTraversal.filecontent;
                traversal.filename = sharedTraversal.filename;
                if (CollectionUtils.isNotEmpty(sharedTraversalContent)) {
                    traversal.filecontent = new ArrayList<>(sharedTraversalContent);
                }
                sharedTraversal = null;
            }
        }

        // load
        List<String> traversalFileContent = traversal.filecontent != null ? traversal.filecontent : new ArrayList<String>();
        ArrayList<GridItem> gridItemList = new ArrayList<>();
        // filecontent can still be null here, for example when the shared list was empty or
        // missing, and an empty list is then used instead.
        for (String filePath : traversalFileContent) {
            GridItem gridItem = new GridItem();
            gridItem.isChecked = false;
            gridItem.path = filePath;
            gridItem.index = Integer.MIN_VALUE;
            gridItemList.add(gridItem);
        }
        items = gridItemList;

        // set adapter
        adapter = new AlbumMediaAdapter(this, items, gridClickListener);
        adapter.setItemWidth(itemWidth);
        recyclerView.setAdapter(adapter);
        updateBottomBar(checkedItems != null ? checkedItems.size() : 0);

        // The group's name becomes the screen title only when it is non-empty.
        if (null != traversal && !Utils.isNullString(traversal.filename)) {
            setTitle(traversal.filename);
        }

    }

    /**
     * With count 0, Preview, Apply and the "original" row are disabled and the box is unchecked.
     * Otherwise everything is enabled, and the Apply label includes the count.
     */
    public final void updateBottomBar(int count) {
        if (count == 0) {
            previewButton.setEnabled(false);
            originalLayout.setEnabled(false);
            originalCheckBox.setAlpha(0.5f);
            originalCheckBox.setChecked(false);
            originalCheckBox.setEnabled(false);
            originalText.setEnabled(false);
            applyButton.setEnabled(false);
            applyButton.setText(R.string.confirm_image_multi_chooser);
        } else {
            previewButton.setEnabled(true);
            originalLayout.setEnabled(true);
            originalCheckBox.setAlpha(1.0f);
            originalCheckBox.setEnabled(true);
            originalText.setEnabled(true);
            applyButton.setEnabled(true);
            applyButton.setText(getString(R.string.finish_image_multi_chooser, count));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 100 is forwarded, and it closes this screen
        // too.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK, data);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Events are delivered on the main thread. An out-of-range position skips the toggle but still
     * sets the "original" box from the event. The call toggles the item's state rather than
     * setting it to a value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckImageEvent(CheckImageEvent event) {
        if (event.position >= 0 && event.position < items.size()) {
            gridClickListener.onCheckViewClicked(event.position);
        }
        originalCheckBox.setChecked(event.originalEnable);
    }

    @Override
    public void onDestroy() {
        // The list is hidden before this activity unregisters from EventBus and finishes tearing
        // down.
        recyclerView.setVisibility(View.GONE);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The grid is redrawn each time the screen returns, so checks and numbering changed while
        // another activity was on top become visible.
        adapter.notifyDataSetChanged();
    }
}
