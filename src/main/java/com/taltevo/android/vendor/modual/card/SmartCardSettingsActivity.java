/*
 * Settings screen for the smart card: a header with the auto-open toggle and per-segment switches
 * sits above a list of saved cards that the user can reorder by long-press dragging. onCreate
 * reads the stored user config to decide which options appear, builds the header and both lists,
 * and wires an ItemTouchHelper whose callbacks come back into this activity. Edits only set the
 * autoOpenChanged and cardListChanged flags, although the auto-open preference itself is saved at
 * once. finish then saves the reordered list and posts EventBus events, and it does so only for
 * the parts that changed.
 */
package com.taltevo.android.vendor.modual.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NestedRecyclerView;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.card.adapter.ItemMoveCallBackImpl;
import com.taltevo.android.vendor.modual.card.adapter.ItemMoveHelperApi;
import com.taltevo.android.vendor.modual.card.adapter.SmartCardSettingsAdapter;
import com.taltevo.android.vendor.modual.card.adapter.SmartCardSettingsItemDecoration;
import com.taltevo.android.vendor.modual.card.adapter.SmartCardSwitchAdapter;
import com.taltevo.android.vendor.modual.card.event.CardCollectionEvent;
import com.taltevo.android.vendor.modual.card.event.UpdateSmartCardFuncEvent;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.user.GetUserConfigAfterStartupResponse;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class SmartCardSettingsActivity extends BaseFragmentActivity implements ItemMoveHelperApi {

    public View headerView;
    public TextView autoOpenTipView;
    public View autoOpenLayout;
    public View cardCollectionTipView;
    public RecyclerView recyclerView;
    public SmartCardSettingsAdapter adapter;

    /**
     * Dirty flags read in finish; nothing here clears them, so each kind of change is reported
     * once, when the screen closes.
     */
    public boolean autoOpenChanged;
    public boolean cardListChanged;

    /**
     * Derived in onCreate from the stored config; all three are false unless set there.
     */
    public boolean showAutoOpenOption;
    public boolean showSortOption;
    public boolean forceHideAutoOpen;

    public GetUserConfigAfterStartupResponse userConfig;

    /**
     * Loaded only when sorting is enabled, so it stays null otherwise; the adapter and onItemMoved
     * work on this same list object.
     */
    public List<CardModel> cardList;
    public SwitchCompat autoOpenSwitch;
    public NestedRecyclerView switchRecyclerView;

    public static void actionActivity(Context context) {
        actionActivity(context, false);
    }

    /**
     * The flag travels as an Intent extra and overrides the config: when true, the auto-open row
     * is hidden even if the config asks to show it.
     */
    public static void actionActivity(Context context, boolean forceHideAutoOpenOption) {
        Intent intent = new Intent(context, SmartCardSettingsActivity.class);
        intent.putExtra("forceHideAutoOpenOption", forceHideAutoOpenOption);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        // Runs before super.finish so the list is saved and the events posted while the activity
        // is still alive; a screen closed with no edits posts nothing.
        if (autoOpenChanged) {
            EventBus.getDefault().post(new UpdateSmartCardFuncEvent());
        }
        if (cardListChanged) {
            CardPreferences.saveCardList(cardList);
            EventBus.getDefault().post(new CardCollectionEvent());
        }
        super.finish();
    }

    @Override
    public void onMoveStart(RecyclerView.ViewHolder itemViewHolder) {
        if (null != itemViewHolder && itemViewHolder instanceof SimpleRcvViewHolder) {
            ImageView iv = ((SimpleRcvViewHolder) itemViewHolder).getView(R.id.ic_drag);
            iv.setImageResource(R.drawable.card_setting_list_sort_btn_pressed);
            View v = ((SimpleRcvViewHolder) itemViewHolder).getView(R.id.root);
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.activity_bg));
        }
    }

    @Override
    public void onMoveEnd() {
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        cardListChanged = true;
        if (adapter.haveHeaderView()) {
            Collections.swap(cardList, fromPosition - 1, toPosition - 1);
        } else {
            Collections.swap(cardList, fromPosition, toPosition);
        }
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onClearView(RecyclerView.ViewHolder itemViewHolder) {
        if (null != itemViewHolder && itemViewHolder instanceof SimpleRcvViewHolder) {
            ImageView iv = ((SimpleRcvViewHolder) itemViewHolder).getView(R.id.ic_drag);
            iv.setImageResource(R.drawable.card_setting_list_sort_btn_normal);
            View v = ((SimpleRcvViewHolder) itemViewHolder).getView(R.id.root);
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_white));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_card_settings);
        Intent intent = getIntent();
        this.forceHideAutoOpen = intent.getBooleanExtra("forceHideAutoOpenOption", false);
        this.userConfig = CardPreferences.getUserConfig();
        // A flag counts as on only when its code maps to TrueOrFalseFlag.TRUE; a missing config or
        // missing smart card info leaves both options off.
        this.showAutoOpenOption = userConfig != null && userConfig.getSmartCardInfo() != null && TrueOrFalseFlag.fromCode(userConfig.getSmartCardInfo().getShowCardOpenOption()) == TrueOrFalseFlag.TRUE;
        this.showSortOption = userConfig != null && userConfig.getSmartCardInfo() != null && TrueOrFalseFlag.fromCode(userConfig.getSmartCardInfo().getShowCardSortOption()) == TrueOrFalseFlag.TRUE;
        if (this.showSortOption) {
            this.cardList = CardPreferences.getCardList();
        }
        setTitle(getString(R.string.smartcard_setting, SmartCardUtils.getSmartCardName()));
        String smartCardName = SmartCardUtils.getSmartCardName();
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // cardList is still null here when sorting is disabled.
        adapter = new SmartCardSettingsAdapter(recyclerView, cardList);
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_smart_settings_header, recyclerView, false);
        TextView titleTextView = headerView.findViewById(R.id.tv_auto_open);
        titleTextView.setText(getString(R.string.layout_smart_settings_header_text_0, smartCardName));
        autoOpenLayout = headerView.findViewById(R.id.layout_auto_open);
        autoOpenTipView = headerView.findViewById(R.id.tv_auto_open_tip);
        autoOpenTipView.setText(getString(R.string.layout_smart_settings_header_text_1, smartCardName));
        // The auto-open row needs both the config flag and the absence of the caller's force-hide
        // extra.
        if (this.showAutoOpenOption && !this.forceHideAutoOpen) {
            autoOpenLayout.setVisibility(View.VISIBLE);
            autoOpenTipView.setVisibility(View.VISIBLE);
        } else {
            autoOpenLayout.setVisibility(View.GONE);
            autoOpenTipView.setVisibility(View.GONE);
        }
        cardCollectionTipView = headerView.findViewById(R.id.tv_card_collection_tip);
        // The reorder hint appears only with at least two cards, since a single card has nothing
        // to sort.
        cardCollectionTipView.setVisibility(showSortOption && cardList != null && cardList.size() > 1 ? View.VISIBLE : View.GONE);
        TextView cardSupportTitle = headerView.findViewById(R.id.tv_smart_cart_support_title);
        cardSupportTitle.setText(getString(R.string.layout_smart_settings_header_text_2, smartCardName));
        // Reads the custom-card list when the static IS_CUSTOM_SMART_CARD flag is set, the same
        // choice getQrCode makes, so the switches shown match the segments that go into the code.
        List<SmartCardDisplayConfigModel> segmentDisplay = SmartCardUtils.IS_CUSTOM_SMART_CARD ? CardPreferences.getCustomSmartCardSegmentDisplay() : CardPreferences.getSegmentDisplay();
        cardSupportTitle.setVisibility(CollectionUtils.isNotEmpty(segmentDisplay) ? View.VISIBLE : View.GONE);
        switchRecyclerView = headerView.findViewById(R.id.recycler_switch);
        switchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        switchRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1, ContextCompat.getDrawable(this, R.drawable.layer_list_divider_with_margin_xl), false));
        switchRecyclerView.setNestedScrollingEnabled(false);
        SmartCardSwitchAdapter smartCardSwitchAdapter = new SmartCardSwitchAdapter(segmentDisplay);
        switchRecyclerView.setAdapter(smartCardSwitchAdapter);
        // Toggling any segment switch reuses the autoOpenChanged flag, so finish posts the same
        // update event for segment changes as for the auto-open toggle.
        smartCardSwitchAdapter.setCallback(new SmartCardSwitchAdapter.Callback() {
            @Override
            public void onItemClick() {
                autoOpenChanged = true;
            }
        });

        autoOpenSwitch = headerView.findViewById(R.id.switch_auto_open);
        autoOpenSwitch.setChecked(CardPreferences.isAutoOpen());

        // The header is added before the divider and drag bounds below are computed, because those
        // read the adapter's real start and end positions and haveHeaderView.
        adapter.addHeaderView(headerView);
        final SmartCardSettingsItemDecoration divider = new SmartCardSettingsItemDecoration(
                new ColorDrawable(ContextCompat.getColor(this, R.color.list_divider)),
                new ColorDrawable(ContextCompat.getColor(this, R.color.bg_white)));
        divider.setHeight(1);
        divider.setLeftMargin(DensityUtils.dp2px(this, 16));
        divider.setStartDrawLinePosition(adapter.getRealStartPosition());
        divider.setEndDrawLinePosition(adapter.haveHeaderView() ? adapter.getRealEndIPosition() - 1 : adapter.getRealEndIPosition());
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(adapter);
        final ItemMoveCallBackImpl itemMoveCallBack = new ItemMoveCallBackImpl(this);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemMoveCallBack);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // Gives the move callback the same card position range that the long-click check below
        // uses.
        itemMoveCallBack.setDragStartPosition(adapter.getRealStartPosition());
        itemMoveCallBack.setDragEndPosition(adapter.getRealEndIPosition());
        adapter.setOnLongClickListener(new SmartCardSettingsAdapter.OnLongClickListener() {
            @Override
            public boolean onLongClick(RecyclerView.ViewHolder viewHolder) {
                // Only rows inside the card range start a drag, with a 70 ms vibration as
                // feedback. Returning true consumes the long press; rows outside the range return
                // false.
                if (viewHolder.getAdapterPosition() < adapter.getRealStartPosition() || viewHolder.getAdapterPosition() > adapter.getRealEndIPosition()) {
                } else {
                    itemTouchHelper.startDrag(viewHolder);
                    ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(70);
                    return true;
                }
                return false;
            }
        });
        autoOpenLayout.setOnClickListener(autoOpenClickListener);
    }

    /**
     * Assigned as a field initializer, so it already exists when onCreate attaches it to
     * autoOpenLayout.
     */
    public MildClickListener autoOpenClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            switch (view.getId()) {
                // Only the whole row is wired to this listener. The switch is flipped by hand and
                // the new value saved immediately, while the update event waits for finish.
                case R.id.layout_auto_open:
                    autoOpenChanged = true;
                    autoOpenSwitch.setChecked(!autoOpenSwitch.isChecked());
                    CardPreferences.saveAutoOpen(autoOpenSwitch.isChecked());
                    break;
            }
        }
    };
}
