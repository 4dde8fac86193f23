/*
 * Binds a list of AccessCategory items to rows of a ListView-style widget. Each row's child views
 * are looked up once and cached in a Holder stored as the row's tag. The type field picks the row
 * style: 0 shows a trailing arrow, and any other value hides the arrow and shows a check mark for
 * each selected category. getView reads type on every bind, so a value set through setType applies
 * to rows bound after that call.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.uidebug.ImageTintHelper;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.model.AccessCategory;

import java.util.List;

public class AccessCategoryAdapter extends BaseAdapter{
    public LayoutInflater inflater;
    public List<AccessCategory> categories;
    public int type;

    /**
     * Caches one row's three child views so findViewById runs only when a row is first inflated,
     * not on each rebind.
     */
    public class Holder{
        public TextView name; // 类型名称
        public ImageView checkedIcon; //已选中
        public ImageView arrowIcon ;

        public Holder(View view) {
            name = (TextView) view.findViewById(R.id.tv_category);
            checkedIcon = (ImageView) view.findViewById(R.id.img_checked);
            arrowIcon = (ImageView) view.findViewById(R.id.img_arrow);
            // The check icon's drawable is tinted with the theme color once, when the holder is
            // built; this is skipped if the layout gives the ImageView no drawable.
            Drawable drawable = checkedIcon.getDrawable();

            if (drawable != null) {
                ImageTintHelper.tintImage(ModuleApplication.getContext(), R.color.sdk_color_theme, drawable, checkedIcon);
            }

        }
    }

    /**
     * 设置类型，0 显示箭头，其他显示选中打钩
     */
    public void setType(int type) {
        this.type = type;
    }

    public AccessCategoryAdapter(Context context, List<AccessCategory> categories) {
        this.inflater = LayoutInflater.from(context);
        this.categories = categories;

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget asks for no rows and getItem is never reached
        // with a null list.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public AccessCategory getItem(int position) {
        return categories == null ? null : categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        AccessCategory category = getItem(position);
        // The row id is the category's own id, and 0 when there is no item.
        return category == null ? 0 : category.getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bridetia_item_accessgroup, parent, false);
        }
        AccessCategory category = getItem(position);
        // A recycled row already carries its Holder in the tag; a freshly inflated row gets a new
        // one attached.
        Holder holder = (Holder) convertView.getTag();
        if (holder == null) {
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }
        if(type == 0){
            holder.arrowIcon.setVisibility(View.VISIBLE);
        }else{
            holder.arrowIcon.setVisibility(View.GONE);
            // In check mode the icon follows isSelect on each bind, so a recycled row's previous
            // selection state is overwritten.
            if(category.isSelect()){
                holder.checkedIcon.setVisibility(View.VISIBLE);
            }else{
                holder.checkedIcon.setVisibility(View.GONE);
            }
        }
        if (category != null) {
            // A null name shows two spaces, which clears text left over from a recycled row.
            holder.name.setText(category.getName() == null ? "  " : category.getName());
        }
        return convertView;
    }
}
