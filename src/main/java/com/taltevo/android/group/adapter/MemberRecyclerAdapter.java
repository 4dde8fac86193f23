/*
 * Shows a club's members in a RecyclerView, with a search header at position 0, member and
 * section-title rows after it, and a load-more footer at the last position, so a data index is
 * always the adapter position minus one. getItemViewType picks the row kind from each MemberItem's
 * type and member role, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it. Taps on member rows go to handleMemberClick, which uses the viewer's role and the
 * transfer flag stored by setParams. Depending on those, a tap opens a profile, the profile
 * editor, a bottom action dialog or a transfer confirmation. As a RestCallback, the adapter posts
 * refresh or finish events on EventBus, tagged with the club type, when requests with known ids
 * complete.
 */
package com.taltevo.android.group.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.BottomDialogActionListener;
import com.taltevo.android.forum.DialogClickDispatcher;
import com.taltevo.android.group.event.FinishClubEvent;
import com.taltevo.android.group.event.FinishMemberEvent;
import com.taltevo.android.group.event.RefreshClubEvent;
import com.taltevo.android.group.event.RefreshClubMemberEvent;
import com.taltevo.android.group.SearchClubActivity;
import com.taltevo.android.group.model.MemberItem;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.group.GroupMemberDTO;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class MemberRecyclerAdapter extends RecyclerView.Adapter implements RestCallback {

    /**
     * Also cast to BaseFragmentActivity in onRestComplete, so it must be that kind of activity
     * whenever a request completes.
     */
    public Context context;
    public LayoutInflater inflater;
    /**
     * Attached to every event this adapter posts, and its code is handed to the member search.
     */
    public ClubType clubType;
    /**
     * 是否是转让的模式，若是转让的模式，则item多一些点击事件。
     */
    public boolean transferMode;
    /**
     * ID，用于搜索
     */
    public Long extraId;
    /**
     * The viewer's role value, compared with 4, 5 and 7 in handleMemberClick. When it is null and
     * transfer mode is off, taps on members do nothing.
     */
    public Long userRole;

    /**
     * 是否显示搜索的框
     */
    public boolean showHeaderView;

    /**
     * When true, the footer's loading view is hidden on its next bind.
     */
    public boolean stopLoadingMore;

    public ArrayList<MemberItem> members = new ArrayList<>();

    public MemberRecyclerAdapter(Context context, ArrayList<MemberItem> datas, ClubType clubType) {
        this.context = context;
        this.members = datas;
        inflater = LayoutInflater.from(context);
        this.clubType = clubType;
    }

    /**
     * Always two more than the member count. For example, 5 members give 7 positions: 0 is the
     * header, 1 to 5 are members and 6 is the footer. An empty list still shows the header and the
     * footer.
     */
    @Override
    public int getItemCount() {
        //多两种，一种是header，一种是footer
        return members.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The header and footer are checked first, so members.get is only reached for positions 1
        // to size, as index position - 1.
        if (position == 0) {
            return HeaderViewHolder.TYPE_HEADER;
        } else if (position == getItemCount() - 1) {
            return FooterViewHolder.TYPE_FOOTER;
        } else {
            // Type 2 becomes a GuildViewHolder row unless the member role is 4, which falls back
            // to the plain layout. Type 1 is always plain, and any other type becomes a section
            // title. For example, type 2 with role 7 yields TYPE_MEMBER_GUILD.
            if (members.get(position - 1).type == 2) {
                if (members.get(position - 1).groupMemberDTO != null
                        && members.get(position - 1).groupMemberDTO.getMemberRole() != null
                        && members.get(position - 1).groupMemberDTO.getMemberRole() == 4) {
                    return NormalViewHolder.TYPE_MEMBER_NORMAL;
                } else {
                    return GuildViewHolder.TYPE_MEMBER_GUILD;
                }

            } else if (members.get(position - 1).type == 1) {
                return NormalViewHolder.TYPE_MEMBER_NORMAL;
            }

            return GroupViewHolder.TYPE_MEMBER_GROUPING;
        }

    }

    public boolean isStopLoadingMore() {
        return stopLoadingMore;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Dispatches on the holder's class rather than on the view type. Member holders receive
        // the adapter position and subtract one to index members.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bindView(extraId, userRole, transferMode, showHeaderView);
        } else if (holder instanceof NormalViewHolder) {
            ((NormalViewHolder) holder).bindView(members.get(i - 1), i);
        } else if (holder instanceof GuildViewHolder) {
            ((GuildViewHolder) holder).bindView(members.get(i - 1), i);
        } else if (holder instanceof GroupViewHolder) {
            ((GroupViewHolder) holder).bindView(members.get(i - 1));
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setVisibility(isStopLoadingMore() ? View.GONE : View.VISIBLE);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view;
        // Each of the five type constants, 0 to 4, maps to exactly one layout and holder class.
        switch (type) {
            case HeaderViewHolder.TYPE_HEADER:
                //头布局
                view = inflater.inflate(R.layout.layout_search_frame, viewGroup, false);
                return new HeaderViewHolder(view);
            case NormalViewHolder.TYPE_MEMBER_NORMAL:
                view = inflater.inflate(R.layout.simple_list_item, viewGroup, false);
                return new NormalViewHolder(view);
            case GuildViewHolder.TYPE_MEMBER_GUILD:
                view = inflater.inflate(R.layout.layout_list_club_member_guild, viewGroup, false);
                return new GuildViewHolder(view);
            case GroupViewHolder.TYPE_MEMBER_GROUPING:
                view = inflater.inflate(R.layout.layout_list_club_member_group, viewGroup, false);
                return new GroupViewHolder(view);
            case FooterViewHolder.TYPE_FOOTER:
                view = inflater.inflate(R.layout.recycler_load_more, viewGroup, false);
                return new FooterViewHolder(view);
        }

        return null;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_HEADER = 0;
        public View searchView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            searchView = itemView.findViewById(R.id.layout_search);
        }

        public void bindView(Long id, Long userRole, boolean transfer, boolean isShow) {
            // A new listener is built on each bind, capturing the id, role and transfer flag as
            // they are now. After setParams, the header must be bound again before a search sees
            // the new values.
            if (isShow) {
                searchView.setVisibility(View.VISIBLE);
                searchView.setOnClickListener(new HeaderSearchClickListener(this, id, userRole, transfer));
            } else {
                searchView.setVisibility(View.GONE);
            }
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        private static final int TYPE_FOOTER = 4;
        public View loadingView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            loadingView = itemView.findViewById(R.id.loading_view);
        }

        public void setVisibility(int visibility) {
            loadingView.setVisibility(visibility);
        }
    }

    /**
     * 正常的一种列表情况，姓名，头像，默认有分割线
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {

        private static final int TYPE_MEMBER_NORMAL = 2;
        public TextView nameView;
        public CircleImageView avatarView;
        public View dividerView;

        public NormalViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.name);
            avatarView = (CircleImageView) view.findViewById(R.id.avater);
            dividerView = view.findViewById(R.id.divider);
        }

        public void bindView(MemberItem item, final int position) {
            if (item != null && item.groupMemberDTO != null) {
                nameView.setText(item.groupMemberDTO.getMemberNickName());
                RequestManager.applyPortrait(avatarView, R.drawable.user_avatar_icon, item.groupMemberDTO.getMemberAvatarUrl());

                // Looks at the row just below. The divider is hidden when that row is a section
                // title and shown otherwise, even above the footer. For example, with members at
                // positions 1 and 2 and a title at 3, row 1 shows a divider and row 2 does not.
                if (position + 1 < getItemCount()) {
                    //如果下面一个item是分组标题，则不用分割线，否则需要分割线
                    if (MemberRecyclerAdapter.this.getItemViewType(position + 1) == GroupViewHolder.TYPE_MEMBER_GROUPING) {
                        dividerView.setVisibility(View.GONE);
                    } else {
                        dividerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    dividerView.setVisibility(View.GONE);
                }

                // The position captured at bind time is turned back into a data index, so the list
                // must be rebound after items move.
                itemView.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        handleMemberClick(MemberRecyclerAdapter.this, position - 1);
                    }
                });
            }
        }
    }

    public class GuildViewHolder extends RecyclerView.ViewHolder {
        private static final int TYPE_MEMBER_GUILD = 3;
        public TextView companyView;
        public TextView nameView;
        public CircleImageView avatarView;
        public View dividerView;

        public GuildViewHolder(View view) {
            super(view);
            companyView = (TextView) view.findViewById(R.id.tv_company);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            avatarView = (CircleImageView) view.findViewById(R.id.avater);
            dividerView = view.findViewById(R.id.divider);
        }

        public void bindView(MemberItem member, final int position) {
            if (member != null && member.groupMemberDTO != null && member.groupMemberDTO.getGuildApplyDTO() != null) {
                // The name and the avatar come from the guild apply record, not from the member's
                // own nickname and portrait. A missing record leaves the row unbound.
                nameView.setText(context.getString(R.string.club_company_representative, member.groupMemberDTO.getGuildApplyDTO().getName()));
                if (member.groupMemberDTO != null && member.groupMemberDTO.getGuildApplyDTO() != null) {
                    companyView.setText(member.groupMemberDTO.getGuildApplyDTO().getOrganizationName());
                }
                RequestManager.applyPortrait(avatarView, R.drawable.user_avatar_icon, member.groupMemberDTO.getGuildApplyDTO().getAvatarUrl());

                // Uses the same next-row divider rule as plain member rows.
                if (position + 1 < getItemCount()) {
                    //如果下面一个item是分组标题，则不用分割线，否则需要分割线
                    if (MemberRecyclerAdapter.this.getItemViewType(position + 1) == GroupViewHolder.TYPE_MEMBER_GROUPING) {
                        dividerView.setVisibility(View.GONE);
                    } else {
                        dividerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    dividerView.setVisibility(View.GONE);
                }

                itemView.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        handleMemberClick(MemberRecyclerAdapter.this, position - 1);
                    }
                });
            }
        }
    }

    /**
     * Takes a data index, not an adapter position. In transfer mode, any tap only asks for
     * confirmation, and confirming hands this adapter and the item to DialogClickDispatcher.
     * Otherwise the outcome depends on the viewer role and the member role, and any pair not
     * handled below does nothing.
     */
    public static void handleMemberClick(MemberRecyclerAdapter adapter, int position) {
        MemberItem item = adapter.members.get(position);
        //点击事件
        if (!adapter.transferMode) {
            // Outside transfer mode, a tap with no member record, no viewer role or no member role
            // is ignored.
            if (item.groupMemberDTO == null || adapter.userRole == null
                    || item.groupMemberDTO.getMemberRole() == null) {
                return;
            }
            //如果不是转让的模式
            if (adapter.userRole == 4L) {
                // With viewer role 4, a role-4 member opens the profile editor without comparing
                // ids, and role-5 or role-7 members get the action dialog.
                if (item.groupMemberDTO.getMemberRole() == 4L) {
                    //进入用户信息修改界面
                    MyProfileEditorActivity.actionActivity(adapter.context);
                } else if (item.groupMemberDTO.getMemberRole() == 5L
                        || item.groupMemberDTO.getMemberRole() == 7L ) {
                    //显示弹出框
                    adapter.showMemberActionDialog(adapter.userRole, item.groupMemberDTO);
                }
            } else if (adapter.userRole == 5L) {
                // With viewer role 5, a role-4 member opens their profile. A role-5 member opens
                // their profile, or the editor when it is the viewer. A role-7 member gets the
                // action dialog.
                if (item.groupMemberDTO.getMemberRole() == 4L) {
                    UserInfoActivity.actionActivity(adapter.context, item.groupMemberDTO.getMemberId());
                } else if (item.groupMemberDTO.getMemberRole() == 5L) {
                    // "Self" means the member id equals the uid held in UserInfoCache.
                    if (item.groupMemberDTO.getMemberId().longValue() != UserInfoCache.getUid()) {
                        UserInfoActivity.actionActivity(adapter.context, item.groupMemberDTO.getMemberId());
                    } else {
                        //如果被点击的是自身
                        //进入用户信息修改界面
                        MyProfileEditorActivity.actionActivity(adapter.context);
                    }
                } else if (item.groupMemberDTO.getMemberRole() == 7L) {
                    //显示弹出框
                    adapter.showMemberActionDialog(adapter.userRole, item.groupMemberDTO);
                }
            } else if (adapter.userRole == 7L) {
                // With viewer role 7, no action dialog is shown: a member of role 4, 5 or 7 opens
                // their profile, and the viewer's own role-7 entry opens the editor.
                if (item.groupMemberDTO.getMemberRole() == 4L) {
                    UserInfoActivity.actionActivity(adapter.context, item.groupMemberDTO.getMemberId());
                } else if (item.groupMemberDTO.getMemberRole() == 5L) {
                    UserInfoActivity.actionActivity(adapter.context, item.groupMemberDTO.getMemberId());
                } else if (item.groupMemberDTO.getMemberRole() == 7L) {
                    if (item.groupMemberDTO.getMemberId().longValue() != UserInfoCache.getUid()) {
                        UserInfoActivity.actionActivity(adapter.context, item.groupMemberDTO.getMemberId());
                    } else {
                        //如果被点击的是自身
                        //进入用户信息修改界面
                        MyProfileEditorActivity.actionActivity(adapter.context);
                    }
                }
            }
        } else {
            //如果是转让的模式，转让模式下，不能点击查看头像
            new AlertDialog.Builder(adapter.context)
                    .setTitle(R.string.club_transfer_dialog_title)
                    .setMessage(R.string.club_transfer_dialog_msg)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, new DialogClickDispatcher(adapter, item))
                    .create().show();
        }
    }

    /**
     * Builds the bottom-dialog choices. Only viewer role 4 gets a manager option: cancel (id 1)
     * for role-5 members, or set (id 4) for role-7 members. Every dialog then adds view homepage
     * (id 2) and remove member (id 3). For example, viewer 4 tapping a role-7 member sees ids 4, 2
     * and 3.
     */
    public final void showMemberActionDialog(Long userRole, GroupMemberDTO dto) {
        if (userRole == null || dto == null) {
            return;
        }
        ArrayList<BottomDialogItem> items = new ArrayList<>();
        if (userRole == 4L) {
            if (dto.getMemberRole() == 5L) {
                items.add(new BottomDialogItem(1, R.string.club_cancel_manager));
            } else if (dto.getMemberRole() == 7L) {
                items.add(new BottomDialogItem(4, R.string.club_set_manager));
            }
        }
        items.add(new BottomDialogItem(2, R.string.club_view_homepage));
        items.add(new BottomDialogItem(3, R.string.club_remove_member, 1));

        // The listener receives this adapter and the tapped member's record.
        new BottomDialog(context, items, new BottomDialogActionListener(this, dto)).show();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {

        /**
         * Section-title rows only show the item's text.
         */
        private static final int TYPE_MEMBER_GROUPING = 1;
        public TextView sectionName;

        public GroupViewHolder(View view) {
            super(view);
            sectionName = (TextView) view.findViewById(R.id.tv_section_name);
        }

        public void bindView(MemberItem item) {
            sectionName.setText(item.text);
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ((BaseFragmentActivity) context).hideProgress();
        // Progress is hidden for every completed request before the switch. Id 111 posts a member
        // refresh, shows the removal toast, then posts a club refresh. Ids 112 and 113 post a
        // member refresh and a success toast. Id 115 posts club finish, club refresh and member
        // finish, in that order. Other ids do nothing more.
        switch (request.getId()) {
            case 111:
                //删除成功
                EventBus.getDefault().post(new RefreshClubMemberEvent(clubType));
                ToastManager.show(context, R.string.club_remove_success);
                EventBus.getDefault().post(new RefreshClubEvent(clubType));

                break;
            case 112:
            case 113:
                EventBus.getDefault().post(new RefreshClubMemberEvent(clubType));
                ToastManager.show(context, R.string.club_process_success);

                break;
            case 115:
                EventBus.getDefault().post(new FinishClubEvent(clubType));
                EventBus.getDefault().post(new RefreshClubEvent(clubType));
                EventBus.getDefault().post(new FinishMemberEvent(clubType));
                break;

            default:
                break;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    /**
     * Taps read these fields when they happen, but the header keeps the values from its last bind.
     */
    public void setParams(boolean transferMode, Long userRole, Long id) {
        this.transferMode = transferMode;
        this.extraId = id;
        this.userRole = userRole;
    }

    /**
     * Takes effect the next time the header is bound.
     */
    public void setShowHeaderView(boolean showHeaderView) {
        this.showHeaderView = showHeaderView;
    }

    /**
     * Takes effect the next time the footer is bound.
     */
    public void setStopLoadingMore(boolean stopLoadingMore) {
        this.stopLoadingMore = stopLoadingMore;
    }

    /**
     * Opens the member search of the group, with the viewer's role and the transfer mode.
     */
    public class HeaderSearchClickListener extends MildClickListener {
        public final HeaderViewHolder holder;
        public final Long groupId;
        public final Long userRole;
        public final boolean transfer;

        public HeaderSearchClickListener(HeaderViewHolder holder, Long groupId, Long userRole, boolean transfer) {
            this.holder = holder;
            this.groupId = groupId;
            this.userRole = userRole;
            this.transfer = transfer;
        }

        @Override
        public void onMildClick(View v) {
            Bundle bundle = new Bundle();
            // A null id or role is sent as 0. The club type's code is passed separately, so
            // clubType must be set before the header is tapped.
            bundle.putLong("group_id", groupId == null ? 0 : groupId);
            bundle.putLong("member_role", userRole == null ? 0 : userRole);
            bundle.putBoolean("is_transfer", transfer);
            SearchClubActivity.actionActivity(context, SearchClubActivity.TYPE_MEMBER, bundle, clubType.getCode());
        }
    }
}
