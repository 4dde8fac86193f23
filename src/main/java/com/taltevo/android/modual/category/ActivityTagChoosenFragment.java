/*
 * Lets the user pick one activity category and hands the choice back to the calling screen as an
 * activity result. buildIntent packs the pre-checked id, action type and title into an intent for
 * FragmentLaunch, and onCreateView reads them back. onViewCreated fills the list, adding a leading
 * "all" entry in ACTION_TYPE_ALL mode, then fetches the categories for the current namespace and
 * community. Tapping a row returns that row's id and name under KEY_ACTIVITY_CATEGORY_ID and
 * KEY_ACTIVITY_CATEGORY_NAME and closes the hosting activity.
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
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.category.adapter.CategoryAdapter;
import com.taltevo.android.rest.activity.ListActivityCategoriesRequest;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.ListActivityCategoriesCommand;
import com.taltevo.customsp.rest.customsp.activity.ActivityListActivityCategoriesRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.category.CategoryDTO;

import java.util.ArrayList;
import java.util.List;

public class ActivityTagChoosenFragment extends BaseFragment {

	public ListView listView;
	public static final String KEY_ACTIVITY_CATEGORY_ID = "key_activity_category_id";
	public static final String KEY_ACTIVITY_CATEGORY_NAME = "key_activity_category_name";

	public static final int ACTION_TYPE_ALL = 1;
	public static final int ACTION_TYPE_COMMON = 2;

	/**
	 * Holds ACTION_TYPE_ALL or ACTION_TYPE_COMMON; in this class only ACTION_TYPE_ALL changes what
	 * is shown, by adding the "all" row.
	 */
	public int actionType = 2;

	/**
	 * Id of the synthetic "all" row, so a result id of -1 means that row was tapped.
	 */
	public static Long ALL_CATEGORY_ID = -1l;
	public static CategoryDTO allCategory;
	public ArrayList<CategoryDTO> categories = new ArrayList<CategoryDTO>();
	public CategoryAdapter adapter;

	private static final String KEY_CHECKED_CATEGORY_ID = "key_checked_category_id";
	public long checkedCategoryId = ALL_CATEGORY_ID;

	private static final String KEY_ACTION_TYPE = "key_action_type";

	public static final String TITLE_NAME = "title_name";

	static {
		// Built once when the class loads and shared by every instance, so the application context
		// must already be available the first time this class is used.
		allCategory = new CategoryDTO();
		allCategory.setId(ALL_CATEGORY_ID);
		allCategory.setName(ModuleApplication.getContext().getString(R.string.topic_send_target_all));
	}

	public ActivityTagChoosenFragment() {
		String categoryName = ModuleApplication.getContext().getString(R.string.activity_tag);
	}

	public static Intent buildIntent(Context context, long checkedCategoryId, int actionType, String title) {
		Intent intent = new Intent(context, FragmentLaunch.class);
		intent.putExtra(KEY_CHECKED_CATEGORY_ID, checkedCategoryId);
		intent.putExtra("fragmentName", ActivityTagChoosenFragment.class.getName());
		intent.putExtra(KEY_ACTION_TYPE, actionType);
		intent.putExtra(TITLE_NAME, title);
		return intent;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_shots, container, false);
		listView = (ListView) view.findViewById(R.id.list_shots);
		// Reads back the extras written by buildIntent; when they are missing, the checked id
		// falls back to 0 and the action type to ACTION_TYPE_COMMON.
		checkedCategoryId = getActivity().getIntent().getLongExtra(KEY_CHECKED_CATEGORY_ID, 0);
		actionType = getActivity().getIntent().getIntExtra(KEY_ACTION_TYPE, 2);
		String tilte = getActivity().getIntent().getStringExtra(TITLE_NAME);
		setTitle(tilte);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Adding the "all" row before the request starts keeps it at position 0, because server
		// results are only ever appended after it.
		if (actionType == ACTION_TYPE_ALL) {
			categories.add(allCategory);
		}

		adapter = new CategoryAdapter(getActivity(), categories);
		// Passes the pre-checked id to the adapter so it can mark the matching row.
		adapter.setCheckId(checkedCategoryId);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);

		ListActivityCategoriesCommand command = new ListActivityCategoriesCommand();
		command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
		command.setCommunityFlagId(CommunityHelper.getCommunityId());
		ListActivityCategoriesRequest request = new ListActivityCategoriesRequest(getActivity(), command);
		request.setRestCallback(new RestCallback() {
			@Override
			public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

				ActivityListActivityCategoriesRestResponse response1 = (ActivityListActivityCategoriesRestResponse) response;
				List<CategoryDTO> categories1 = response1.getResponse().getActivityCategories();
				// A null or empty response leaves the list unchanged, so an ACTION_TYPE_ALL screen
				// then shows only the "all" row.
				if (categories1 != null && categories1.size() > 0)
				{
					categories.addAll(categories1);
					adapter.notifyDataSetChanged();
				}

				return true;
			}

			@Override
			public boolean onRestError(RestRequestBase request, int error, String restResponseBase) {
				return false;
			}

			@Override
			public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

			}
		});
		executeRequest(request.call());
	}

	public OnMildItemClickListener itemClickListener = new OnMildItemClickListener() {
		@Override
		public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The CategoryDTO comes straight from the list, so tapping the "all" row returns id -1
			// with its localized name.
			CategoryDTO category = (CategoryDTO) listView.getItemAtPosition(position);
			Intent data = new Intent();
			Bundle bundle = new Bundle();
			bundle.putLong(KEY_ACTIVITY_CATEGORY_ID, category.getId());
			bundle.putString(KEY_ACTIVITY_CATEGORY_NAME, category.getName());
			data.putExtras(bundle);
			// The result goes to the activity that started FragmentLaunch with this intent;
			// finish() then closes the picker.
			getActivity().setResult(Activity.RESULT_OK, data);
			getActivity().finish();
		}
	};

}
