/*
 * Fills a RecyclerView with communities, one row kind only, each row showing a CommunityDoc's
 * name. getIndexName turns each document's capital pinyin into an index label. The "nearby" string
 * is passed through as its own label. Taps on a row hand the bound document to clickCallback,
 * which is looked up at tap time.
 */
package com.taltevo.android.modual.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.cache.AuthCommunityCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.rest.community.CommunityDoc;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class AuthChooseCommunityAdapter extends BaseAuthChooseAdapter {
    private Context context;
    private List<CommunityDoc> communityDocs = new ArrayList<>();
    /**
     * Read once from application resources. A document whose capital pinyin equals this string,
     * ignoring case, is labelled with this string and not with a pinyin index.
     */
    private String nearbyName = ModuleApplication.getContext().getResources().getString(R.string.address_community_nearby);
    private OnClickCallback clickCallback;

    public AuthChooseCommunityAdapter(Context context, List<CommunityDoc> communityDocs) {
        this.context = context;
        this.communityDocs = communityDocs;
    }

    @Override
    public String getIndexName(int position) {
        // Returns null for an empty list or an out-of-range position. Otherwise it returns the
        // nearby label, or the result of AuthCommunityCache.getPinYinIndexName for the pinyin.
        if (CollectionUtils.isNotEmpty(communityDocs) && position >= 0 && position < communityDocs.size()) {
            String pinyin = communityDocs.get(position).getCapitalPinyin();
            //显示附近小区
            if(nearbyName.equalsIgnoreCase(pinyin)){
                return nearbyName;
            }

            return AuthCommunityCache.getPinYinIndexName(pinyin);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isNotEmpty(communityDocs) ? communityDocs.size() : 0;
    }


    /**
     * Stores the given list reference and redraws all rows. A null list counts as zero items.
     */
    public void setCommunityDocs(List<CommunityDoc> communityDocs) {
        this.communityDocs = communityDocs;
        notifyDataSetChanged();
    }

    public void setOnClickCallback(OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleRcvViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder ignores viewType and always returns an
        // IndexHolder.
        IndexHolder indexHolder = (IndexHolder) holder;
        indexHolder.bindData(communityDocs.get(position));
    }


    @NonNull
    @Override
    public SimpleRcvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_auth_address, parent, false);
        return new IndexHolder(view);
    }


    class IndexHolder extends SimpleRcvViewHolder {

        private TextView nameView;
        private CommunityDoc communityDoc;

        /**
         * The listener sends the document from the most recent successful bindData, which is null
         * before the first binding.
         */
        public IndexHolder(View view) {
            super(view);
            nameView = getView(R.id.tv_name);
            nameView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (clickCallback != null) {
                        clickCallback.onClick(communityDoc);
                    }
                }
            });
        }

        /**
         * A null document returns early, leaving the previous name and stored document in place.
         */
        public void bindData(CommunityDoc communityDoc) {
            if (communityDoc == null) {
                return;
            }
            this.communityDoc = communityDoc;
            nameView.setText(communityDoc.getName());
        }
    }

    public interface OnClickCallback {
        public void onClick(CommunityDoc communityDoc);
    }


}
