/*
 * Inflates the finish layout without a parent and exposes it through the public itemView field. It
 * is a plain class rather than a RecyclerView holder, so callers attach the view themselves.
 */
package com.taltevo.android.oa.enterprisenotice.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.taltevo.android.R;

public class EnterpriseNotieFinishHolder {

    public View itemView;

    public EnterpriseNotieFinishHolder(Context context){
        itemView = inflateItemView(context);
    }

    private static View inflateItemView(Context context){
        return LayoutInflater.from(context).inflate(R.layout.item_enterprise_notice_finish, null);
    }

}
