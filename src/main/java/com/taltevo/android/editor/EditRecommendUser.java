package com.taltevo.android.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.android.vendor.module.rental.activity.RecommenderActivity;
import com.taltevo.android.vendor.module.rental.databinding.LayoutEditorRecommendUserBinding;
import com.taltevo.customsp.rest.rentalv2.RentalRecommendUser;
import com.taltevo.rest.rentalv2.admin.AttachmentConfigDTO;
import com.taltevo.rest.rentalv2.admin.AttachmentType;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommender of a reservation: a click opens the list of recommended users (request code 10);
 * the host passes the chosen name back through {@link #setText}.
 */
public class EditRecommendUser extends EditView {
    public Context context;
    public List<RentalRecommendUser> recommendUsers = new ArrayList<>();
    public LayoutEditorRecommendUserBinding binding;
    public String text;

    public EditRecommendUser(Context context, String tagName, List<AttachmentConfigDTO> attachmentConfigs) {
        super(tagName);
        this.context = context;
        // Collects the users of every config of the recommend-user type. Null configs and null
        // lists are skipped, and duplicates across configs are kept.
        if (attachmentConfigs != null) {
            for (AttachmentConfigDTO config : attachmentConfigs) {
                if (config != null && config.getRecommendUsers() != null
                        && AttachmentType.fromCode(config.getAttachmentType()) == AttachmentType.RECOMMEND_USER) {
                    recommendUsers.addAll(config.getRecommendUsers());
                }
            }
        }
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        // Built once; later calls return the same root.
        if (binding == null) {
            binding = LayoutEditorRecommendUserBinding.inflate(inflater, container, false);
            binding.tvRecommendName.setText("推荐人");
            // Shows a name that was passed in before the view existed.
            if (text != null) {
                binding.tvRecommender.setText(text);
            }
            // The list is turned into JSON on each click, so users added to it later are included.
            binding.getRoot().setOnClickListener(v -> RecommenderActivity.actionActivity(context, GsonHelper.toJson(recommendUsers)));
        }
        return binding.getRoot();
    }

    public void setText(String text) {
        this.text = text;
        if (binding != null) {
            binding.tvRecommender.setText(text);
        }
    }

    @Override
    public String getString() {
        // Null until the host passes a name in.
        return text;
    }

    @Override
    public boolean checkValid() {
        return true;
    }
}
