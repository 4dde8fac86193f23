/*
 * Shows a read-only attachment field in a vertical layout: the title, then a list of the stored
 * files, or a placeholder when there are none. createView parses the value JSON, falling back to
 * an empty object. It creates the adapter only when the file list is non-empty, so a null adapter
 * also works as the empty signal in isHideWhenEmpty. Each row shows a type icon, the file name and
 * a readable size, with its delete button hidden. Tapping a row opens a file preview route,
 * passing the file's url and uri as Base64-encoded parameters along with name and size.
 */
package com.taltevo.android.modual.form.component.viewer;

import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormFileValue;
import com.taltevo.rest.generalformv2.PostGeneralFormFileValueItem;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 文件-V(列表)
 */
public class VFileViewerCompenent extends BaseComponent {

    /**
     * Bound to the tv_value view. It is shown, with the placeholder text, only when the file list
     * is empty.
     */
    public TextView emptyView;
    public TextView titleView;
    public RecyclerView recyclerView;
    /**
     * Stays null when there are no files, and isHideWhenEmpty relies on that.
     */
    public FileAdapter adapter;

    public VFileViewerCompenent(Context context, FormLayoutController controller, GeneralFormFieldDTO fieldDTO) {
        super(context, controller, fieldDTO);
    }

    @Override
    public boolean isHideWhenEmpty() {
        return adapter == null || adapter.getItemCount() == 0;
    }

    @Override
    public View createView() {
        View view = layoutInflater.inflate(R.layout.form_component_viewer_file_vertical, null, false);
        emptyView = view.findViewById(R.id.tv_value);
        titleView = view.findViewById(R.id.tv_title);
        dividerView.setVisibility(View.GONE);
        titleView.setText(fieldDto.getFieldName());

        recyclerView = view.findViewById(R.id.recycler_view);
        //set divider
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, 1, ContextCompat.getDrawable(context, R.drawable.shape_transparent));
        // A transparent drawable 4 dp tall works as spacing between file rows instead of a visible
        // line.
        itemDecoration.setHeight(DensityUtils.dp2px(context, 4.0F));
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        PostGeneralFormFileValue fileValue = null;
        // A parse exception and a null result both become an empty value object, so getFiles can
        // be called below.
        try {
            fileValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormFileValue.class);
        } catch (Exception e) {
            e.printStackTrace();
            fileValue = new PostGeneralFormFileValue();
        } finally {
            if (fileValue == null) {
                fileValue = new PostGeneralFormFileValue();
            }
        }

        // A null or empty file list shows the placeholder and hides the list.
        if (CollectionUtils.isEmpty(fileValue.getFiles())) {
            emptyView.setText(R.string.form_empty);
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            adapter = new FileAdapter(fileValue.getFiles());
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        return view;
    }

    public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<PostGeneralFormFileValueItem> items;

        public FileAdapter(List<PostGeneralFormFileValueItem> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // Treats a null list as zero rows.
            return CollectionUtils.isEmpty(items) ? 0 : items.size();
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_list_item_file, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The cast holds because onCreateViewHolder always returns this adapter's ViewHolder.
            viewHolder.bindData(items.get(position));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView iconView;
            public TextView nameView;
            public TextView sizeView;
            public PostGeneralFormFileValueItem item;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                iconView = itemView.findViewById(R.id.iv_file_type);
                nameView = itemView.findViewById(R.id.tv_name);
                sizeView = itemView.findViewById(R.id.tv_size);
                // The shared row layout has a delete button, which is hidden because this field is
                // read-only.
                itemView.findViewById(R.id.iv_delete).setVisibility(View.GONE);
                // Each holder has one listener that reads the holder's current item, so after
                // rebinding, a tap opens the newly bound file.
                itemView.setOnClickListener(clickListener);
            }

            public void bindData(PostGeneralFormFileValueItem item) {
                this.item = item;
                if (item == null) {
                    nameView.setText("");
                    sizeView.setText("");
                } else {
                    // The icon is chosen from the file name, for example by its extension, through
                    // AttachmentUtils.
                    iconView.setBackgroundResource(AttachmentUtils.getAttachmentTypeImageResId(item.getFileName()));
                    nameView.setText(item.getFileName());
                    // A missing size is passed as 0 to the size formatter.
                    sizeView.setText(FileUtils.getReadableFileSize(item.getFileSize() == null ? 0 : item.getFileSize().intValue()));
                }
            }

            public MildClickListener clickListener = new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // The URL and URI bytes are Base64-encoded with the DEFAULT flag, which adds
                    // line breaks to the output. Blank values are sent as empty strings.
                    String contentUrlEncode = Utils.isNullString(item.getUrl()) ? "" : new String(Base64.encode(item.getUrl().getBytes(), Base64.DEFAULT));
                    String contentUriEncode = Utils.isNullString(item.getUri()) ? "" : new String(Base64.encode(item.getUri().getBytes(), Base64.DEFAULT));
                    // The preview route gets a fixed operationType of 1 and blank fileType and
                    // iconName. The file size is passed unchanged and may be null.
                    Router.open(new Route.Builder(context)
                            .path("zl://file-management/preview-details")
                            .withParam("name", item.getFileName())
                            .withParam("fileType", "")
                            .withParam("contentUrl", contentUrlEncode)
                            .withParam("contentUri", contentUriEncode)
                            .withParam("iconName", "")
                            .withParam("operationType", Integer.valueOf(1))
                            .withParam("fileSize", item.getFileSize())
                            .build());
                }
            };
        }
    }
}
