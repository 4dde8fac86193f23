/*
 * Debug screen that lists the associates log entries kept in storage. onCreate reads the JSON
 * string stored under OA_ASSOCIATES_LOG, parses it into a list of DebugPic and gives it to the
 * adapter. Tapping a row copies that entry's JSON to the clipboard, and the copy menu item copies
 * the whole list. Both paths go through the static copy helper.
 */
package com.taltevo.android.oa.associates.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.associates.OAAssociatesConstants;
import com.taltevo.android.oa.associates.adapter.AssociatesDebugAdapter;
import com.taltevo.android.oa.associates.bean.DebugPic;
import com.taltevo.android.oa.base.mmkv.OAAssociatesHelper;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class AssociatesDebugActivity extends BaseFragmentActivity {
    private RecyclerView recyclerView;
    private AssociatesDebugAdapter adapter;
    /**
     * Stays null unless a non-empty stored log parses successfully, so the adapter and the copy
     * menu both have to cope with null.
     */
    private List<DebugPic> debugPics;


    public static void actionActivity(Context context) {
        Intent intent = new Intent(context, AssociatesDebugActivity.class);
        context.startActivity(intent);
    }

    public static void copy(Context context, String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label because only the plain text is used. If the clipboard service is
        // missing, the user gets a failure toast instead of an exception.
        ClipData clip = ClipData.newPlainText(null, content);
        if (cmb != null) {
            cmb.setPrimaryClip(clip);
            ToastManager.showToastShort(context, "复制成功！");
        } else {
            ToastManager.showToastShort(context, "复制失败！");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_associates_debug);
        recyclerView = findViewById(R.id.rv_list);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayout.VERTICAL, ContextCompat.getDrawable(this, R.drawable.layer_list_divider_with_margin_xl), true);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AssociatesDebugAdapter();
        recyclerView.setAdapter(adapter);

        // A parse error is caught and printed. debugPics then stays null, so the screen still
        // opens with an empty list instead of crashing.
        try {
            String getRequest = OAAssociatesHelper.getString(OAAssociatesConstants.OA_ASSOCIATES_LOG, "");
            // An empty stored value, which is the default when nothing has been logged, skips
            // parsing entirely.
            if(!TextUtils.isEmpty(getRequest)){
                debugPics = GsonHelper.fromJson(getRequest, new TypeToken<List<DebugPic>>() {
                }.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter.setList(debugPics);
        // Each click turns only the tapped entry back into JSON, for example one element of the
        // stored array, and copies it.
        adapter.setOnItemClickListener(pic -> copy(this, GsonHelper.toJson(pic)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_associates_debug, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_copy) {
            try {
                // When the list is null or empty nothing is copied, so the clipboard is left alone
                // and no toast appears.
                if(CollectionUtils.isNotEmpty(debugPics)){
                    copy(this, GsonHelper.toJson(debugPics));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning true marks the event as handled; every other item falls through to the
            // base class.
            return true;
        }
        return super.onOptionsItemMildSelected(item);
    }


}
