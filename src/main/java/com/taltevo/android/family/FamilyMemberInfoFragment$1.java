package com.taltevo.android.family;

import com.taltevo.android.nirvana.base.UiProgress;

class FamilyMemberInfoFragment$1
    implements UiProgress.Callback
{

    /**
     * Holds the fragment so each retry can reload the member info.
     */
    public FamilyMemberInfoFragment$1(FamilyMemberInfoFragment familymemberinfofragment)
    {
        fragment = familymemberinfofragment;
    }

    /**
     * Every retry state runs the same reload.
     */
    public void todoAfterEmpty()
    {
        fragment.loadMemberInfo();
    }

    public void todoAfterError()
    {
        fragment.loadMemberInfo();
    }

    public void todoAfterNetworkBlocked()
    {
        fragment.loadMemberInfo();
    }

    public final FamilyMemberInfoFragment fragment;
}
