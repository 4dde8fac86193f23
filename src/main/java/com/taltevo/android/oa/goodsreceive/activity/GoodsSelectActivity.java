package com.taltevo.android.oa.goodsreceive.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.goodsreceive.fragment.CommonSelectFragment;
import com.taltevo.android.oa.goodsreceive.model.bean.CommonSelectDto;

import org.greenrobot.eventbus.Subscribe;

/** Picks one goods item from the community's warehouse stocks and returns it as the result. */
public class GoodsSelectActivity extends BaseFragmentActivity {
    /**
     * Result extra keys, read back by GoodsReceiveActivity.onActivityResult.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_NAME = "name";
    public static final String KEY_DESC = "desc";

    public static void actionActivityForResult(Activity activity, long communityId, int requestCode) {
        Intent intent = new Intent(activity, GoodsSelectActivity.class);
        intent.putExtra("communityId", communityId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * A posted row becomes this screen's RESULT_OK result, and the screen closes.
     */
    @Subscribe
    public void CommonSelectDto(CommonSelectDto dto) {
        Intent data = new Intent();
        // The id is a boxed Long, so it goes in as Serializable and may be null.
        data.putExtra(KEY_ID, dto.getId());
        data.putExtra(KEY_NAME, dto.getName());
        data.putExtra(KEY_DESC, dto.getDesc());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_select);
        setTitle(R.string.goods_select_items);
        long communityId = getIntent().getLongExtra("communityId", 0);
        // Only on the first creation. After re-creation the fragment manager restores the existing
        // fragment, and adding again would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, CommonSelectFragment.newInstance(communityId))
                    .commitAllowingStateLoss();
        }
    }
}
