/*
 * Lists the content categories under one parent category and returns the tapped one as JSON under
 * contentCategoryJson. onCreate reads the parent and current category ids, attaches SubjectAdapter
 * to the categories list and requests that parent's categories in the app's namespace. The reply
 * is appended to the same list the adapter reads, minus the first entry flagged as all, and the
 * adapter marks the row whose id matches the current choice. A result is set only from a tap;
 * errors and state changes leave the list as it is.
 */
package com.taltevo.android.modual.activity.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.uidebug.ImageTintHelper;
import com.taltevo.android.rest.activity.ListActivityCategoryRequest;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityCategoryDTO;
import com.taltevo.customsp.rest.customsp.activity.ActivityListActivityCategoryRestResponse;
import com.taltevo.customsp.rest.ui.activity.ListActivityCategoryCommand;
import com.taltevo.customsp.rest.ui.activity.ListActivityCategoryReponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ActivitySubjectChooseActivity extends BaseFragmentActivity implements RestCallback {
    public ListView listView;
    /**
     * Parent category whose children are listed; 0 when the extra is absent or null.
     */
    public long categoryId;
    /**
     * Id of the category already chosen, marked with a check in the list; 0 when not given.
     */
    public long contentCategoryId;
    /**
     * Shared by reference with SubjectAdapter, so changes here show after notifyDataSetChanged.
     */
    public List<ActivityCategoryDTO> categories = new ArrayList<>();
    public SubjectAdapter adapter;

    /**
     * Boxed Long ids go through Intent's Serializable putExtra overload; a null id is read back as
     * 0 through getLongExtra's default.
     */
    public static void actionActivity(Activity activity, int requestCode, Long categoryId, Long contentCategoryId){
        Intent intent = new Intent(activity, ActivitySubjectChooseActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("contentCategoryId", contentCategoryId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_post_content_category);
        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init();
        categoryId = getIntent().getLongExtra("categoryId", 0L);
        contentCategoryId = getIntent().getLongExtra("contentCategoryId", 0L);

        listView = (ListView)findViewById(R.id.list_filter);
        adapter = new SubjectAdapter(this, categories);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);

        ListActivityCategoryCommand cmd = new ListActivityCategoryCommand();
        cmd.setCategoryId(categoryId);
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        ListActivityCategoryRequest request = new ListActivityCategoryRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public OnMildItemClickListener itemClickListener = new OnMildItemClickListener(){

        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes the categories list directly, which holds because no header row
            // is added to the list view.
            ActivityCategoryDTO categoryDTO = categories.get(position);
            if(categoryDTO != null){
                Intent intent = new Intent();
                intent.putExtra("contentCategoryJson", GsonHelper.toJson(categoryDTO));
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    } ;

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ActivityListActivityCategoryRestResponse Response = (ActivityListActivityCategoryRestResponse)response;
        ListActivityCategoryReponse reponse = Response.getResponse();
        if(reponse != null){
            // New entries are appended to the list the adapter already holds.
            categories.addAll(reponse.getActivityCategoryList());
            // Removes at most one entry, the first whose allFlag equals the TRUE flag code; the
            // break right after remove keeps the for-each iterator from advancing over a changed
            // list, which would throw ConcurrentModificationException.
            for (ActivityCategoryDTO dto:categories) {
                if(null != dto && null != dto.getAllFlag() && dto.getAllFlag().equals(TrueOrFalseFlag.TRUE.getCode())){
                    categories.remove(dto);
                    break;
                }
            }
            adapter.notifyDataSetChanged();

        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        return false;
    }

    /**
     * Request states are not reflected on screen.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    public class SubjectAdapter extends BaseAdapter {

        public LayoutInflater inflater;
        public List<ActivityCategoryDTO> categories;

        public SubjectAdapter(Context context, List<ActivityCategoryDTO> categories) {
            this.inflater = LayoutInflater.from(context);
            this.categories = categories;
        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            return null == categories ? 0 : categories.size();
        }

        @Override
        public ActivityCategoryDTO getItem(int position) {
            return null == categories ? null : categories.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable ids, so the position doubles as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_post_filter, parent, false);
            }
            // The holder is cached on the row view, so recycled rows skip the lookups and tinting.
            Holder holder = getHolder(convertView);

            ActivityCategoryDTO item = getItem(position);
            holder.nameText.setText(item.getName());
            holder.avatarImage.setVisibility(View.GONE);

            // getId is boxed, so the null check comes before unboxing for the comparison; for
            // example with contentCategoryId 12 only an item with id 12 gets the check, and the
            // default 0 matches only an item whose id is 0.
            if(null != item.getId() && contentCategoryId == item.getId()){
                holder.checkedImage.setVisibility(View.VISIBLE);
            }else{
                // Clearing the check is needed because a recycled view may still show it from an
                // earlier row.
                holder.checkedImage.setVisibility(View.GONE);
            }

            return convertView;
        }

        public class Holder {
            public TextView nameText;
            public ImageView avatarImage;
            public ImageView checkedImage;

            /**
             * Looks up the three views once per inflated row, starts the check hidden and tints
             * its drawable, if any, with the theme color.
             */
            public Holder(View view) {
                this.nameText = (TextView) view.findViewById(R.id.tv_display_name);
                this.avatarImage = (ImageView) view.findViewById(R.id.img_avatar);
                this.checkedImage = (ImageView) view.findViewById(R.id.img_checked);
                this.checkedImage.setVisibility(View.GONE);
                Drawable d = checkedImage.getDrawable();
                if (d != null) {
                    ImageTintHelper.tintImage(ModuleApplication.getContext(), R.color.sdk_color_theme,
                            d, checkedImage);
                }
            }
        }

        public Holder getHolder(View view) {
            Holder holder = (Holder) view.getTag();
            if (holder == null) {
                holder = new Holder(view);
                view.setTag(holder);
            }
            return holder;
        }

    }
}
