/*
 * Feeds a list view with Printer entries, one row per printer showing its name and MAC address.
 * Each row is inflated once and then reused through a ViewHolder kept in the view's tag. Entries
 * flagged by isInNew get a grey name colour. The list given to the constructor is stored by
 * reference and read on every call.
 */
package com.taltevo.android.vendor.modual.printer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.printer.model.Printer;

import java.util.List;

public class PrinterAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Printer> printers;
    private Context context;

    public PrinterAdapter(Context context, List<Printer> printers) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.printers = printers;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return printers == null ? 0 : printers.size();
    }

    @Override
    public Printer getItem(int position) {
        // A position past the end returns null instead of throwing.
        if (position >= printers.size()) {
            return null;
        }
        return printers != null ? printers.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's hashCode, or 0 when there is no item at that position.
        Printer bean = getItem(position);
        return bean == null ? 0 : bean.hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;

        // The first use of a row inflates the layout and caches its two TextViews in the tag. A
        // recycled row gets them back from the tag instead.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_list_printer, null);
            mHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            mHolder.macView = (TextView) convertView.findViewById(R.id.tv_mac);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        Printer printer = getItem(position);
        if (null != printer) {
            // isInNew entries use a fixed grey colour; all other entries use a colour resource.
            if (printer.isInNew()){
                mHolder.nameView.setTextColor(Color.parseColor("#8F8F95"));
            }else{
                mHolder.nameView.setTextColor(ContextCompat.getColor(context,R.color.sdk_color_black_light));
            }
            // A null name or MAC address is shown as a single space.
            mHolder.nameView.setText(printer.getName() == null ? " " :  printer.getName());
            mHolder.macView.setText(printer.getMacAddress() == null ? " " : printer.getMacAddress());

        }

        return convertView;
    }

    private class ViewHolder {
        TextView nameView;
        TextView macView;

    }
}
