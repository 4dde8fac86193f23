/*
 * Lists a user's door keys (AesUserKeyDTO) for MykeyActivity. Each row gets one of four gradient
 * backgrounds, chosen by position, plus the door name and an ability text. An authorize button is
 * shown only for keys of type 2. Tapping it calls authorize on the hosting activity with the row's
 * position, so the context passed to the constructor must be a MykeyActivity.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.old.key.MykeyActivity;

import java.util.List;

public class AvailablekeyAdapter extends BaseAdapter{

    public LayoutInflater inflater;

    public List<AesUserKeyDTO> keys;

    /**
     * Used to inflate rows and as the MykeyActivity that receives authorize clicks. A different
     * context type makes the click's cast fail.
     */
    public Context context;

    public class Holder {

        public View container;

        public TextView name;

        public TextView ability;

        public TextView authorize;

        public Holder(View view) {
            container = view.findViewById(R.id.container);
            name = (TextView) view.findViewById(R.id.tv_name);

            ability = (TextView) view.findViewById(R.id.tv_ability);

            authorize = (TextView) view.findViewById(R.id.tv_authorize);
        }
    }

    public AvailablekeyAdapter(Context context, List<AesUserKeyDTO> keys){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.keys = keys;
    }

    @Override
    public int getCount() {
        return keys == null ? 0 : keys.size();
    }

    @Override
    public Object getItem(int position) {
        return keys == null? null:keys.get(position);
    }

    @Override
    public long getItemId(int position) {
       // The item id is the row position itself, not any key identifier.
       return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bridetia_item_availablekey, parent, false);
        }
        // getItem is declared to return Object, so the DTO is recovered by a cast.
        AesUserKeyDTO key = (AesUserKeyDTO)getItem(position);
        Holder holder = (Holder) convertView.getTag();
        if (holder == null) {
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }

        // Backgrounds cycle every four rows by position modulo 4. For example, position 5 gives 1
        // (brown) and position 8 gives 0 (dark). All four remainders are covered for non-negative
        // positions.
        switch(position%4){
            case 0:
                holder.container.setBackgroundResource(R.drawable.shape_bg_rectangle_gradient_dark);
                break;
            case 1:
                holder.container.setBackgroundResource(R.drawable.shape_bg_rectangle_gradient_brown);
                break;
            case 2:
                holder.container.setBackgroundResource(R.drawable.shape_bg_rectangle_gradient_grey);
                break;
            case 3:
                holder.container.setBackgroundResource(R.drawable.shape_bg_rectangle_gradient_blue);
                break;
        }

        if(key != null){
            holder.name.setText(key.getDoorName() == null? " ":key.getDoorName());
            String aString = "";

            // Each ability flag counts only when it is non-null and equal to 1. The null check
            // prevents unboxing a null Integer.
            if(key.getRightRemote() != null && key.getRightRemote() == 1){
                aString = aString +"";
            }
            if(key.getRightFaceOpen() != null && key.getRightFaceOpen() == 1){
                aString = aString +"";
            }
            holder.ability.setText(aString);

            // Only key type 2 shows the authorize button; a null or any other type hides it,
            // including on recycled rows.
            if(key.getKeyType() != null && key.getKeyType() == 2){
                holder.authorize.setVisibility(View.VISIBLE);
            }else{
                holder.authorize.setVisibility(View.GONE);
            }

        }

        // The position is stored as the button's tag, while the listener below captures the
        // position directly.
        holder.authorize.setTag(position);
        // A new listener is set on every bind, replacing the one from a recycled row, so a click
        // reports the position currently shown.
        holder.authorize.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                ((MykeyActivity)context).authorize(position);
            }
        });
        return convertView;
    }
}
