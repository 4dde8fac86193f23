/*
 * Shows door authorization records (DoorAuthDTO) in a list, using a per-row Holder cached in the
 * view tag. Each row formats the door name and nickname into string resources. A status label
 * reads cancelled in gray for a null or 0 status, and valid in orange otherwise. A start time is
 * formatted from validFromMs. The stored context is used to resolve the status colors.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.bridetia.R;

import java.util.Date;
import java.util.List;

public class AuthorizerecordAdapter extends BaseAdapter {

    public LayoutInflater inflater;

    public List<DoorAuthDTO> records;

    public Context context;

    public class Holder {

        public TextView keyName;

        public TextView authorizer;

        public TextView status;

        public TextView time;

        public Holder(View view) {
            keyName = (TextView) view.findViewById(R.id.tv_keyname);

            authorizer = (TextView) view.findViewById(R.id.tv_authorizereman);

            time = (TextView) view.findViewById(R.id.tv_time);

            status = (TextView) view.findViewById(R.id.tv_status);
        }
    }

    public AuthorizerecordAdapter(Context context, List<DoorAuthDTO> records){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.records = records;
    }

    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public DoorAuthDTO getItem(int position) {
        return records == null? null:records.get(position);
    }

    @Override
    public long getItemId(int position) {
        DoorAuthDTO record = getItem(position);
        // Uses the record's id, or 0 when the record or its id is null; the null check comes first
        // so a null id is never unboxed.
        return record != null && record.getId() != null? record.getId():0;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bridetia_item_authorizerecord, parent, false);
        }
        DoorAuthDTO record = getItem(position);
        Holder holder = (Holder) convertView.getTag();
        if (holder == null) {
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }
        // Fields are written only when a record exists; otherwise the recycled row keeps its old
        // contents.
        if(record != null){
            // A null door name or nickname falls back to spaces before it is substituted into the
            // format string.
            holder.keyName.setText(holder.keyName.getContext().getString(R.string.bridetia_authorize_door_to,record.getDoorName() == null? "  " : record.getDoorName()));
            holder.authorizer.setText(holder.authorizer.getContext().getString(R.string.bridetia_authorize_to, record.getNickname() == null?" ":record.getNickname()));
            // A null status is treated the same as 0, shown as cancelled in gray. Any other value,
            // for example 1, is shown as valid in orange.
            if(record.getStatus() == null || record.getStatus() == 0){
                holder.status.setText(R.string.bridetia_cancelled);
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_gray_dark));
            }else{
                holder.status.setText(R.string.bridetia_valid);
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_orange));
            }
            // A time appears only when validFromMs is non-null and non-zero. Otherwise the row
            // shows a single space, which clears a recycled row's time and avoids showing the
            // epoch-zero date. A null result from the formatter also shows a space.
            if(record.getValidFromMs() != null&&  0 != record.getValidFromMs()){
                String time = DateUtils.changeDate2String3(new Date(record.getValidFromMs()));
                holder.time.setText(time == null? " ":time);
            }else{
                holder.time.setText(" ");
            }
        }
        return convertView;
    }
}
