package com.taltevo.android.oa.contacts.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.databinding.LayoutOaContactsMultiSelectBottomBinding;
import com.taltevo.android.databinding.ViewOaContactsMuitiSelectPictureBinding;
import com.taltevo.android.databinding.ViewOaContactsMuitiSelectTagBinding;
import com.taltevo.android.oa.contacts.bean.OAContactsDepartmentSelectItem;
import com.taltevo.android.oa.contacts.bean.OAContactsJobPositionSelectItem;
import com.taltevo.android.oa.contacts.bean.OAContactsMultipleItem;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectJobLevel;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectLabel;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.vendor.modual.workflow.adapter.provider.node.FlowUserItemNode;
import com.taltevo.rest.organization_v6.ContactInfoDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选底栏：显示已选项（锁定项不可删除），查看全部，确定
 */
public class OAContactsMultiSelectBottom {

    /**
     * Every callback has an empty default, so a listener overrides only the ones it needs.
     */
    public interface OnMoreClickListener {
        default void onDeleteClick(int position) {
        }

        default void onMoreClick() {
        }

        default void onSureClick() {
        }

        /** A tap on a shown (not locked) entry, with that entry. */
        default void onTvSelectClick(OAContactsSelected selected, int position) {
        }

        /** The confirm button, with the shown (not locked) entries. */
        default void onSelectConfirm(List<OAContactsSelected> selectList) {
        }
    }

    private final Context context;
    /** 一项未选时是否也能点确定 */
    private final boolean allowEmpty;
    private LayoutOaContactsMultiSelectBottomBinding binding;
    private OnMoreClickListener listener;
    /** The shown, not locked entries of setListContact/setListDepartment/setListJobPosition. */
    private List<OAContactsSelected> shown = new ArrayList<>();

    public OAContactsMultiSelectBottom(Context context, boolean allowEmpty) {
        this.context = context;
        this.allowEmpty = allowEmpty;
    }

    public View getView(ViewGroup parent) {
        binding = LayoutOaContactsMultiSelectBottomBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.llMore.ivMore.setOnClickListener(v -> {
            if (listener != null) listener.onMoreClick();
        });
        binding.mbtSure.setOnClickListener(v -> {
            // onSureClick fires first, then onSelectConfirm gets the shown list itself rather than
            // a copy; locked entries are never in it.
            if (listener == null) return;
            listener.onSureClick();
            listener.onSelectConfirm(shown);
        });
        // Set calls made before getView only update shown and draw nothing, because binding is
        // still null. So the button starts as plain confirm and takes state 1 only if allowEmpty.
        updateSure(0);
        return binding.getRoot();
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.listener = listener;
    }

    /** Posted refresh of the bar with the selected contacts, none locked. */
    public static void updateList(OAContactsMultiSelectBottom bottom, List<OAContactsMultipleItem> selected) {
        // Passing null for locked means no locked chips; only selected entries count.
        bottom.setListContact(selected, null);
    }

    public void setListContact(List<OAContactsMultipleItem> selected, List<OAContactsMultipleItem> locked) {
        // Every set call rebuilds all chips, so the positions captured in bindChip always match
        // the current list.
        clear();
        shown = ListUtils.getSelectedListByOAContactsMultipleItem(selected);
        // Locked chips go first and get position -1, so they show the lock mark and take no taps.
        if (locked != null) {
            for (OAContactsMultipleItem item : locked) addAvatar(item.getContactDTO(), -1);
        }
        if (selected != null) {
            // The chip position is the index into selected. addAvatar drops a null contact, but
            // the count below still includes it.
            for (int i = 0; i < selected.size(); i++) addAvatar(selected.get(i).getContactDTO(), i);
        }
        // Locked entries count too, so 2 selected plus 1 locked shows 3 and sets state 1 even when
        // nothing deletable is chosen.
        updateSure(size(selected) + size(locked));
    }

    public void setListDepartment(List<OAContactsDepartmentSelectItem> selected, List<OAContactsDepartmentSelectItem> locked) {
        clear();
        shown = ListUtils.getSelectedListByDepartment(selected);
        if (locked != null) {
            for (OAContactsDepartmentSelectItem item : locked) addTag(item.getOrganizationDTO().getName(), -1);
        }
        if (selected != null) {
            for (int i = 0; i < selected.size(); i++) addTag(selected.get(i).getOrganizationDTO().getName(), i);
        }
        updateSure(size(selected) + size(locked));
    }

    public void setListJobPosition(List<OAContactsJobPositionSelectItem> selected, List<OAContactsJobPositionSelectItem> locked) {
        clear();
        shown = ListUtils.getSelectedListByJobPosition(selected);
        if (locked != null) {
            for (OAContactsJobPositionSelectItem item : locked) addTag(item.getJobPositionDTO().getName(), -1);
        }
        if (selected != null) {
            for (int i = 0; i < selected.size(); i++) addTag(selected.get(i).getJobPositionDTO().getName(), i);
        }
        updateSure(size(selected) + size(locked));
    }

    public void setLabelList(List<OAContactsSelectLabel> selected, List<OAContactsSelectLabel> locked) {
        clear();
        if (locked != null) {
            for (OAContactsSelectLabel item : locked) addTag(item.getLabelDTO().getName(), -1);
        }
        if (selected != null) {
            for (int i = 0; i < selected.size(); i++) addTag(selected.get(i).getLabelDTO().getName(), i);
        }
        updateSure(size(selected) + size(locked));
    }

    public void setJobLevelList(List<OAContactsSelectJobLevel> selected, List<OAContactsSelectJobLevel> locked) {
        clear();
        if (locked != null) {
            for (OAContactsSelectJobLevel item : locked) addTag(item.getJobLevelDTO().getName(), -1);
        }
        if (selected != null) {
            for (int i = 0; i < selected.size(); i++) addTag(selected.get(i).getJobLevelDTO().getName(), i);
        }
        updateSure(size(selected) + size(locked));
    }

    public void setListFlowUserSelected(List<FlowUserItemNode> selected) {
        clear();
        if (selected != null) {
            for (int i = 0; i < selected.size(); i++) addTag(selected.get(i).getTitle(), i);
        }
        updateSure(size(selected));
    }

    private void clear() {
        if (binding != null) binding.llTagContent.removeAllViews();
    }

    /** position -1: a locked entry, shown with the lock mark and not deletable. */
    private void addTag(String text, int position) {
        if (binding == null) return;
        ViewOaContactsMuitiSelectTagBinding tag = ViewOaContactsMuitiSelectTagBinding.inflate(
                LayoutInflater.from(context), binding.llTagContent, false);
        tag.tvTag.setText(text);
        bindChip(tag.getRoot(), tag.ivUnedit, position);
        binding.llTagContent.addView(tag.getRoot());
    }

    private void addAvatar(ContactInfoDTO contact, int position) {
        if (binding == null || contact == null) return;
        ViewOaContactsMuitiSelectPictureBinding picture = ViewOaContactsMuitiSelectPictureBinding.inflate(
                LayoutInflater.from(context), binding.llTagContent, false);
        Glide.with(context).load(contact.getAvatar()).placeholder(R.drawable.user_avatar_icon).into(picture.civAvatar);
        bindChip(picture.getRoot(), picture.ivUnedit, position);
        binding.llTagContent.addView(picture.getRoot());
    }

    private void bindChip(View chip, View lockMark, int position) {
        lockMark.setVisibility(position < 0 ? View.VISIBLE : View.GONE);
        if (position >= 0) {
            chip.setOnClickListener(v -> {
                if (listener == null) return;
                // onDeleteClick always fires. onTvSelectClick follows only if the position lies
                // inside shown, which can hold fewer entries than there are chips.
                listener.onDeleteClick(position);
                if (position < shown.size()) listener.onTvSelectClick(shown.get(position), position);
            });
        }
    }

    private void updateSure(int count) {
        if (binding == null) return;
        // A positive count shows the formatted count, for example 3 with 3 chips; zero shows the
        // plain confirm text.
        binding.mbtSure.setIdleText(count > 0
                ? context.getString(R.string.oa_contacts_selected_format, count) : context.getString(R.string.confirm));
        // State 1 when something is chosen or empty confirms are allowed, otherwise 0.
        binding.mbtSure.updateState(count > 0 || allowEmpty ? 1 : 0);
    }

    private static int size(List<?> list) {
        // A null list counts as 0.
        return list == null ? 0 : list.size();
    }
}
