/*
 * Shows the members of one family in a list and lets the user remove members by long press.
 * actionActivity opens the FragmentLaunch host with this class name and the family id.
 * onViewCreated builds the list and adapter, wires the click handlers and requests the members.
 * The list request (id 1) and the revoke request (id 2) both report to onRestComplete, which
 * refills the list with the current user first or drops the removed row. pendingPosition carries
 * the chosen row from the confirm dialog to the revoke response.
 */
package com.taltevo.android.family;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.contacts.groups.adapter.FamilyMemberAdapter;
import com.taltevo.android.rest.family.ListOwningFamilyMembersRequest;
import com.taltevo.android.rest.family.RevokeMemberRequest;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.family.FamilyMemberDTO;
import com.taltevo.rest.family.ListOwningFamilyMembersCommand;
import com.taltevo.rest.family.ListOwningFamilyMembersRestResponse;
import com.taltevo.rest.family.RevokeMemberCommand;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class FamilyMemberFragment extends BaseFragment implements AdapterView.OnItemLongClickListener, RestCallback {

    /**
     * Extra name under which actionActivity stores the family id; onViewCreated reads the same key
     * from the fragment arguments.
     */
    public static final String KEY_FAMILY_ID = "key_family_id";

    public long familyId;
    {
        familyId = 0;
    }
    public ListView listView;
    public FamilyMemberAdapter adapter;
    /**
     * Stays null until onViewCreated creates it and hands it to the adapter; the response handler
     * then changes it in place and calls notifyDataSetChanged.
     */
    public ArrayList<FamilyMemberDTO> members;
    {
        members = null;
    }
    /**
     * Row index confirmed in the delete dialog; the revoke response removes the entry at this
     * index.
     */
    public int pendingPosition = 0;

    public static void actionActivity(Context context, long id){
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", FamilyMemberFragment.class.getName());
        intent.putExtra(KEY_FAMILY_ID, id);
        context.startActivity(intent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(R.string.left_family_member);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_family_members, container, false);
        listView = root.findViewById(R.id.contacts_family_member_list);
        return root;
    }

    public OnMildItemClickListener itemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Each row holds a FamilyMemberDTO, so a tap opens the detail page for that row's
            // member uid.
            FamilyMemberDTO dto = (FamilyMemberDTO) listView.getItemAtPosition(position);
            //跳转到成员的详情
            FamilyMemberInfoFragment.actionActivity(getActivity(), dto.getMemberUid());
        }
    };

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

        FamilyMemberDTO dto = (FamilyMemberDTO) listView.getItemAtPosition(position);
        final long memberUid = dto.getMemberUid();
        // 自己长按不能踢自己
        if(memberUid == UserInfoCache.getUid()){
            return true;
        }

        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.button_delete)
                .setMessage(R.string.dialog_delete_member_introduce)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The position is stored only on confirm, so cancelling the dialog leaves
                        // pendingPosition and the list untouched.
                        pendingPosition = position;
                        FamilyMemberFragment.this.revokeMember(memberUid);
                    }
                }).create().show();


        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String errorDescription) {
        // Errors leave the list unchanged and are reported as handled.
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The ids set in listMembers (1) and revokeMember (2) pick the branch; any other id falls
        // through and returns true.
        switch (request.getId()){
            case 1: {
                // Clearing first keeps a repeated load from adding duplicate rows.
                members.clear();

                List<FamilyMemberDTO> list = ((ListOwningFamilyMembersRestResponse)response).getResponse();


                //自己要显示在第一个
                //uid 这里得到的是 userId
                long uid = UserInfoCache.getUid();
                // Moves the first entry whose uid matches the current user to the front, e.g. uids
                // [5, 9, 3] with current uid 9 become [9, 5, 3]; with no match the order is left
                // as the server sent it.
                for(int i=0; i<list.size(); i++){
                    long tmp = list.get(i).getMemberUid();
                    if(tmp == uid){
                        FamilyMemberDTO dto = list.remove(i);
                        list.add(0, dto);
                        break;
                    }
                }

                members.addAll(list);
                adapter.notifyDataSetChanged();
                return true;
            }
            case 2: {
                // Removes by index rather than by uid, so it depends on the list not changing
                // between confirm and response.
                members.remove(pendingPosition);
                adapter.notifyDataSetChanged();
                break;
            }
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state){
            case RUNNING: {
                // RUNNING shows the progress indicator; DONE and QUIT both hide it.
                showProgressFromRes(7);
                break;
            }
            case DONE:
            case QUIT: {
                hideProgress();
                break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Falls back to 0 when the arguments carry no family id.
        familyId = getArguments().getLong(KEY_FAMILY_ID, 0L);
        // The list and adapter must exist before listMembers runs, because onRestComplete clears
        // and fills members.
        members = new ArrayList<>();
        adapter = new FamilyMemberAdapter(getActivity(), members);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnItemLongClickListener(this);

        listMembers(familyId);
    }

    /**
     * 获取家庭的所有成员
     * @param id 家庭ID
     */
    private void listMembers(long id){
        // Builds the member list request for the given family and tags it with id 1 so
        // onRestComplete can tell it apart.
        ListOwningFamilyMembersCommand cmd = new ListOwningFamilyMembersCommand();
        cmd.setId(id);
        ListOwningFamilyMembersRequest request = new ListOwningFamilyMembersRequest(getActivity(), cmd);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * 剔除家庭成员
     * @param uid 被剔除的成员
     */
    private void revokeMember(long uid){
        // Uses the familyId field with the chosen member uid and tags the request with id 2, the
        // branch that drops pendingPosition.
        RevokeMemberCommand cmd = new RevokeMemberCommand();
        cmd.setId(familyId);
        cmd.setMemberUid(uid);
        RevokeMemberRequest request = new RevokeMemberRequest(getActivity(), cmd);
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

}
