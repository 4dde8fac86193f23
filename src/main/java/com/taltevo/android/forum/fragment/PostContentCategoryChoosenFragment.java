/*
 * Lets the user pick a post category from a fixed list and returns the choice to the calling
 * activity. buildIntent starts FragmentLaunch hosting this fragment with a default content
 * category code. onViewCreated maps that code to a PostCategory, fills the list with five
 * categories, and has MyAdapter show a check mark on the matching row. Tapping a row puts that
 * category's byte code in the result under KEY_POST_CATEGORY_CODE, sets RESULT_OK and finishes the
 * activity.
 */
package com.taltevo.android.forum.fragment;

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
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.uidebug.ImageTintHelper;
import com.taltevo.android.forum.PostCategory;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;

import java.util.ArrayList;

/**
 * 发送帖子时，选择帖子的类別
 */

public class PostContentCategoryChoosenFragment extends BaseFragment{
    /**
     * Result extra key; its value is a byte from PostCategory.getCode, not the long that was
     * passed into buildIntent.
     */
    public static final String KEY_POST_CATEGORY_CODE = "key_post_category_code";
    public ListView listView;
    public MyAdapter adapter;
    public ArrayList<PostCategory> categories = new ArrayList<>();

    /**
     * The long passed in is a content category code, which onViewCreated converts with
     * PostCategory.fromContentCategory. The intent must be started for a result for the caller to
     * receive the choice.
     */
    public static Intent buildIntent(Context context, long postDefaultCategoryCode){
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", PostContentCategoryChoosenFragment.class.getName());
        intent.putExtra("key_post_content_category_default", postDefaultCategoryCode);
        return intent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post_content_category, container, false);
        listView = (ListView)view.findViewById(R.id.list_filter);
        setTitle(getString(R.string.forum_choose_content_category));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing extra defaults to 1001L, and any code that fromContentCategory cannot map
        // makes TOPIC the checked row.
        long defaultCategoryCodeId = getActivity().getIntent().getLongExtra("key_post_content_category_default", 1001L);
        PostCategory category = PostCategory.fromContentCategory(defaultCategoryCodeId);
        if(category == null){
            defaultCategoryCode = PostCategory.TOPIC.getCode();
        }else{
            defaultCategoryCode = category.getCode();
        }

        // Display order of the choices; only these five codes can be returned.
        categories.add(PostCategory.TOPIC);
        categories.add(PostCategory.USED_AND_RENTAL);
        categories.add(PostCategory.FREE_STUFF);
        categories.add(PostCategory.LOST_AND_FOUND);
        categories.add(PostCategory.URGENT_NOTICE);

        adapter = new MyAdapter(getActivity(), categories);
        adapter.setDefaultCode(defaultCategoryCode);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null item returns without finishing, so the screen stays open.
                PostCategory category = (PostCategory)listView.getItemAtPosition(position);
                if(category == null){
                    return ;
                }
                selectedCategoryCode = category.getCode();

                Intent intent = new Intent();
                intent.putExtra(KEY_POST_CATEGORY_CODE, selectedCategoryCode);
                // The result carries the byte category code, and finishing the host activity
                // delivers it to the caller.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    public byte selectedCategoryCode;
    /**
     * Code of the row shown checked; it is set once in onViewCreated and passed to the adapter.
     */
    public byte defaultCategoryCode;

    //adapter
    public class MyAdapter extends BaseAdapter{
        public LayoutInflater inflater;
        public ArrayList<PostCategory> categories;
        /**
         * Until setDefaultCode is called, the TOPIC row is the one checked.
         */
        public byte defaultCode = PostCategory.TOPIC.getCode();

        public MyAdapter(Context context, ArrayList<PostCategory> categories){
            this.inflater = LayoutInflater.from(context);
            this.categories = categories;
        }

        @Override
        public int getCount() {
            return categories == null ? 0 : categories.size();
        }

        @Override
        public PostCategory getItem(int position) {
            return categories == null ? null : categories.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if(convertView == null){
                convertView = inflater.inflate(R.layout.list_item_post_filter, parent,false);
            }

            // Rows are recycled, so both check-mark states are set on every bind; the avatar is
            // hidden on every bind.
            Holder holder = getHolder(convertView);
            PostCategory category = getItem(position);

            holder.nameView.setText(category.getCategory());
            holder.avatarView.setVisibility(View.GONE);
            if(defaultCode == category.getCode()){
                holder.checkedView.setVisibility(View.VISIBLE);
            }else{
                holder.checkedView.setVisibility(View.GONE);
            }

            return convertView;
        }

        /**
         * Caches the Holder in the view tag, so the view lookups and the tint run once per row
         * view.
         */
        public Holder getHolder(View convertView){
            Holder holder = (Holder)convertView.getTag();
            if(holder == null){
                holder = new Holder(convertView);
                convertView.setTag(holder);
            }

            return holder;
        }

        public class Holder{
            public TextView nameView;
            public ImageView avatarView;
            public ImageView checkedView;
            public Holder(View view){
                nameView = (TextView) view.findViewById(R.id.tv_display_name);
                avatarView = (ImageView) view.findViewById(R.id.img_avatar);

                checkedView = (ImageView) view.findViewById(R.id.img_checked);
                // The check icon is tinted with the theme color when the holder is created, and
                // only if the image view has a drawable.
                Drawable img = checkedView.getDrawable();
                if (img != null) {
                    ImageTintHelper.tintImage(ModuleApplication.getContext(), R.color.sdk_color_theme, img, checkedView);
                }
            }
        }

        public void setDefaultCode(byte code){
            defaultCode = code;
        }
    }
}
