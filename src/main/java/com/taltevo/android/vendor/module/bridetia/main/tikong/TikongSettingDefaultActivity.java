/*
 * Lets the user pick the default floor for one door access group. onCreate parses a TikongModel
 * from the "tikong" JSON extra and builds one FloorDtoCheck per floor, checking the one that
 * matches the current default, and the adapter displays them. Tapping an unchecked floor makes it
 * the only checked row and records it through updateDefaultFloor, which edits the cached
 * DefaultModel and writes it back with CacheAccessControl. The activity then finishes with
 * RESULT_OK. The auto switch starts on only when a default floor exists.
 */
package com.taltevo.android.vendor.module.bridetia.main.tikong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;


import com.taltevo.bridetia.rest.bridetia.DoorAccessGroupDTO;
import com.taltevo.bridetia.rest.bridetia.FloorDTO;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.forum.fragment.SwitchCheckedChangeListener;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl;
import com.taltevo.android.vendor.module.bridetia.main.tikong.adapter.TikongSettingDefaultAdapter;
import com.taltevo.android.vendor.module.bridetia.main.tikong.model.DefaultFloor;
import com.taltevo.android.vendor.module.bridetia.main.tikong.model.DefaultModel;
import com.taltevo.android.vendor.module.bridetia.main.tikong.model.FloorDtoCheck;
import com.taltevo.android.vendor.module.bridetia.main.tikong.model.TikongModel;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TikongSettingDefaultActivity extends BaseFragmentActivity {

    public TikongModel tikongModel;
    public RelativeLayout switchLayout;
    public SwitchCompat autoSwitch;
    public TextView titleView;
    public ListView listView;
    public TikongSettingDefaultAdapter adapter;
    /**
     * One entry per floor of the group, in the group's order. The adapter holds this same list, so
     * check changes appear after notifyDataSetChanged.
     */
    public List<FloorDtoCheck> checkedFloors;

    /**
     * Starts as the model's default floor and is replaced by the floor tapped. It decides list
     * visibility and the switch's initial state.
     */
    public FloorDTO defaultFloor;
    /**
     * Key under which the chosen floor is stored in defaultModel. It stays 0 when the extra
     * carries no group.
     */
    public long groupId;
    /**
     * Per-user list of default floors, one DefaultFloor per group. Loaded in onCreate; if no model
     * is loaded, updateDefaultFloor builds one.
     */
    public DefaultModel defaultModel;

    /**
     * The context must be a TikongActivity or the cast throws. The model travels as a JSON string
     * under "tikong", which onCreate parses back.
     */
    public static void actionActivityForResult(Context context, String key, int request) {
        Intent intent = new Intent(context, TikongSettingDefaultActivity.class).putExtra("tikong", key);
        ((TikongActivity) context).startActivityForResult(intent, request);
    }

    /**
     * With checked true, the first entry for groupId gets the new floor, otherwise a new entry is
     * appended. Example: [group 3 → A] with (3, B, true) becomes [3 → B], while (5, C, true)
     * appends 5 → C. With checked false, every entry for groupId is removed. With no model yet, a
     * fresh one for the current user is built around this group and floor.
     */
    public final void updateDefaultFloor(long groupId, FloorDTO floorDTO, boolean checked) {
        if (defaultModel != null) {
            List<DefaultFloor> defaultFloors = defaultModel.getList();
            if (checked) {
                if (defaultFloors != null && defaultFloors.size() > 0) {
                    boolean isset = false;
                    // Stops at the first match; any later entry with the same groupId keeps its
                    // old floor.
                    for (int i = 0; i < defaultFloors.size(); i++) {
                        if (defaultFloors.get(i).getGroupId() == groupId) {
                            defaultFloors.get(i).setFloorDTO(floorDTO);
                            isset = true;
                            break;
                        }
                    }

                    if (!isset) {
                        DefaultFloor defaultFloor = new DefaultFloor();
                        defaultFloor.setGroupId(groupId);
                        defaultFloor.setFloorDTO(floorDTO);
                        defaultFloors.add(defaultFloor);
                    }
                } else {
                    // For an empty or null list, the model ends up holding a new list whose only
                    // element is this entry.
                    DefaultFloor defaultFloor = new DefaultFloor();
                    defaultFloor.setGroupId(groupId);
                    defaultFloor.setFloorDTO(floorDTO);
                    // A null list is skipped here, because the fresh list below replaces it.
                    if (defaultFloors != null) {
                        defaultFloors.add(defaultFloor);
                    }

                    List<DefaultFloor> assignDefaultFloors = new ArrayList<>();
                    assignDefaultFloors.add(defaultFloor);
                    defaultModel.setList(assignDefaultFloors);
                }
            } else {
                if (defaultFloors != null && defaultFloors.size() > 0) {
                    // An iterator is needed to remove entries while looping. A for-each removal
                    // would throw ConcurrentModificationException, and indexed removal would skip
                    // the element that follows.
                    Iterator iterator = defaultFloors.iterator();
                    while (iterator.hasNext()) {
                        DefaultFloor df = (DefaultFloor) iterator.next();
                        if (df.getGroupId() == groupId) {
                            iterator.remove();
                        }
                    }
                }
            }
        } else {
            defaultModel = new DefaultModel();
            defaultModel.setUserId(UserInfoCache.getUid());

            DefaultFloor defaultFloor = new DefaultFloor();
            defaultFloor.setFloorDTO(floorDTO);
            List<DefaultFloor> defaultFloors = new ArrayList<>();
            defaultFloor.setGroupId(groupId);
            defaultFloors.add(defaultFloor);

            defaultModel.setList(defaultFloors);
        }

        // Reached on every path, so the stored copy matches defaultModel after each change.
        CacheAccessControl.cacheTikongSetting(defaultModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_tikong_setting_default);
        String tikongKey = getIntent().getStringExtra("tikong");
        // A null result here is handled later by updateDefaultFloor, which builds a new model.
        defaultModel = CacheAccessControl.loadTikongSetting(this);
        checkedFloors = new ArrayList<>();

        String title = null;
        if (tikongKey != null) {
            tikongModel = GsonHelper.fromJson(tikongKey, TikongModel.class);
            if (tikongModel != null) {
                DoorAccessGroupDTO dto = tikongModel.getDto();
                if (dto != null) {
                    title = dto.getGroupName();
                    defaultFloor = tikongModel.getDefaultFloor();

                    if (tikongModel.getDto() != null) {
                        groupId = tikongModel.getDto().getId();

                        if (tikongModel.getDto().getFloors() != null) {
                            for (int i = 0; i < tikongModel.getDto().getFloors().size(); i++) {
                                FloorDtoCheck check = new FloorDtoCheck();
                                // A row starts checked when its floor string equals the default
                                // floor's. With no default floor, every row starts unchecked.
                                if (defaultFloor != null && tikongModel.getDto().getFloors().get(i).getFloor().equals(defaultFloor.getFloor())) {
                                    check.setCheck(true);
                                } else {
                                    check.setCheck(false);
                                }
                                check.setFloorDTO(tikongModel.getDto().getFloors().get(i));
                                checkedFloors.add(check);
                            }
                        }
                    }
                }
            }
        }
        if (title != null) {
            setTitle(title);
        }

        switchLayout = findViewById(R.id.layout_switch);
        autoSwitch = findViewById(R.id.switch_tikong_auto);

        titleView = findViewById(R.id.tv_title);
        listView = (ListView) findViewById(R.id.listview);
        adapter = new TikongSettingDefaultAdapter(this, checkedFloors);
        listView.setAdapter(adapter);

        // The list is only ever made visible here; without a default floor it keeps the visibility
        // set in the layout.
        if (null != defaultFloor) {
            listView.setVisibility(View.VISIBLE);
        }

        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row is visited, so the tapped row becomes checked and all others
                // unchecked, giving a single choice. Example: [A checked, B] and tap B gives B
                // checked, B stored, and the screen finishes. Tapping the already-checked A
                // instead clears both rows, stores nothing and keeps the screen open, because
                // callback stays false.
                boolean callback = false;
                for (int i = 0; i < checkedFloors.size(); i++) {
                    if (i == position && !checkedFloors.get(position).isCheck()) {
                        checkedFloors.get(i).setCheck(true);
                        defaultFloor = checkedFloors.get(i).getFloorDTO();

                        updateDefaultFloor(groupId, defaultFloor, true);
                        callback = true;
                    } else {
                        checkedFloors.get(i).setCheck(false);
                    }

                    adapter.notifyDataSetChanged();
                }

                if (callback) {
                    // Tells the caller, which started this screen for a result, that a new default
                    // floor was saved.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });

        switchLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                // Tapping anywhere on the row flips the switch, and that change fires its
                // checked-change listener.
                if (autoSwitch.isChecked()) {
                    autoSwitch.setChecked(false);
                } else {
                    autoSwitch.setChecked(true);
                }
            }
        });

        // The listener is attached before the initial setChecked below, so that call also reaches
        // it whenever it changes the switch's state.
        autoSwitch.setOnCheckedChangeListener(new SwitchCheckedChangeListener(this));
        if (null != defaultFloor) {
            autoSwitch.setChecked(true);
        } else {
            autoSwitch.setChecked(false);
        }
    }
}
