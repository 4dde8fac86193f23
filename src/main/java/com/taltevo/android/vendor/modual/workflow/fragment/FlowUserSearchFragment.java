/*
 * Lets the user search a list of candidate users by title, change which of them are selected and
 * confirm the selection. newBuilder packs the source list, current selection and optional parent
 * node as JSON into panel arguments, and initViews decodes them into sourceNodes, selectedNodes
 * and parentNode before wiring the views. Each edit stores the text in keyword and reschedules
 * searchRunnable, which filters sourceNodes and gives the adapter either type groups or a flat
 * list. Selection changes travel as FlowUserChangeSelectedEvent JSON, which this fragment also
 * receives to resync the bottom bar and adapter.
 */
package com.taltevo.android.vendor.modual.workflow.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.taltevo.android.R;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.oa.contacts.ContactPreferences;
import com.taltevo.android.oa.contacts.bean.OAWaterMarkText;
import com.taltevo.android.oa.contacts.view.OAContactsMultiSelectBottom;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.workflow.adapter.FlowUserSearchAdapter;
import com.taltevo.android.vendor.modual.workflow.adapter.FlowUserSelectionCallback;
import com.taltevo.android.vendor.modual.workflow.adapter.provider.node.FlowUserItemGroupNode;
import com.taltevo.android.vendor.modual.workflow.adapter.provider.node.FlowUserItemNode;
import com.taltevo.android.vendor.modual.workflow.adapter.provider.node.FlowUserSearchItemGroupNode;
import com.taltevo.android.vendor.modual.workflow.event.FlowUserChangeSelectedEvent;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlowUserSearchFragment extends BasePanelFullFragment {
    public static final int defaultFlag = 0;

    /**
     * Each argument is stored as a JSON string under a key that initViews reads back
     * ("sourceData", "selectedData", "parentData"), so a key renamed here must be renamed there
     * too.
     */
    public static BasePanelFullFragment.Builder newBuilder(List<FlowUserItemNode> sourceList, List<FlowUserItemNode> selectedList, FlowUserItemNode parentNode) {
        Bundle bundle = new Bundle();
        bundle.putString("sourceData", GsonHelper.toJson(sourceList));
        bundle.putString("selectedData", GsonHelper.toJson(selectedList));
        bundle.putString("parentData", GsonHelper.toJson(parentNode));
        return new BasePanelFullFragment.Builder()
                .setPanelArguments(bundle)
                .setPanelClassName(FlowUserSearchFragment.class.getName());
    }

    public EditText searchEdit;
    public View clearButton;
    public RecyclerView resultList;
    public FlowUserSearchAdapter searchAdapter;
    //当前的父节点
    public FlowUserItemNode parentNode;
    //当前源
    public List<FlowUserItemNode> sourceNodes = new ArrayList<>();
    //当前已选
    public List<FlowUserItemNode> selectedNodes = new ArrayList<>();
    //匹配的源
    public List<BaseNode> resultNodes = new ArrayList<>();

    /**
     * Shown only when a non-empty keyword matches nothing; hidden while the keyword is empty.
     */
    public View emptyView;

    /**
     * Bottom bar listing the current selection, whose more, delete and confirm actions are handled
     * in initViews.
     */
    public OAContactsMultiSelectBottom multiSelectBottom;

    @Override
    public PanelTitleView createTitleView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_flow_user_search_fragment;
    }

    @Override
    public void onPanelShown() {
    }

    @Override
    public void onPanelHidden() {

    }

    @Override
    public void initViews() {
        // A null or empty decoded list is skipped, leaving sourceNodes and selectedNodes as empty
        // lists, so later loops never see null.
        List<FlowUserItemNode> sourceList = (List<FlowUserItemNode>) GsonHelper.fromJson(getArguments().getString("sourceData"), new TypeToken<List<FlowUserItemNode>>() {
        }.getType());
        if (CollectionUtils.isNotEmpty(sourceList)) {
            sourceNodes.addAll(sourceList);
        }
        List<FlowUserItemNode> selectedList = (List<FlowUserItemNode>) GsonHelper.fromJson(getArguments().getString("selectedData"), new TypeToken<List<FlowUserItemNode>>() {
        }.getType());
        if (CollectionUtils.isNotEmpty(selectedList)) {
            selectedNodes.addAll(selectedList);
        }
        String parentDataStr = getArguments().getString("parentData");
        // parentNode stays null when no parent JSON was given, and searchRunnable uses that null
        // to choose grouped results.
        if (!Utils.isNullString(parentDataStr)) {
            parentNode = GsonHelper.fromJson(parentDataStr, FlowUserItemNode.class);
        }
        EditText searchEdit = (EditText) getViewById(R.id.edt_search);
        this.searchEdit = searchEdit;
        ViewTreeObserver viewTreeObserver = searchEdit.getViewTreeObserver();
        // The listener removes itself on the first pre-draw, so the keyboard opens once, just as
        // the field is about to appear; returning true lets that frame draw.
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                searchEdit.getViewTreeObserver().removeOnPreDrawListener(this);
                SmileyUtils.showKeyBoard(getContext(), searchEdit);
                return true;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while there is text.
                clearButton.setVisibility(TextUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
                keyword = editable.toString();
                // Debounces the search: each change cancels the pending run and schedules a new
                // one 300 ms out, so typing "abc" quickly runs a single search for "abc" 300 ms
                // after the last key.
                searchEdit.removeCallbacks(searchRunnable);
                searchEdit.postDelayed(searchRunnable, 300);
            }
        });

        View clearButton = getViewById(R.id.iv_clear);
        this.clearButton = clearButton;
        clearButton.setOnClickListener(clickListener);
        getViewById(R.id.tv_cancel).setOnClickListener(clickListener);

        resultList = (RecyclerView) getViewById(R.id.recycler_view);
        resultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag on the results hides the keyboard so it does not cover the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    SmileyUtils.hideSoftInput(getContext(), searchEdit);
                }
            }
        });
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the same sourceNodes and selectedNodes objects; selectedNodes is only
        // ever cleared and refilled, never reassigned, so this reference remains the list the
        // fragment updates.
        searchAdapter = new FlowUserSearchAdapter(sourceNodes, selectedNodes, new FlowUserSelectionCallback() {
            // Because this fragment is registered on EventBus, its own
            // onFlowUserChangeSelectedEvent also receives this post and refreshes the bottom bar
            // and the list.
            @Override
            public void onChangeSelected() {
                //通知已选数据变化
                EventBus.getDefault().post(new FlowUserChangeSelectedEvent(GsonHelper.toJson(selectedNodes)));
            }

            @Override
            public void onNext(FlowUserItemNode node) {

            }
        });
        resultList.setAdapter(searchAdapter);

        emptyView = getViewById(R.id.layout_empty_data);
        // Applies the stored watermark at setup; later OAWaterMarkText events replace it through
        // getWaterMarkText.
        ContactHelper.setWaterMarkText(ContactPreferences.getWatermark(), resultList);

        LinearLayout root = (LinearLayout) getViewById(R.id.root);
        multiSelectBottom = new OAContactsMultiSelectBottom(getContext(), false);
        // The bottom bar is appended as the last child of the root LinearLayout and starts out
        // showing the passed-in selection.
        root.addView(multiSelectBottom.getView(root));
        multiSelectBottom.setListFlowUserSelected(selectedNodes);
        multiSelectBottom.setOnMoreClickListener(new OAContactsMultiSelectBottom.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                // Opens the selected-users panel in a non-draggable full dialog, passing the
                // current selection to its builder.
                PanelFullDialog.Builder builder = new PanelFullDialog.Builder(getActivity());
                builder.setDraggable(false);
                builder.setPanelFragmentBuilder(FlowUserSelectedFragment.newBuilder(selectedNodes));
                builder.show();
            }

            @Override
            public void onDeleteClick(int position) {
                // Removes the entry at the position the bottom bar reports, then posts the new
                // selection, so the subscriber below resynchronises the bar and the adapter.
                selectedNodes.remove(position);
                EventBus.getDefault().post(new FlowUserChangeSelectedEvent(GsonHelper.toJson(selectedNodes)));
            }

            @Override
            public void onSureClick() {
                // Returns the selection as JSON under "selectedList" with RESULT_OK and finishes
                // the host activity. Nothing happens if the activity is already finishing.
                if (!isActivityFinishing()) {
                    Intent intent = new Intent();
                    intent.putExtra("selectedList", GsonHelper.toJson(selectedNodes));
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWaterMarkText(OAWaterMarkText oaWaterMarkText) {
        // Events can arrive after the fragment is detached or while the activity is closing, and
        // this check keeps resultList untouched in those cases.
        if (!isActivityFinishing() && isAdded()) {
            ContactHelper.setWaterMarkText(oaWaterMarkText.getWaterMark(), resultList);
        }
    }

    /**
     * Latest text from the search field. afterTextChanged writes it and searchRunnable reads it
     * when it runs.
     */
    public String keyword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded by isRegistered so the fragment is registered at most once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancels a search still waiting out its 300 ms delay, so it cannot run against views that
        // are gone.
        searchEdit.removeCallbacks(searchRunnable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlowUserChangeSelectedEvent(FlowUserChangeSelectedEvent event) {
        if (event != null) {
            // Replaces the selection in place with the event's list; a null or empty decoded list
            // leaves selectedNodes empty rather than null.
            List<FlowUserItemNode> selectedList = (List<FlowUserItemNode>) GsonHelper.fromJson(event.getJsonData(), new TypeToken<List<FlowUserItemNode>>() {
            }.getType());
            if (CollectionUtils.isNotEmpty(selectedList)) {
                selectedNodes.clear();
                selectedNodes.addAll(selectedList);
            } else {
                selectedNodes.clear();
            }
            if (multiSelectBottom != null) {
                multiSelectBottom.setListFlowUserSelected(selectedNodes);
            }
            //刷新
            if (searchAdapter != null) {
                // A full refresh, because the event carries the whole selection and not which rows
                // changed.
                searchAdapter.notifyDataSetChanged();
            }
        }
    }

    public Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run rebuilds the results from scratch, so groups or matches from an earlier
            // keyword never carry over.
            resultNodes.clear();
            // An empty keyword, for example after the clear button, hides both the list and the
            // empty view and clears the adapter, so neither results nor the no-data state appear.
            if (TextUtils.isEmpty(keyword)) {
                emptyView.setVisibility(View.INVISIBLE);
                resultList.setVisibility(View.INVISIBLE);
                searchAdapter.setList(null);
            } else {
                List<FlowUserItemNode> matchNodes = new ArrayList<>();
                for (FlowUserItemNode itemNode : sourceNodes) {
                    // Matching is a case-sensitive substring test on the title, and a node with a
                    // null title never matches.
                    if (itemNode.getTitle() != null && itemNode.getTitle().contains(keyword)) {
                        matchNodes.add(itemNode);
                    }
                }
                // Without a parent node, matches are grouped by type. For example, matches A (type
                // X), B (type Y) and C (type X) become groups X{A, C} and Y{B}, first in order of
                // first appearance and then sorted.
                if (parentNode == null) {
                    //没有父节点，按类型分组
                    if (CollectionUtils.isNotEmpty(matchNodes)) {
                        //需要重新分组
                        for (FlowUserItemNode node : matchNodes) {
                            if (node == null) {
                                continue;
                            }
                            if (CollectionUtils.isEmpty(resultNodes)) {
                                FlowUserSearchItemGroupNode groupNode = new FlowUserSearchItemGroupNode(node.getSelectionType());
                                groupNode.addChild(node);
                                resultNodes.add(groupNode);
                            } else {
                                boolean added = false;
                                for (BaseNode baseNode : resultNodes) {
                                    // The cast holds because, after the clear at the top, this
                                    // branch only ever adds FlowUserSearchItemGroupNode entries to
                                    // resultNodes.
                                    FlowUserSearchItemGroupNode groupNode = (FlowUserSearchItemGroupNode) baseNode;
                                    // A node joins the first group whose type equals change2Type
                                    // of the node's selection type; if no group matches, a new
                                    // group is created below.
                                    if (groupNode.getType() == FlowUserItemGroupNode.change2Type(node.getSelectionType())) {
                                        //匹配到对应类型,添加到当前类型
                                        groupNode.addChild(node);
                                        added = true;
                                        break;
                                    }
                                }
                                if (!added) {
                                    //说明没有添加，需要新建一个
                                    FlowUserSearchItemGroupNode groupNode = new FlowUserSearchItemGroupNode(node.getSelectionType());
                                    groupNode.addChild(node);
                                    resultNodes.add(groupNode);
                                }
                            }
                        }
                        //对最终结果分组排序
                        Collections.sort(resultNodes, new Comparator<BaseNode>() {
                            @Override
                            public int compare(BaseNode o1, BaseNode o2) {
                                // Groups are ordered by the ordinal of their Type enum. Pairs that
                                // are not groups, or that lack a type, compare equal, and because
                                // Collections.sort is stable they keep their insertion order.
                                if (!(o1 instanceof FlowUserSearchItemGroupNode) || !(o2 instanceof FlowUserSearchItemGroupNode)) {
                                    return 0;
                                }
                                FlowUserItemGroupNode.Type type1 = ((FlowUserSearchItemGroupNode) o1).getType();
                                FlowUserItemGroupNode.Type type2 = ((FlowUserSearchItemGroupNode) o2).getType();
                                if (type1 == null || type2 == null) {
                                    return 0;
                                }
                                return Integer.compare(type1.ordinal(), type2.ordinal());
                            }
                        });
                    }
                } else {
                    //有父节点，直接添加匹配结果
                    resultNodes.addAll(matchNodes);
                }
                // With a parent node the matches were added flat, without groups. In both cases
                // the adapter gets resultNodes, and either the list or the empty view is shown
                // depending on whether anything matched.
                searchAdapter.setList(resultNodes);
                if (CollectionUtils.isNotEmpty(resultNodes)) {
                    emptyView.setVisibility(View.INVISIBLE);
                    resultList.setVisibility(View.VISIBLE);
                } else {
                    resultList.setVisibility(View.INVISIBLE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.iv_clear:
                    // Setting null text fires afterTextChanged with an empty string, which hides
                    // this button and schedules a search that hides both result views.
                    searchEdit.setText(null);
                    break;
                case R.id.tv_cancel:
                    // Cancel closes the panel through closeDialog and, unlike onSureClick, sets no
                    // activity result.
                    closeDialog();
                    break;
            }
        }
    };
}
