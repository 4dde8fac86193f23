/*
 * Wraps an inflated contact list screen: a lettered list view with an index bar, a preview
 * overlay, a pinned section label and stackable header and footer areas, backed by
 * ContactSectionsAdapter. The constructor builds the views and then calls setContactType. That
 * call picks the row style in the adapter and, through reflection, an optional choose controller
 * that the adapter shares. Callers feed data through setData. Taps then either toggle a contact's
 * checked state in that controller or, with no controller, go on as plain clicks through
 * OnItemListener. Check and uncheck calls invalidate the adapter so rows redraw their state.
 */
package com.taltevo.android.contacts.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.contacts.widget.adapter.ContactSectionsAdapter;
import com.taltevo.android.contacts.widget.controller.BaseChooseController;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.sdk.widget.lettersectionslistview.LetterSectionsListView;
import com.taltevo.android.sdk.widget.pinnedsectionlistview.IndexBarView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactWidget implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Holds the last list passed to setData(List). The adapter ends up holding this same list
     * inside sectionContacts, so it is cleared and refilled in place rather than replaced.
     */
    private List<Contact> contacts = new ArrayList<>();
    /**
     * Single-key map used only by setData(List); setData(Map) hands its argument to the adapter
     * and leaves this map untouched.
     */
    private Map<String, List<Contact>> sectionContacts = new HashMap<String, List<Contact>>();

    private Activity activity;
    private LayoutInflater layoutInflater;
    private View rootView;
    /**
     * Pinned label above the list showing the section of the first visible row; only the scroll
     * listener updates it.
     */
    private TextView sectionTextView;

    private LetterSectionsListView listView;
    private IndexBarView indexBarView;

    private View previewView;

    private LinearLayout headerLayout;// 头部
    private LinearLayout footerLayout;// 底部

    private ContactSectionsAdapter adapter;
    private ContactViewType contactViewType = ContactViewType.ENTERPRISECONTACT;
    /**
     * Null means plain click mode. Only setContactType sets it, and it is shared with the adapter
     * so rows can show their checked state.
     */
    private BaseChooseController chooseController = null;   // 选择功能

    /**
     * Copied into each controller created in setContactType; when false, tapping the row whose
     * user id equals UserInfoCache.getUid() does nothing.
     */
    private boolean selfCheckable = true;    // 是否可以勾选自己

    private OnItemListener onItemListener;
    private OnScrollViewListener scrollViewListener;

    public ContactWidget(Activity activity, ContactViewType contactViewType) {
        this(activity, contactViewType, true);
    }

    public ContactWidget(Activity activity, ContactViewType contactViewType, boolean selfCheckable) {
        this.activity = activity;
        if (contactViewType != null) {
            this.contactViewType = contactViewType;
        }

        this.selfCheckable = selfCheckable;

        this.layoutInflater = LayoutInflater.from(this.activity);
        // Inflated with no parent, so the caller must attach getView() into its own layout.
        rootView = layoutInflater.inflate(R.layout.layout_contact_widget, null);
        sectionTextView = rootView.findViewById(R.id.include_section);
        listView = rootView.findViewById(R.id.listView);

        //IndexBar
        indexBarView = (IndexBarView) layoutInflater.inflate(R.layout.layout_index_bar_view,
                listView, false);

        //Preview
        previewView = layoutInflater.inflate(R.layout.layout_sectionlistview_preview,
                listView, false);

        //Init IndexBar and Preview
        listView.setIndexBarView(indexBarView);
        // Both overlays were inflated against listView with attachToRoot false, which gives them
        // layout params from the list without adding them as children; the list view receives them
        // through these setters instead.
        listView.setPreviewView(previewView);

        // header footer
        headerLayout = new LinearLayout(activity);
        // Headers go into one vertical LinearLayout with AbsListView layout params, the type a
        // list row needs, so addHeader can stack any number of views while the list keeps a single
        // header row.
        headerLayout.setLayoutParams(
                new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.WRAP_CONTENT));
        headerLayout.setOrientation(LinearLayout.VERTICAL);
        // Header and footer are added before setAdapter, the order older Android releases require
        // for list header views. The header layout is also handed to the adapter, which checks its
        // children when building the index bar.
        listView.addHeaderView(headerLayout);

        footerLayout = new LinearLayout(activity);
        footerLayout.setLayoutParams(
                new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.WRAP_CONTENT));
        footerLayout.setOrientation(LinearLayout.VERTICAL);
        listView.addFooterView(footerLayout);

        // adapter
        adapter = new ContactSectionsAdapter(this.activity, listView, headerLayout, indexBarView);
        listView.setAdapter(adapter);

        // Must run after the adapter exists, since it dereferences adapter, and after
        // selfCheckable is set, since the new controller copies it.
        setContactType(this.contactViewType);

        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Remembers the last reported first row so the section label is only touched when that
            // row changes, not on every scroll event.
            private int lastFirstVisibleItem = 0;
            private ContactWidget widget = ContactWidget.this;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                if (widget.scrollViewListener != null) {
                    widget.scrollViewListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }

                if (lastFirstVisibleItem != firstVisibleItem) {
                    lastFirstVisibleItem = firstVisibleItem;
                    // Position 0 is the header layout, so the label hides while the header is at
                    // the top. Past it, getSection maps the position to a section by cumulative
                    // count.
                    if (firstVisibleItem > 0) {
                        String section = widget.adapter.getSection(firstVisibleItem);
                        widget.sectionTextView.setVisibility(View.VISIBLE);
                        widget.sectionTextView.setText(section);
                    } else {
                        widget.sectionTextView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public View getView() {
        return rootView;
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * Flattens the list into one section keyed "#". A null list is ignored and keeps the previous
     * data. The adapter receives the same map each time, and its setData rebuilds the section keys
     * and the index bar.
     */
    public void setData(List<Contact> contacts) {

        if (null == contacts) {
            return;
        }
        this.contacts.clear();
        this.contacts.addAll(contacts);

        sectionContacts.clear();
        sectionContacts.put("#", this.contacts);

        adapter.setData(sectionContacts);
        adapter.notifyDataSetChanged();
    }

    /**
     * Hands the caller's map to the adapter as is, so section order follows the map's key
     * iteration order; a null map leaves the current data shown.
     */
    public void setData(Map<String, List<Contact>> sectionContacts) {
        if (null == sectionContacts) {
            return;
        }
        adapter.setData(sectionContacts);
        adapter.notifyDataSetChanged();
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setOnScrollViewListener(OnScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * Views stack vertically inside the single header row added in the constructor, so the list's
     * header count stays one.
     */
    public void addHeader(View view) {
        if (null != headerLayout && null != view) {
            headerLayout.addView(view);
        }
    }

    public void removeHeader(View view) {
        if (null != headerLayout && null != view) {
            headerLayout.removeView(view);
        }
    }

    public void addFooter(View view) {
        if (null != footerLayout && null != view) {
            footerLayout.addView(view);
        }
    }

    public void removeFooter(View view) {
        if (null != footerLayout && null != view) {
            footerLayout.removeView(view);
        }
    }

    public void show() {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    public int getCount() {
        return null == adapter ? 0 : adapter.getCount();
    }

    /**
     * 选择设置
     */

    public void setChooseList(List<Contact> chooseList) {
        if (null != chooseController) {
            chooseController.addChooseList(chooseList);
        }
    }

    /**
     * Returns null when the current type has no controller, so callers must check before use.
     */
    public Map<String, Contact> getChooseMap() {

        return null != chooseController ? chooseController.getChoosenList() : null;
    }

    public void setCanChooseUnsignup(boolean canUnsignup) {
        if (null != chooseController) {
            chooseController.setCanChooseUnsignup(canUnsignup);
        }
    }

    public void setAttachList(ArrayList<String> attachList) {
        if (null != chooseController) {
            chooseController.setAttachList(attachList);
        }
    }


    public void setSectionHeaderEnable(boolean enable) {
        if (null != adapter) {
            adapter.setSectionHeaderEnable(enable);
        }
    }

    public void setIndexBarVisibility(boolean visible) {
        if (null != listView) {
            listView.setIndexBarVisibility(visible);
            listView.invalidate();
        }
    }

    /**
     * Unchecks through unCheckContact(List), which ends with one adapter invalidation. The values
     * are first copied into a new list so the loop runs over a snapshot rather than the live map
     * returned by the controller.
     */
    public void unCheckAll() {
        if (null == chooseController) {
            return;
        }

        Map<String, Contact> checkedMap = chooseController.getChoosenList();
        if (null == checkedMap) {
            return;
        }
        unCheckContact(new ArrayList<>(checkedMap.values()));
    }

    /**
     * A null type is ignored. A type with no controller class clears chooseController, so taps
     * are passed on as plain clicks.
     */
    public void setContactType(ContactViewType type) {

        if (null == type) {
            return;
        }

        contactViewType = type;
        // Changing the code also makes the adapter rebuild recycled rows made for another type,
        // since getItemView compares each row's tag with this code.
        adapter.setContactType(type.getCode());

        // The controller class needs a public no-argument constructor. If reflection fails, the
        // exception is only printed and chooseController keeps whatever it held before, which is
        // then handed to the adapter below.
        try {
            Class<?> clz = ContactViewType.fromCode(contactViewType.getCode()).getChooseController();
            if (null != clz) {
                chooseController = (BaseChooseController) clz.getConstructor().newInstance();
                chooseController.setSelfCheckable(selfCheckable);
            } else {
                chooseController = null;
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        adapter.setChooseController(chooseController);
        adapter.notifyDataSetChanged();
    }

    public void checkContact(Contact contact) {

        if (null == chooseController || null == contact) {
            return;
        }
        chooseController.check(contact);
        adapter.notifyDataSetInvalidated();
    }

    public void checkContact(List<Contact> contacts) {

        if (null == chooseController || null == contacts) {
            return;
        }
        // A single invalidation follows the loop rather than one per contact.
        for (Contact contact : contacts) {
            chooseController.check(contact);
        }

        adapter.notifyDataSetInvalidated();
    }

    public void unCheckContact(Contact contact) {

        if (null == chooseController || null == contact) {
            return;
        }
        chooseController.unCheck(contact);
        adapter.notifyDataSetInvalidated();
    }

    public void unCheckContact(List<Contact> contacts) {

        if (null == chooseController || null == contacts) {
            return;
        }
        for (Contact contact : contacts) {
            chooseController.unCheck(contact);
        }
        adapter.notifyDataSetInvalidated();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Contact contact = null;
        // Header and footer rows are added with addHeaderView(View) and addFooterView(View), which
        // give them no data object. For them o is null and the tap is ignored in both branches.
        Object o = listView.getItemAtPosition(position);
        if (chooseController != null) {
            if (o != null) {
                contact = (Contact) o;
                // Attached contacts cannot be toggled by tapping; the tap is dropped and no
                // callback fires.
                if (chooseController.isAttached(contact)) {
                    return;
                }

                if (!chooseController.isSelfCheckable()) {
                    if (contact.getUserId().longValue() == UserInfoCache.getUid()) {// 本人
                        return;
                    }
                }

                // A checked contact is unchecked and an unchecked one is checked; the invalidation
                // then redraws every row's check state.
                boolean isChecked = chooseController.isChecked(contact);
                if (isChecked) {
                    chooseController.unCheck(contact);
                } else {
                    chooseController.check(contact);
                }

                adapter.notifyDataSetInvalidated();

                // The reported flag is read back from the controller after the toggle rather than
                // derived from isChecked above.
                if (null != onItemListener) {
                    onItemListener.onItemCheck(position, contact, chooseController.isChecked(contact));
                }
            }

        } else {
            if (null != onItemListener && o != null) {
                onItemListener.onItemClick(position, id, (Contact) o);
            }
        }

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        // Fires in both modes, with or without a controller; returning false leaves the long press
        // unconsumed.
        Object o = listView.getItemAtPosition(position);
        if (null != onItemListener && o != null) {
            onItemListener.onItemLongClick(position, id, (Contact) o);
        }

        return false;
    }

    /**
     * Callbacks for the host: onItemCheck fires only in choose mode, onItemClick only without a
     * controller, and onItemLongClick in either.
     */
    public interface OnItemListener {
        void onItemCheck(int position, Contact contact, boolean isChecked);

        void onItemClick(int position, long id, Contact contact);

        void onItemLongClick(int position, long id, Contact contact);
    }

    /**
     * Receives every raw onScroll event from the list before the widget updates its own section
     * label.
     */
    public interface OnScrollViewListener {

        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }
}
