/*
 * Combines a RecyclerView adapter with the item drag, move and swipe callbacks, leaving both to
 * subclasses.
 */
package com.taltevo.android.oa.remind.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.oa.remind.OnOARemindItemCallbackListener;

public abstract class OARemindItemTouchAdapter extends RecyclerView.Adapter implements OnOARemindItemCallbackListener {
}
