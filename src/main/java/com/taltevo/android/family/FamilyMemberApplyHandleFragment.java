package com.taltevo.android.family;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.rest.family.ApproveMemberRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.family.ApproveMemberCommand;

/**
 * Route family/member-apply: the family's owner agrees to or refuses a member's application to
 * join the family ("familyId", "memberUid").
 */
public class FamilyMemberApplyHandleFragment extends BaseFragment implements RestCallback {

    public long familyId;
    public long memberUid;
    public Button agreeButton;
    public Button refuseButton;

    public static void actionActivity(Context context, Bundle bundle) {
        FragmentLaunch.launch(context, FamilyMemberApplyHandleFragment.class.getName(), bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            familyId = readLong(args, "familyId");
            memberUid = readLong(args, "memberUid");
        }
    }

    /** Route parameters come as text unless typed, so both forms are read. */
    private static long readLong(Bundle args, String key) {
        Object value = args.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0 : Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        AgreeRefuseClickListener clickListener = new AgreeRefuseClickListener(this);
        agreeButton = new Button(getActivity());
        agreeButton.setText(R.string.agree);
        agreeButton.setOnClickListener(clickListener);
        refuseButton = new Button(getActivity());
        refuseButton.setText(R.string.refuse);
        refuseButton.setOnClickListener(clickListener);
        root.addView(agreeButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(refuseButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // 1 is the approve reply, 2 the reject reply.
        ToastManager.showToastShort(getActivity(), request.getId() == 1 ? R.string.approval_agreed : R.string.activity_has_refused_to);
        if (getActivity() != null) {
            getActivity().finish();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (state == RestRequestBase.RestState.RUNNING) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    /**
     * The agree and refuse buttons of the application screen: agree approves the member at once,
     * refuse asks for a reason first.
     */
    static class AgreeRefuseClickListener extends MildClickListener {

        public final FamilyMemberApplyHandleFragment fragment;

        public AgreeRefuseClickListener(FamilyMemberApplyHandleFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onMildClick(View view) {
            if (view == fragment.agreeButton) {
                ApproveMemberCommand cmd = new ApproveMemberCommand();
                cmd.setId(fragment.familyId);
                cmd.setMemberUid(fragment.memberUid);
                RestRequestBase request = new ApproveMemberRequest(fragment.getActivity(), cmd);
                // Id 1 is what the fragment's callback uses to recognise the approve response.
                request.setId(1);
                request.setRestCallback(fragment);
                fragment.executeRequest(request.call());
            } else if (view == fragment.refuseButton) {
                new ZlInputDialog(fragment.getActivity(), fragment.getString(R.string.club_reject_excuse),
                        fragment.getString(R.string.club_reject_excuse_requrie), "")
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.refuse, new RejectMemberClickListener(this))
                        .show();
            }
        }
    }
}
