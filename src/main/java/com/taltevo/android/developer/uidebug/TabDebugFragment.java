/*
 * Fills the twelve tab strips of a debug layout with hand-built TabItem lists, so the strips can
 * be compared side by side with different tab counts, a trailing view, a custom colour set or a
 * style number. onCreateView only inflates the layout. All lookups and population happen in
 * onViewCreated, after the view exists. The first nine strips are cast to ZLTextTabLayout and the
 * last three to ZLTabLayout, so the ids in fragment_tab_debug must have those types or the casts
 * throw ClassCastException. Each list goes to its strip through a single setTabItems call and is
 * not touched again here.
 */
package com.taltevo.android.developer.uidebug;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;
import com.taltevo.android.sdk.widget.zltablayout.ZLTabLayout;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;

import java.util.ArrayList;

public class TabDebugFragment extends BaseFragment {

    /**
     * Public view references that stay null until onViewCreated assigns them; tab6 to tab12 are
     * assigned further down, next to the list each one gets.
     */
    public ZLTextTabLayout textTab1;
    public ZLTextTabLayout textTab2;
    public ZLTextTabLayout textTab3;
    public ZLTextTabLayout textTab4;
    public ZLTextTabLayout textTab5;
    public ZLTextTabLayout textTab6;
    public ZLTextTabLayout textTab7;
    public ZLTextTabLayout textTab8;
    public ZLTextTabLayout textTab9;
    public ZLTabLayout tabLayout10;
    public ZLTabLayout tabLayout11;
    public ZLTabLayout tabLayout12;


    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself; passing the container still gives the root its layout params.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_debug, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle("");

        // tab1 to tab5 are looked up together before any list is built; the later strips are
        // looked up just before their own list.
        textTab1 = (ZLTextTabLayout) getViewById(R.id.tab1);
        textTab2 = (ZLTextTabLayout) getViewById(R.id.tab2);
        textTab3 = (ZLTextTabLayout) getViewById(R.id.tab3);
        textTab4 = (ZLTextTabLayout) getViewById(R.id.tab4);
        textTab5 = (ZLTextTabLayout) getViewById(R.id.tab5);


        // Items are numbered by hand so that id, position and list index are equal (0, 1, …); tab1
        // gets 2 items, tab2 gets 3, tab3 and tab4 get 4 each, and tab5 gets 5, so a gap or repeat
        // in these numbers would break that match.
        ArrayList<TabItem> items1 = new ArrayList<>();
        TabItem item11 = new TabItem();
        item11.setId(0);
        item11.setPosition(0);
        item11.setName("");
        items1.add(item11);
        TabItem item12 = new TabItem();
        item12.setId(1);
        item12.setPosition(1);
        item12.setName("");
        items1.add(item12);
        textTab1.setTabItems(items1);


        ArrayList<TabItem> items2 = new ArrayList<>();
        TabItem item21 = new TabItem();
        item21.setId(0);
        item21.setPosition(0);
        item21.setName("");
        items2.add(item21);
        TabItem item22 = new TabItem();
        item22.setId(1);
        item22.setPosition(1);
        item22.setName("");
        items2.add(item22);
        TabItem item23 = new TabItem();
        item23.setId(2);
        item23.setPosition(2);
        item23.setName("");
        items2.add(item23);

        textTab2.setTabItems(items2);


        ArrayList<TabItem> items3 = new ArrayList<>();
        TabItem item31 = new TabItem();
        item31.setId(0);
        item31.setPosition(0);
        item31.setName("");
        items3.add(item31);
        TabItem item32 = new TabItem();
        item32.setId(1);
        item32.setPosition(1);
        item32.setName("");
        items3.add(item32);
        TabItem item33 = new TabItem();
        item33.setId(2);
        item33.setPosition(2);
        item33.setName("");
        items3.add(item33);
        TabItem item34 = new TabItem();
        item34.setId(3);
        item34.setPosition(3);
        item34.setName("");
        items3.add(item34);
        textTab3.setTabItems(items3);



        ArrayList<TabItem> items4 = new ArrayList<>();
        TabItem item41 = new TabItem();
        item41.setId(0);
        item41.setPosition(0);
        item41.setName("");
        items4.add(item41);
        TabItem item42 = new TabItem();
        item42.setId(1);
        item42.setPosition(1);
        item42.setName("");
        items4.add(item42);
        TabItem item43 = new TabItem();
        item43.setId(2);
        item43.setPosition(2);
        item43.setName("");
        items4.add(item43);
        TabItem item44 = new TabItem();
        item44.setId(3);
        item44.setPosition(3);
        item44.setName("");
        items4.add(item44);
        textTab4.setTabItems(items4);



        ArrayList<TabItem> items5 = new ArrayList<>();
        TabItem item51 = new TabItem();
        item51.setId(0);
        item51.setPosition(0);
        item51.setName("");
        items5.add(item51);
        TabItem item52 = new TabItem();
        item52.setId(1);
        item52.setPosition(1);
        item52.setName("");
        items5.add(item52);
        TabItem item53 = new TabItem();
        item53.setId(2);
        item53.setPosition(2);
        item53.setName("");
        items5.add(item53);
        TabItem item54 = new TabItem();
        item54.setId(3);
        item54.setPosition(3);
        item54.setName("");
        items5.add(item54);
        TabItem item55 = new TabItem();
        item55.setId(4);
        item55.setPosition(4);
        item55.setName("");
        items5.add(item55);
        textTab5.setTabItems(items5);


        // From here the first items are made through helper calls that are also given the list.
        // The final contents therefore depend on those helpers as well as on the add calls shown.
        // The numbering still runs id = position: 0 and 1 go to the helpers, and 2 to 5 go to the
        // items added here.
        textTab6 = (ZLTextTabLayout) getViewById(R.id.tab6);
        ArrayList<TabItem> items6 = new ArrayList<>();
        TabItem item60 = TabItemBuilder.createTabItem(0, 0, "", items6, 1);
        TabItem item6 = TabItemPopulator.addTabItem(item60, 1, "", items6, item60);
        TabItemInitializer.initTabItem(item6, 2, 2, "");
        items6.add(item6);
        TabItem item62 = new TabItem();
        item62.setId(3);
        item62.setPosition(3);
        item62.setName("");
        items6.add(item62);
        TabItem item63 = new TabItem();
        // item63 gets id and position 4 through initTabItem rather than the setters used for items
        // 3 and 5. The resulting numbering is the same.
        TabItemInitializer.initTabItem(item63,4, 4,"");
        items6.add(item63);
        TabItem item64 = new TabItem();
        item64.setId(5);
        item64.setPosition(5);
        item64.setName("");
        items6.add(item64);
        textTab6.setTabItems(items6);

        textTab7 = (ZLTextTabLayout) getViewById(R.id.tab7);
        textTab8 = (ZLTextTabLayout) getViewById(R.id.tab8);
        textTab9 = (ZLTextTabLayout) getViewById(R.id.tab9);

        // tab7 gets only the helper-built items plus item 2. It is the short strip that carries a
        // right view, while tab8 below has the full 0–5 set with the same right view.
        ArrayList<TabItem> items7 = new ArrayList<>();
        TabItem item70 = TabItemBuilder.createTabItem(0, 0, "", items7, 1);
        TabItem item7 = TabItemPopulator.addTabItem(item70, 1, "", items7, item70);
        TabItemInitializer.initTabItem(item7, 2, 2, "");
        items7.add(item7);
        textTab7.setTabItems(items7);
        //右侧视图
        View rightView = LayoutInflater.from(getContext()).inflate(R.layout.tab_right_view, null);
        // The view is inflated with a null parent, so any layout params on the root of
        // tab_right_view are dropped, and setRightView decides how it is placed.
        textTab7.setRightView(rightView);

        ArrayList<TabItem> items8 = new ArrayList<>();
        TabItem item80 = TabItemBuilder.createTabItem(0, 0, "", items8, 1);
        TabItem item8 = TabItemPopulator.addTabItem(item80, 1, "", items8, item80);
        TabItemInitializer.initTabItem(item8, 2, 2, "");
        items8.add(item8);
        TabItem item82 = new TabItem();
        item82.setId(3);
        item82.setPosition(3);
        item82.setName("");
        items8.add(item82);
        TabItem item83 = new TabItem();
        TabItemInitializer.initTabItem(item83,4, 4,"");
        items8.add(item83);
        TabItem item84 = new TabItem();
        item84.setId(5);
        item84.setPosition(5);
        item84.setName("");
        items8.add(item84);
        textTab8.setTabItems(items8);

        //右侧视图
        View fixingView = LayoutInflater.from(getContext()).inflate(R.layout.tab_right_view, null);
        // A separate inflation is needed for every strip, because one View instance can have only
        // one parent. Reusing rightView here would fail when the second strip tried to add it.
        textTab8.setRightView(fixingView);

        ArrayList<TabItem> items9 = new ArrayList<>();
        TabItem item90 = TabItemBuilder.createTabItem(0, 0, "", items9, 1);
        TabItem item9 = TabItemPopulator.addTabItem(item90, 1, "", items9, item90);
        TabItemInitializer.initTabItem(item9, 2, 2, "");
        items9.add(item9);
        TabItem item92 = new TabItem();
        item92.setId(3);
        item92.setPosition(3);
        item92.setName("");
        items9.add(item92);
        TabItem item93 = new TabItem();
        TabItemInitializer.initTabItem(item93,4, 4,"");
        items9.add(item93);
        TabItem item94 = new TabItem();
        item94.setId(5);
        item94.setPosition(5);
        item94.setName("");
        items9.add(item94);
        textTab9.setTabItems(items9);

        //右侧视图，图标着白色
        View fixingView1 = LayoutInflater.from(getContext()).inflate(R.layout.tab_right_view, null);
        textTab9.setRightView(fixingView1);
        // iv_icon must exist in tab_right_view. If it does not, findViewById returns null and the
        // getDrawable call throws NullPointerException.
        ImageView iv=(ImageView)fixingView1.findViewById(R.id.iv_icon);
        Drawable drawable = iv.getDrawable();
        // Only fixingView1's icon is tinted. tab7 and tab8 use the same layout but keep its icon
        // untinted.
        ImageTintHelper.tintImage(ModuleApplication.getContext(), R.color.white, drawable, iv);

        // ContextCompat.getColor turns each colour resource into an ARGB int. The three values go
        // to configColor in this order: selected, text, tint. Swapping the arguments changes which
        // colour is used where, with no error.
        int selectedColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.zl_tablayout_bg_dark);
        int texColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_052);
        int tintColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_001);
        textTab9.configColor( selectedColor, texColor, tintColor);

        tabLayout10 = (ZLTabLayout) getViewById(R.id.tab10);
        // tab10, tab11 and tab12 are ZLTabLayout rather than ZLTextTabLayout. They are built the
        // same way and differ only in the number passed to setStyle (3, 4, 5).
        tabLayout10.setStyle(3);
        ArrayList<TabItem> items10 = new ArrayList<>();
        TabItem item100 = TabItemBuilder.createTabItem(0, 0, "", items10, 1);
        TabItem item10 = TabItemPopulator.addTabItem(item100, 1, "", items10, item100);
        TabItemInitializer.initTabItem(item10, 2, 2, "");
        items10.add(item10);
        tabLayout10.setTabItems(items10);

        tabLayout11 = (ZLTabLayout) getViewById(R.id.tab11);
        tabLayout11.setStyle(4);
        ArrayList<TabItem> items11 = new ArrayList<>();
        TabItem item110 = TabItemBuilder.createTabItem(0, 0, "", items11, 1);
        // The local variable is named item11x because item11 is already taken by the first item of
        // tab1 in this method; item12x below is named the same way.
        TabItem item11x = TabItemPopulator.addTabItem(item110, 1, "", items11, item110);
        TabItemInitializer.initTabItem(item11x, 2, 2, "");
        items11.add(item11x);
        tabLayout11.setTabItems(items11);


        tabLayout12 = (ZLTabLayout) getViewById(R.id.tab12);
        tabLayout12.setStyle(5);
        ArrayList<TabItem> items12 = new ArrayList<>();
        TabItem item120 = TabItemBuilder.createTabItem( 0, 0,"", items12, 1);
        TabItem item12x = TabItemPopulator.addTabItem(item120, 1, "", items12, item120);
        TabItemInitializer.initTabItem(item12x, 2, 2,"");
        items12.add(item12x);
        tabLayout12.setTabItems(items12);
    }
}
