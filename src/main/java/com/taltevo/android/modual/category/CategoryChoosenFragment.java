/*
 * Shows a list of categories to pick from and returns the chosen one's id and name as an activity
 * result. The launch intent selects the mode: ACTION_TYPE_GROUPS fetches interest categories, and
 * ACTION_TYPE_CHILDREN fetches the children of a parent id. onViewCreated reads the extras and
 * builds the adapter and the loading footer. onActivityCreated, which Android calls afterwards,
 * then sends a request whose id is the mode constant. The fragment is itself the RestCallback:
 * onRestComplete uses that id to append the results, and the state and error callbacks drive the
 * footer.
 */
package com.taltevo.android.modual.category;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.category.adapter.CategoryAdapter;
import com.taltevo.android.rest.category.ListChildrenRequest;
import com.taltevo.android.rest.category.ListInterestCategoriesRequest;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.category.CategoryDTO;
import com.taltevo.rest.category.ListCategoryCommand;
import com.taltevo.rest.category.ListCategoryV2Command;
import com.taltevo.rest.category.ListChildrenRestResponse;
import com.taltevo.rest.category.ListInterestCategoriesRestResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CategoryChoosenFragment extends BaseFragment implements RestCallback {

	public static final String KEY_ACTION_TYPE = "key_action_type";
	public static final String KEY_PARENT_ID = "key_parent_id";
	public static final String KEY_SHOW_ALL_CATEGORY_OPTION = "key_show_all_category_option";
	public static final String KEY_CHECKED_CATEGORY_ID = "key_checked_category_id";
	public static final String KEY_CATEGORY_ID = "key_category_id";
	public static final String KEY_CATEGORY_NAME = "key_category_name";

	/**
	 * These values double as request ids, which is how onRestComplete tells the two requests
	 * apart.
	 */
	public static final int ACTION_TYPE_GROUPS = 1;
	public static final int ACTION_TYPE_CHILDREN = 2;

	public static Long ALL_CATEGORY_ID = -1l;
	public static CategoryDTO allCategory;
	/**
	 * Only used in ACTION_TYPE_CHILDREN mode, where it is sent as the parent of the categories to
	 * list.
	 */
	public long parentId = 0;
	public int actionType;

	public long checkedCategoryId = ALL_CATEGORY_ID;

	public ArrayList<CategoryDTO> categories = new ArrayList<CategoryDTO>();
	public ListView listView;
	public CategoryAdapter adapter;
	public LoadingFooter footer;
	public boolean showAllOption;

	static {
		// A single row shared by every instance and created when the class loads, so the
		// application context must exist before the class is first used; its -1 id marks the "all"
		// choice.
		allCategory = new CategoryDTO();
		allCategory.setId(ALL_CATEGORY_ID);
		allCategory.setName(ModuleApplication.getContext().getString(R.string.topic_send_target_all));
	}

	public static Intent buildIntent(Context context, int actionType, long parentId, Long checkedCategoryId, boolean showAllOption) {
		Intent intent = new Intent(context, FragmentLaunch.class);
		intent.putExtra("fragmentName", CategoryChoosenFragment.class.getName());
		intent.putExtra(KEY_ACTION_TYPE, actionType);
		intent.putExtra(KEY_PARENT_ID, parentId);
		intent.putExtra(KEY_CHECKED_CATEGORY_ID, checkedCategoryId);
		intent.putExtra(KEY_SHOW_ALL_CATEGORY_OPTION, showAllOption);
		return intent;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// actionType is already set by onViewCreated, which runs before this callback, so the
		// switch sees the launch mode; any other value sends no request.
		switch (actionType) {
			case ACTION_TYPE_CHILDREN:
				requestChildCategories(parentId);
				break;

			case ACTION_TYPE_GROUPS:
				listInterestCategories();
				break;

			default:
				break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_category_choosen, container, false);
		listView = (ListView) view.findViewById(R.id.list_categories);
		// Default title for the group chooser; onViewCreated runs after this and replaces it with
		// the filter title when the "all" option is shown.
		setTitle(R.string.category_choose_group);
		return view;
	}

	@Override
	public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
		// Each request method sets the request id to its mode constant before sending, so the id
		// selects how the response is read.
		switch (request.getId()) {
			case ACTION_TYPE_GROUPS:
				if (request instanceof ListInterestCategoriesRequest && response != null && response instanceof ListInterestCategoriesRestResponse) {
					ListInterestCategoriesRestResponse response1 = (ListInterestCategoriesRestResponse) response;
					if (response1.getResponse() != null) {
						List<CategoryDTO> categories1 = response1.getResponse();
						// New results are appended after the optional "all" row, which therefore
						// stays first.
						categories.addAll(categories1);
						adapter.notifyDataSetChanged();
					}
				}
				break;

			case ACTION_TYPE_CHILDREN:
				ListChildrenRestResponse response1 = (ListChildrenRestResponse) response;
				List<CategoryDTO> categories1 = response1.getResponse();
				if (categories1 == null) {
					break;
				}
				// Highest default order first; a missing order counts as 0.
				Collections.sort(categories1, new Comparator<CategoryDTO>() {
					@Override
					public int compare(CategoryDTO lhs, CategoryDTO rhs) {
						// Example: lhs with a null order and rhs with order 3 give 3 - 0 = 3,
						// which is positive, so lhs sorts after rhs.
						return (rhs.getDefaultOrder() == null ? 0 : rhs.getDefaultOrder()) - (lhs.getDefaultOrder() == null ? 0 : lhs.getDefaultOrder());
					}
				});
				categories.addAll(categories1);
				adapter.notifyDataSetChanged();
				break;

			default:
				break;

		}

		return true;
	}

	@Override
	public boolean onRestError(RestRequestBase request, int error, String restResponseBase) {
		// Any failed request puts the footer into its error state; the list keeps whatever rows it
		// already holds.
		footer.setState(LoadingFooter.State.Error);
		return true;
	}

	@Override
	public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
		// RUNNING shows the loading footer, DONE and QUIT return it to idle, and any other state
		// leaves it as it is.
		switch (state) {
			case RUNNING:
				footer.setState(LoadingFooter.State.Loading);
				break;

			case DONE:
			case QUIT:
				footer.setState(LoadingFooter.State.Idle);
				break;

			default:
				break;
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Intent intent = getActivity().getIntent();
		actionType = intent.getIntExtra(KEY_ACTION_TYPE, ACTION_TYPE_GROUPS);
		parentId = intent.getLongExtra(KEY_PARENT_ID, 0);
		showAllOption = getActivity().getIntent().getBooleanExtra(KEY_SHOW_ALL_CATEGORY_OPTION, false);
		// The checked id falls back to 0 when the extra is absent, and the mode falls back to
		// ACTION_TYPE_GROUPS.
		checkedCategoryId = getActivity().getIntent().getLongExtra(KEY_CHECKED_CATEGORY_ID, 0);
		// Showing the "all" option also switches the title to the filter text and puts the "all"
		// row first.
		if (showAllOption){
			setTitle(R.string.category_filter);
			categories.add(allCategory);
		}

		// Create footer for list.
		footer = new LoadingFooter(getActivity());
		// The footer is added before setAdapter, which older Android versions require for footer
		// views, and it becomes one extra row after the categories.
		listView.addFooterView(footer.getView());

		adapter = new CategoryAdapter(getActivity(), categories);
		adapter.setCheckId(checkedCategoryId);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnMildItemClickListener() {
			@Override
			public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The footer row sits at index categories.size(); for example, with 4 categories a
				// tap at position 4 returns without setting a result.
				if (position >= categories.size()) {
					return;
				}
				CategoryDTO category = adapter.getItem(position);
				Intent data = new Intent();
				Bundle bundle = new Bundle();
				// Tapping the "all" row returns id -1 under KEY_CATEGORY_ID.
				bundle.putLong(KEY_CATEGORY_ID, category.getId());
				bundle.putString(KEY_CATEGORY_NAME, category.getName());
				data.putExtras(bundle);
				getActivity().setResult(Activity.RESULT_OK, data);
				getActivity().finish();
			}
		});
	}

	/**
	 * Asks for the categories under parentId in the current namespace; the response arrives in
	 * onRestComplete under ACTION_TYPE_CHILDREN.
	 */
	private void requestChildCategories(long parentId) {
		ListCategoryCommand cmd = new ListCategoryCommand();
		cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
		cmd.setParentId(parentId);
		ListChildrenRequest req = new ListChildrenRequest(getActivity(), cmd);
		req.setId(ACTION_TYPE_CHILDREN);
		req.setRestCallback(this);
		executeRequest(req.call());
	}

	/**
	 * Lists the interest categories for the current namespace; the response is handled under
	 * ACTION_TYPE_GROUPS.
	 */
	private void listInterestCategories() {
		ListCategoryV2Command cmd = new ListCategoryV2Command();
		cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
		ListInterestCategoriesRequest request = new ListInterestCategoriesRequest(getActivity(), cmd);
		request.setId(ACTION_TYPE_GROUPS);
		request.setRestCallback(this);
		executeRequest(request.call());
	}

}
