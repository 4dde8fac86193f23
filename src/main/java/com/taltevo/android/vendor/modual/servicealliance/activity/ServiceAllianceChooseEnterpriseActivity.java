package com.taltevo.android.vendor.modual.servicealliance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.EditorActionListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder;
import com.taltevo.android.vendor.modual.servicealliance.adapter.ServiceAllianceChooseEnterpriseAdapter;
import com.taltevo.android.vendor.modual.servicealliance.rest.SearchEnterpriseCustomerWithoutAuthRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.propertymgr.rest.customer.EnterpriseCustomerDTO;
import com.taltevo.propertymgr.rest.customer.SearchEnterpriseCustomerCommand;
import com.taltevo.propertymgr.rest.propertymgr.customer.CustomerSearchEnterpriseCustomerRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.List;
import java.util.Map;

/**
 * Picks an enterprise customer by name; the choice goes back as JSON under "EnterpriseDTO"
 * (see CallbackForwarder).
 */
public class ServiceAllianceChooseEnterpriseActivity extends BaseFragmentActivity implements RestCallback {
    public static final String KEY_COMMUNITY_ID = "communityId";

    public Long communityId;
    public EditText searchEdit;
    public ServiceAllianceChooseEnterpriseAdapter adapter;

    public static Intent buildIntent(Context context, Long communityId) {
        Intent intent = new Intent(context, ServiceAllianceChooseEnterpriseActivity.class);
        intent.putExtra(KEY_COMMUNITY_ID, communityId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null or absent id reads back as 0.
        communityId = getIntent().getLongExtra(KEY_COMMUNITY_ID, 0L);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtils.dp2px(this, 16);
        searchEdit = new EditText(this);
        searchEdit.setSingleLine(true);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchEdit.setPadding(padding, padding, padding, padding);
        root.addView(searchEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ServiceAllianceChooseEnterpriseAdapter();
        adapter.setOnClickCallback(new CallbackForwarder(this));
        recyclerView.setAdapter(adapter);
        // A height of 0 with weight 1 lets the list take all the space below the search box.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        searchEdit.setOnEditorActionListener(new EditorActionListener(this));
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a new request. Answers to older text are dropped in
                // onRestComplete. The text is trimmed the same way there, so the comparison
                // matches.
                search(s.toString().trim());
            }
        });
        // Searches once with an empty keyword before anything is typed.
        search("");
    }

    public void search(String keyword) {
        SearchEnterpriseCustomerCommand cmd = new SearchEnterpriseCustomerCommand();
        cmd.setKeyword(keyword);
        SearchEnterpriseCustomerWithoutAuthRequest request = new SearchEnterpriseCustomerWithoutAuthRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Only the answer to the current text is shown.
        String keyword = ((SearchEnterpriseCustomerWithoutAuthRequest) request).getKeyWord();
        // Answers can arrive out of order. Any answer whose keyword differs from the current
        // trimmed text, or is null, is ignored without touching the list.
        if (keyword == null || !keyword.equals(searchEdit.getText().toString().trim())) {
            return true;
        }
        // Gets null when the response is missing or holds no list.
        adapter.setData(parseEnterprises(((CustomerSearchEnterpriseCustomerRestResponse) response).getResponse()));
        return true;
    }

    /** The response is untyped: a list of enterprises, or an object holding one. */
    private static List<EnterpriseCustomerDTO> parseEnterprises(Object response) {
        if (response == null) {
            return null;
        }
        // The untyped response is turned back into a JSON tree so its shape can be checked before
        // binding.
        JsonElement tree = GsonHelper.gson.toJsonTree(response);
        if (tree.isJsonObject()) {
            // Takes the first array-valued member. For {"total":2,"list":[...]} that is the "list"
            // array. If no member is an array, the tree stays an object and null is returned.
            for (Map.Entry<String, JsonElement> entry : tree.getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonArray()) {
                    tree = entry.getValue();
                    break;
                }
            }
        }
        if (!tree.isJsonArray()) {
            return null;
        }
        return GsonHelper.gson.fromJson(tree, new TypeToken<List<EnterpriseCustomerDTO>>() {
        }.getType());
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // Returns false, so the error is not reported as handled here.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
