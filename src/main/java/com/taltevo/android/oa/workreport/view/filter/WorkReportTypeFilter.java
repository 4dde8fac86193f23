/*
 * Shows work report types as selectable tags in a flow layout. The list of types comes in through
 * setValues as JSON, and getValues returns only the selected type. The adapter's selection
 * callbacks record the selected position, repaint tag backgrounds and tell an optional listener
 * how many tags are selected. When the list is empty, an empty-state text is shown instead of the
 * tags.
 */
package com.taltevo.android.oa.workreport.view.filter;

import android.content.ContentValues;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.android.sdk.widget.tagflow.TagAdapter;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WorkReportTypeFilter implements Filter {

    public static final String KEY_WORKREPORT_TYPE_SELECTED = "workreport_type_selected";
    /**
     * Read by setValues to load the available types; getValues never writes it back.
     */
    public static final String KEY_WORKREPORT_TYPE_LIST = "workreport_type_list";

    private View view;
    private TagFlowLayout flowLayout;
    private TextView emptyText;
    /**
     * The same list object is handed to the adapter; setValues clears and refills it in place and
     * then notifies the adapter, rather than replacing it.
     */
    private List<WorkReportType> types = new ArrayList<>();
    private TagAdapter<WorkReportType> adapter;
    private Context context;
    /**
     * Null means no selection. Otherwise it holds the position of the most recently selected tag,
     * which is the only one getValues reports.
     */
    private Integer selectedPosition;
    private OnTagSelecteChangeListener selectListener;

    public WorkReportTypeFilter(Context context) {
        super();
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.filter_workreport_type, null);
        flowLayout = view.findViewById(R.id.tfl_filter_workreport_type);
        emptyText = (TextView) view.findViewById(R.id.tv_filter_workreport_none);
        adapter = new TagAdapter<WorkReportType>(types) {
            @Override
            public void onSelected(int position, View view) {
                // A new selection replaces the recorded position, so if several tags end up
                // selected, only the last one is reported.
                selectedPosition = position;
                view.setBackgroundResource(R.drawable.shape_workreport_write_report_date_button_selected);
                if(null != selectListener) {
                    selectListener.onTagSelecteChange(position, view, true, flowLayout.getSelectedList().size());
                }
            }

            @Override
            public void unSelected(int position, View view) {
                view.setBackgroundResource(R.drawable.shape_workreport_write_report_date_button_normal);
                if(null != selectListener) {
                    selectListener.onTagSelecteChange(position, view, false, flowLayout.getSelectedList().size());
                }
                // Once the last tag is deselected, reset clears the recorded position and sets the
                // adapter again on the flow layout.
                if(flowLayout.getSelectedList().size() == 0) {
                    WorkReportTypeFilter.this.reset();
                }
            }

            @Override
            public View getView(FlowLayout parent, int position, WorkReportType workReportType) {
                // Inflated against flowLayout without attaching, so the tag keeps the layout
                // params from its XML; the tag label is the type's tag string.
                TextView view = (TextView) LayoutInflater.from(WorkReportTypeFilter.this.context).inflate(R.layout.filter_item_workreport_type, flowLayout, false);
                view.setText(workReportType.getTag());
                return view;
            }
        };
        flowLayout.setAdapter(adapter);
    }

    public void setOnTagSelecteChangeListener(OnTagSelecteChangeListener listener) {
        this.selectListener = listener;
    }
    @Override
    public View getFilterView() {
        return view;
    }

    @Override
    public ContentValues getValues() {
        ContentValues values = new ContentValues();
        // selectedPosition is an index into types; setValues clears it whenever it swaps the list,
        // so it never points at another entry or past the end.
        if(null != selectedPosition) {
            values.put(KEY_WORKREPORT_TYPE_SELECTED, GsonHelper.toJson(types.get(selectedPosition)));
        }
        return values;
    }

    @Override
    public void reset() {
        // Also reached from unSelected when no tag is left and from the popup's reset button; the
        // type list itself is kept.
        selectedPosition = null;
        flowLayout.setAdapter(adapter);
    }

    /**
     * A missing or unparsable list gives null, which leaves types empty. The flow layout is then
     * hidden and the empty text shown. Any earlier selection is dropped before the list is
     * swapped.
     */
    @Override
    public void setValues(ContentValues values) {
        Type type = new TypeToken<List<WorkReportType>>() {
        }.getType();
        List<WorkReportType> items = (List<WorkReportType>) GsonHelper.fromJson(values.getAsString(KEY_WORKREPORT_TYPE_LIST), type);
        selectedPosition = null;
        types.clear();
        if (null != items) {
            types.addAll(items);
        }
        if(types.size() <= 0) {
            flowLayout.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }else {
            emptyText.setVisibility(View.GONE);
            flowLayout.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataChanged();
    }

    public interface OnTagSelecteChangeListener {
        void onTagSelecteChange(int position, View view, boolean isSelected, int selectedSize);
    }

    /**
     * One selectable type: tag is the text on the chip, while id and type travel with it in the
     * JSON that getValues produces.
     */
    public static class WorkReportType {
        private String tag;
        private long id;
        private byte type;

        public WorkReportType(String tag, long id, byte type) {
            this.tag = tag;
            this.id = id;
            this.type = type;
        }

        public long getId() {
            return id;
        }

        public String getTag() {
            return tag;
        }

        public byte getType() {
            return type;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setType(byte type) {
            this.type = type;
        }
    }

}
