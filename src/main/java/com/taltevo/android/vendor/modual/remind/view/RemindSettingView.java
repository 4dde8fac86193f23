package com.taltevo.android.vendor.modual.remind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.remind.RemindFilterSettingBean;
import com.taltevo.android.vendor.modual.remind.adapter.RemindSettingCategoryAdapter;
import com.taltevo.android.vendor.modual.remind.adapter.RemindSettingCreatorAdapter;
import com.taltevo.android.vendor.modual.remind.adapter.RemindSettingTagsAdapter;
import com.taltevo.android.vendor.modual.remind.adapter.RemindSettingTrusteeAdapter;
import com.taltevo.android.vendor.modual.remind.fragment.BaseRemindListFragment;
import com.taltevo.rest.remind.dto.RemindTagsDTO;
import com.taltevo.rest.remind.dto.RemindTrusteesDTO;

import java.util.List;

/**
 * Content of the reminder settings drawer: list or timeline style, the filter (category, creator,
 * tags) and the trustees; actions go to the {@link Callback}.
 */
public class RemindSettingView extends FrameLayout {
    private final RemindSettingCategoryAdapter categoryAdapter = new RemindSettingCategoryAdapter();
    private final RemindSettingCreatorAdapter creatorAdapter = new RemindSettingCreatorAdapter();
    private final RemindSettingTagsAdapter tagsAdapter = new RemindSettingTagsAdapter();
    private final RemindSettingTrusteeAdapter trusteeAdapter = new RemindSettingTrusteeAdapter();
    /**
     * One observer serves three adapters. Only onChanged is overridden, so notifyItem... calls
     * leave the section visibility as it was.
     */
    private final RecyclerView.AdapterDataObserver sectionObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateSections();
        }
    };
    private Callback callback;
    private Long organizationId;
    private Long targetUserId;
    private String targetUserName;
    /**
     * This is set by a tap in any filter list and stays true until setChangeFilter(false) is
     * called.
     */
    private boolean changeFilter;
    private int style;

    public interface Callback {
        void onChangeListStyle(int style);

        void onAddTag();

        void onEditTag(RemindTagsDTO dto);

        void onAddTrustee();

        void onDeleteTrustee(RemindTrusteesDTO dto);
    }

    public RemindSettingView(Context context) {
        this(context, null);
    }

    public RemindSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation attaches to this view. It must come first, because every findViewById below
        // looks in these children.
        LayoutInflater.from(context).inflate(R.layout.layout_remind_settings, this, true);
        setUpList(R.id.recycler_view_category, categoryAdapter);
        setUpList(R.id.recycler_view_creator, creatorAdapter);
        setUpList(R.id.recycler_view_tags, tagsAdapter);
        setUpList(R.id.recycler_view_trustee, trusteeAdapter);
        // chooseStyle updates the marks before it tells the callback, so the drawer already shows
        // the new style.
        findViewById(R.id.btn_list_style).setOnClickListener(v -> chooseStyle(BaseRemindListFragment.LIST_STYLE));
        findViewById(R.id.btn_timeline_style).setOnClickListener(v -> chooseStyle(BaseRemindListFragment.TIME_LINE_STYLE));
        // A filter tap only marks the filter as changed. Whoever reads isChangeFilter applies it.
        categoryAdapter.setOnItemClickListener(source -> setChangeFilter(true));
        creatorAdapter.setOnItemClickListener(type -> setChangeFilter(true));
        tagsAdapter.setOnItemClickListener(new RemindSettingTagsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RemindTagsDTO tag) {
                setChangeFilter(true);
            }

            @Override
            public void onEditClick(RemindTagsDTO tag) {
                // Edit, add and delete go to the callback, and are ignored while no callback is
                // set.
                if (callback != null) {
                    callback.onEditTag(tag);
                }
            }

            @Override
            public void onAddClick() {
                if (callback != null) {
                    callback.onAddTag();
                }
            }
        });
        trusteeAdapter.setCallback(new RemindSettingTrusteeAdapter.Callback() {
            @Override
            public void onDeleteClick(RemindTrusteesDTO model) {
                if (callback != null) {
                    callback.onDeleteTrustee(model);
                }
            }

            @Override
            public void onAddClick() {
                if (callback != null) {
                    callback.onAddTrustee();
                }
            }
        });
        // This runs once here so empty sections start hidden. Later refreshes come only after
        // registerAdapterDataObserver.
        updateSections();
    }

    private void setUpList(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = findViewById(id);
        // Each list gets its own LinearLayoutManager, since a layout manager cannot serve two
        // RecyclerViews.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void chooseStyle(int style) {
        setStyle(style);
        if (callback != null) {
            callback.onChangeListStyle(style);
        }
    }

    /** Sections with nothing to choose from are hidden. */
    private void updateSections() {
        // Only category and creator sections hide when empty. Tags only toggle the show-all
        // button, and trustees are always shown.
        findViewById(R.id.layout_category).setVisibility(categoryAdapter.hasItem() ? VISIBLE : GONE);
        findViewById(R.id.layout_creator).setVisibility(creatorAdapter.hasItem() ? VISIBLE : GONE);
        findViewById(R.id.btn_all_category).setVisibility(categoryAdapter.isNeedShowAll() ? VISIBLE : GONE);
        findViewById(R.id.btn_all_creator).setVisibility(creatorAdapter.isNeedShowAll() ? VISIBLE : GONE);
        findViewById(R.id.btn_all_tags).setVisibility(tagsAdapter.isNeedShowAll() ? VISIBLE : GONE);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setTargetUser(Long targetUserId, String targetUserName) {
        this.targetUserId = targetUserId;
        this.targetUserName = targetUserName;
        // A null name leaves the title empty, because TextView shows null text as empty.
        creatorAdapter.setTargetId(targetUserId);
        ((TextView) findViewById(R.id.tv_title)).setText(targetUserName);
    }

    public void setRemindFilterSettingBean(RemindFilterSettingBean bean) {
        // A null bean clears all three selections.
        categoryAdapter.setSelectedList(bean == null ? null : bean.getSelectedSourceTypeList());
        creatorAdapter.setSelectedList(bean == null ? null : bean.getSelectedCreatorTypeList());
        tagsAdapter.setSelectedList(bean == null ? null : bean.getSelectedTagsList());
        // While the observer is registered, these calls also refresh the section visibility.
        categoryAdapter.notifyDataSetChanged();
        creatorAdapter.notifyDataSetChanged();
        tagsAdapter.notifyDataSetChanged();
    }

    public void setTrusteesDTOS(List<RemindTrusteesDTO> trustees) {
        // The trustee adapter is not observed, so this causes no section update.
        trusteeAdapter.setRemindTrusteesDTOS(trustees);
    }

    /**
     * Any style other than TIME_LINE_STYLE shows as the list style. Unlike the buttons, this does
     * not call the callback.
     */
    public void setStyle(int style) {
        this.style = style;
        boolean timeline = style == BaseRemindListFragment.TIME_LINE_STYLE;
        ((ImageView) findViewById(R.id.check_list)).setVisibility(timeline ? GONE : VISIBLE);
        ((ImageView) findViewById(R.id.check_timeline)).setVisibility(timeline ? VISIBLE : GONE);
        findViewById(R.id.layout_stroke_list).setSelected(!timeline);
        findViewById(R.id.layout_stroke_timeline).setSelected(timeline);
    }

    /**
     * Call this once per unregister. RecyclerView throws IllegalStateException when an observer is
     * registered twice.
     */
    public void registerAdapterDataObserver() {
        categoryAdapter.registerAdapterDataObserver(sectionObserver);
        creatorAdapter.registerAdapterDataObserver(sectionObserver);
        tagsAdapter.registerAdapterDataObserver(sectionObserver);
    }

    /**
     * Call this only after registerAdapterDataObserver. Unregistering an observer that is not
     * registered throws IllegalStateException.
     */
    public void unregisterAdapterDataObserver() {
        categoryAdapter.unregisterAdapterDataObserver(sectionObserver);
        creatorAdapter.unregisterAdapterDataObserver(sectionObserver);
        tagsAdapter.unregisterAdapterDataObserver(sectionObserver);
    }

    public boolean isChangeFilter() {
        return changeFilter;
    }

    public void setChangeFilter(boolean changeFilter) {
        this.changeFilter = changeFilter;
    }
}
