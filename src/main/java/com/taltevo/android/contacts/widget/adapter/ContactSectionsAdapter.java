/*
 * Feeds a lettered sections list from a map of section key to contacts, turning each contact into
 * a row view chosen by the current contact type. setData stores the map, derives the section key
 * order from its key set and then calls updateIndexBarView, whose task computes each section's
 * starting list position for the index bar. Row lookups go through sectionKeys by index into
 * contactsMap, so the two must stay in step. The widget pushes in the choose controller and type
 * code, and both are handed to every new row view.
 */
package com.taltevo.android.contacts.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.contacts.widget.ContactViewType;
import com.taltevo.android.contacts.widget.controller.BaseChooseController;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.contacts.widget.view.BaseView;
import com.taltevo.android.sdk.widget.lettersectionslistview.BaseSectionsAdapter;
import com.taltevo.android.sdk.widget.lettersectionslistview.LetterSectionCell;
import com.taltevo.android.sdk.widget.lettersectionslistview.LetterSectionsListView;
import com.taltevo.android.sdk.widget.pinnedsectionlistview.IndexBarView;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactSectionsAdapter extends BaseSectionsAdapter {
    private Context context;
    private LetterSectionsListView listView;
    private IndexBarView indexBarView;
    private ViewGroup parentView;

    /**
     * Code of the ContactViewType whose view class createItemView instantiates; it is also stored
     * as each row's tag to detect stale recycled rows.
     */
    private int contactType = ContactViewType.ENTERPRISECONTACT.getCode();   // 列表样式
    /**
     * Section order for every index-based lookup, rebuilt from the map's key set by setData.
     */
    private ArrayList<String> sectionKeys = new ArrayList<String>();
    private Map<String, List<Contact>> contactsMap = new HashMap<>();

    private BaseChooseController chooseController;    // 选择控制

    private boolean sectionHeaderEnable = false;   // section header是否可用，默认不可用
    /**
     * Set by each getItemView call, so the 45 dp padding is applied only to rows built in that
     * call.
     */
    private boolean newViewCreated; // 用于 sectionHeaderEnable

    public ContactSectionsAdapter(Context context, LetterSectionsListView listView,
                                  ViewGroup parentView, IndexBarView indexBarView) {
        this.context = context;
        this.listView = listView;
        this.indexBarView = indexBarView;
        this.parentView = parentView;
    }

    public void setContactType(int type) {
        this.contactType = type;
    }

    public void setChooseController(BaseChooseController controller) {
        chooseController = controller;
    }

    /**
     * Builds a row through the type's view class, which needs a public constructor taking a
     * Context; on a reflection failure the exception is printed and null is returned.
     */
    private BaseView createItemView() {

        BaseView view = null;
        try {
            view = (BaseView) ContactViewType.fromCode(contactType).getClazz()
                    .getConstructor(Context.class).newInstance(context);
            view.setChooseController(chooseController);
            view.setTag(contactType);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Provides the number of items in a section.
     */
    @Override
    public int getCountForSection(int busId) {
        if (sectionKeys == null || contactsMap == null) {
            return 0;
        }
        int count = 0;

        if (busId < 0) {
            return count;
        }

        // Indices past the last section, unknown keys and null lists all count as zero items.
        if (busId < sectionKeys.size()) {

            String key = sectionKeys.get(busId);
            if (contactsMap.containsKey(key)) {
                List<Contact> contacts = contactsMap.get(key);
                count = null != contacts ? contacts.size() : 0;
            }
        }

        return count;
    }

    /**
     * Returns the contact at a section / position tuple.
     */
    @Override
    public Contact getItem(int busId, int itemId) {
        Contact contact = null;
        // Returns null when busId is past the last section or itemId is past that section's list.
        if (busId < sectionKeys.size()) {
            String sectionKey = sectionKeys.get(busId);
            List<Contact> contacts = contactsMap.get(sectionKey);
            if (itemId < contacts.size()) {
                contact = contacts.get(itemId);
            }
        }

        return contact;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * Creates the {@link View} objects for an item.
     */
    @Override
    public View getItemView(int busId, int itemId, View recycledView, ViewGroup parent) {

        View convertView = recycledView;
        BaseView view;
        // A recycled row carries its BaseView wrapper as tag. A new wrapper is built when there is
        // none or when the wrapper's own tag holds a different type code, as after setContactType.
        if (null == recycledView) {
            view = createItemView();
            newViewCreated = true;
        } else {
            view = (BaseView) recycledView.getTag();
            if (view == null || (null != view.getTag() && ((Integer) view.getTag()).intValue() != contactType)) {
                view = createItemView();
                newViewCreated = true;
            } else {
                newViewCreated = false;
            }
        }

        convertView = view.getView();
        convertView.setTag(view);

        view.bindView(getItem(busId, itemId));

        // Only the first row of a section shows the section key, and the last row hides its
        // divider: in a section of 3 contacts, itemId 0 shows the key and itemId 2 has no divider.
        if (itemId == 0) {
            view.setSection(sectionKeys.get(busId));
        } else {
            view.setSection(null);
        }
        if (itemId == getCountForSection(busId) - 1) {
            view.setDividerVisibility(View.GONE);
        } else {
            view.setDividerVisibility(View.VISIBLE);
        }

        // Padding is set only on freshly built rows. A reused row keeps the padding it already
        // had, so toggling the header flag affects new rows only.
        if (sectionHeaderEnable) {
            if (newViewCreated) {
                convertView.setPadding(StaticUtils.dpToPixel(45), 0, 0, 0);
            }
        }

        return convertView;
    }

    /**
     * 可根据item Position，获取标题
     */
    public String getSection(int item) {
        String section = null;

        // Walks the sections adding their sizes and returns the first key whose running total
        // reaches item. With A holding 3 and B holding 2, items up to 3 give A, 4 and 5 give B,
        // and anything above 5 gives null.
        int count = 0;
        int size = sectionKeys.size();
        for (int i = 0; i < size; i++) {
            String key = sectionKeys.get(i);
            List<Contact> contacts = contactsMap.get(key);
            if (null != contacts) {
                count += contacts.size();
            }

            if (count >= item) {
                section = key;
                break;
            }
        }


        return section;
    }

    @Override
    public int getItemViewType(int busId, int itemId) {
        return 1;
    }

    public void setSectionHeaderEnable(boolean enable) {
        this.sectionHeaderEnable = enable;
    }

    public boolean isSectionHeaderEnable() {
        return sectionHeaderEnable;
    }

    @Override
    public boolean isRowEnabled(int busId, int itemId) {
        return true;
    }

    @Override
    public int getSectionCount() {
        return (sectionKeys == null ? 0 : sectionKeys.size());
    }

    @Override
    public View getSectionHeaderView(int busId, View recycledView, ViewGroup parent) {

        if (recycledView == null) {
            recycledView = new LetterSectionCell(context);
        }
        // The letter is blanked when section headers are disabled or busId is past the last
        // section; a recycled view is treated as a LetterSectionCell.
        if (sectionHeaderEnable && busId < sectionKeys.size()) {
            ((LetterSectionCell) recycledView).setLetter(sectionKeys.get(busId));
        } else {
            ((LetterSectionCell) recycledView).setLetter("");
        }

        return recycledView;
    }

    /**
     * Keeps the caller's map itself, not a copy, so later changes to it show up in the list. The
     * key order comes from keySet, which for a HashMap follows no fixed ordering. A null argument
     * keeps the current map and keys, and the index bar is rebuilt either way.
     */
    public synchronized void setData(Map<String, List<Contact>> contactsMap) {

        if (null != contactsMap) {
            this.contactsMap = contactsMap;
            this.sectionKeys = new ArrayList<String>(this.contactsMap.keySet());
        }

        if (null == this.contactsMap) {
            this.contactsMap = new HashMap<>();
        }

        if (null == this.sectionKeys) {
            this.sectionKeys = new ArrayList<String>();
        }

        updateIndexBarView();
    }

    public void updateIndexBarView() {

        // The task reads sectionKeys and contactsMap when it runs, not when it is scheduled.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(context) {
            private int itemCount = 0;

            private ArrayList<String> sectionTitles = new ArrayList<String>();
            private ArrayList<Integer> sectionPositions = new ArrayList<Integer>();

            @Override
            public Object doInBackground(Object ref, Object... params) {
                if (sectionKeys != null) {

                    int headerCount = listView.getHeaderViewsCount();
                    // When the widget's header layout holds views, an "↑" entry pointing at
                    // position 0 comes first. In either case the header rows shift every section
                    // start.
                    if (headerCount > 0 && parentView.getChildCount() > 0) {
                        sectionTitles.add("↑");
                        sectionPositions.add(0);

                        itemCount += headerCount;
                    } else if (headerCount > 0) {
                        itemCount += headerCount;
                    }

                    // Each section starts where the previous ones ended: one header with views
                    // plus A(3) and B(2) gives titles ↑, A, B at positions 0, 1, 4.
                    for (String key : sectionKeys) {

                        sectionTitles.add(key);
                        int count = itemCount < 0 ? 0 : itemCount;
                        sectionPositions.add(count);
                        if (contactsMap.get(key) != null) {
                            itemCount += contactsMap.get(key).size();
                        }
                    }
                }

                return null;
            }

            @Override
            public void onPostExecute(Object ref, Object result) {
                super.onPostExecute(ref, result);

                // The computed titles and positions are handed to the index bar along with the
                // list, and the list is then redrawn.
                if (null != indexBarView && null != listView) {
                    indexBarView.setData(listView, sectionTitles, sectionPositions);
                    listView.invalidate();
                }
            }
        });
    }
}
