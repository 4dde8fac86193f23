/*
 * Lists organizations from a cursor and shows a check mark on the row whose id equals selectedId.
 * Each row is turned into an OrganizationDTO by AccountOrganizationCache.buildOrganization, both
 * when it is bound and in getItem. setSelectedId stores the new id and refreshes all rows. The
 * adapter starts with no cursor, so the list is empty until one is supplied.
 */
package com.taltevo.android.user.profile;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.taltevo.android.R;
import com.taltevo.android.cache.AccountOrganizationCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.uidebug.ImageTintHelper;
import com.taltevo.rest.organization.OrganizationDTO;

public class SelectCompanyAdapter extends CursorAdapter {

    public Long selectedId;

    public SelectCompanyAdapter(Activity activity) {
        // Starts with a null cursor, and the third argument turns off automatic requery.
        super(activity, null, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The holder is kept in the view's tag, so the lookups and tinting run once for each
        // inflated row, not on every bind.
        Holder holder = (Holder) view.getTag();
        if(holder == null){
            holder = new Holder(view);
            view.setTag(holder);
        }
        OrganizationDTO item = AccountOrganizationCache.buildOrganization(cursor);
        holder.bindData(item, selectedId);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.list_item_activity_select_company, parent, false);
    }

    @Override
    public OrganizationDTO getItem(int position) {
        // Reads the adapter's current cursor into mCursor before moving. Returns null when there
        // is no cursor or the position is out of range.
        mCursor = getCursor();
        if(mCursor != null && mCursor.moveToPosition(position))
            return AccountOrganizationCache.buildOrganization(mCursor);
        return null;
    }

    public void setSelectedId(Long selectedId){
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    public class Holder {
        public TextView companyNameView;
        public ImageView selectImageView;
        public Holder(View view){
            companyNameView = view.findViewById(R.id.company_tv);
            selectImageView = view.findViewById(R.id.select_img);
            // The theme tint is applied only when the check image has a drawable.
            Drawable drawable = selectImageView.getDrawable();
            if (drawable != null) {
                ImageTintHelper.tintImage(ModuleApplication.getContext(), R.color.sdk_color_theme, drawable, selectImageView);
            }
        }

        public void bindData(OrganizationDTO dto, Long selectedId){
            if(dto == null){
                return;
            }
            companyNameView.setText(dto.getName());
            // Long.equals compares values, not references. A null dto id, or a null selectedId,
            // never shows the mark.
            if(dto.getId() != null && dto.getId().equals(selectedId)){
                selectImageView.setVisibility(View.VISIBLE);
            }else{
                selectImageView.setVisibility(View.GONE);
            }
        }
    }
}
