/*
 * Backs a single-choice category list: each CategoryDTO's name is shown in a row inflated from
 * list_item_category, and the one row whose id equals checkId gets a tinted check image. getView
 * reuses recycled rows and keeps their child views in a Holder stored as the view's tag, so the
 * view lookups and the tinting run once per inflated row rather than once per bind. Callers choose
 * the marked row through setCheckId and must redraw the list before the change shows.
 */
package com.taltevo.android.modual.category.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.uidebug.ImageTintHelper;
import com.taltevo.rest.category.CategoryDTO;

import java.util.ArrayList;

public class CategoryAdapter extends BaseAdapter {

	public ArrayList<CategoryDTO> categories;
    public LayoutInflater inflater;
    /**
     * Id of the row to mark. It is 0 until setCheckId is called, so a category whose id is 0 is
     * marked by default.
     */
    public long checkId;

    public CategoryAdapter(Context context, ArrayList<CategoryDTO> list) {
        categories = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        // The adapter keeps the caller's list object itself, so later changes to that list appear
        // on the next redraw. A null list makes getCount throw.
        categories = list;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CategoryDTO getItem(int position) {
        return categories.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        CategoryDTO item = getItem(position);
        // Null items and null ids both map to 0, which is the same value as the default checkId.
        return item != null && item.getId() != null ? item.getId() : 0;
    }
    
    public void setCheckId(long checkId) {
    	this.checkId = checkId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_category, parent, false);
        }

        Holder holder = getHolder(convertView);

        CategoryDTO item = categories.get(position);
        if (item != null) {
            holder.nameView.setText(item.getName());
            
            // The Long id is unboxed and compared by value with checkId. The null check before it
            // keeps the unboxing from throwing.
            if(item.getId() != null && item.getId() == checkId) {
            	holder.checkableView.setVisibility(View.VISIBLE);
            }else{
            	holder.checkableView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    public Holder getHolder(View view) {
        Holder holder = (Holder) view.getTag();
        if (holder == null) {
            holder = new Holder(view);
            view.setTag(holder);
        }
        return holder;
    }

    public class Holder {
        public TextView nameView;
        public ImageView checkableView;

        public Holder(View view) {
            nameView = (TextView) view.findViewById(R.id.tv_display_name);

            checkableView = (ImageView) view.findViewById(R.id.img_checkable);
            Drawable checkableDrawable = checkableView.getDrawable();
            if (checkableDrawable != null) {
                ImageTintHelper.tintImage(ModuleApplication.getContext(), R.color.sdk_color_theme, checkableDrawable, checkableView);
            }
        }
    }

}
