/*
 * Lists the entries of titles and opens a UiTestFragment for the chosen entry, passing the row
 * position as ui_status and the background choice as ui_theme. Rows 0 and 1 do not open anything.
 * They switch the root container's background and store the choice in theme, which later launches
 * carry. myAdapter is an inner class, so it reads titles directly and shows one row per array
 * element.
 */
package com.taltevo.android.developer.uidebug;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.FragmentLaunch;

public class UiTestActivity extends BaseFragmentActivity{
    public ListView listView;
    /**
     * The array index is the value sent as ui_status, so inserting or reordering entries changes
     * what the fragment receives for each row. The array has 17 entries, positions 0 to 16.
     */
    public String[] titles = {"","", "图片+文案多行", "图片+文案单行","图片+标题+文案多行","图片+标题+文案单行","图片+文案单行+按钮","图片+文案多行+按钮","图片+标题+文案单行+按钮","图片+标题+文案多行+按钮","","","","网络中断或者无网络","功能即将上线","请更新应用版本",""};
    public FrameLayout rootContainer;
    /**
     * Starts at 0 without setting a background, so launches made before row 0 or 1 is tapped send
     * theme 0.
     */
    public int theme = 0;//背景主题，取值为第0或第1项的位置

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui_test);

        rootContainer = (FrameLayout) findViewById(R.id.root_container);
        listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(new myAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A bundle is created on every click but is filled and used only for positions
                // above 1.
                Bundle bundle = new Bundle();
                switch (position){
                    case 0:
                        theme = 0;
                        rootContainer.setBackgroundResource(R.color.sdk_color_003);
                        break;
                    case 1:
                        theme = 1;
                        rootContainer.setBackgroundResource(R.color.sdk_color_155);
                        break;

                    default:
                        bundle.putInt("ui_status", position);
                        bundle.putInt("ui_theme", theme);
                        break;
                }
                // This test matches the default branch. Rows 0 and 1 only change the background,
                // and every other row launches UiTestFragment with the filled bundle.
                if(position>1) {
                    FragmentLaunch.launch(UiTestActivity.this, UiTestFragment.class.getName(), bundle);
                }
            }
        });

    }
    /**
     * The adapter returns the title string as the item and the position as the id.
     */
    public class myAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Object getItem(int position) {
            return titles[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("ResourceType")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is, and only its text is replaced. The view is looked
            // up again on every call because no holder is kept.
            if (convertView == null) {
                convertView = LayoutInflater.from(UiTestActivity.this).inflate(R.layout.activity_ui_test_item, parent, false);
            }
            TextView titleView=(TextView)convertView.findViewById(R.id.tv_item_uitest);
            titleView.setText(titles[position]);

            return convertView;
        }

    }
}
