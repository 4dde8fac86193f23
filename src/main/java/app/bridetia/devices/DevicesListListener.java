/*
 * Handles load-more and item taps on the devices list. Load-more asks the view model for the page
 * after its stored anchor, passing the activity's door type and an empty string; the change
 * observer then reacts to that request. A tap opens a detail screen chosen by the item's door
 * type. WEIGEN and MOREDIAN each have their own activity, and other types, non-DTO items and items
 * with no door type do nothing.
 */
package app.bridetia.devices;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAccessType;
import com.taltevo.android.vendor.module.bridetia.admin.active.DevicesActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.MoredianDeviceActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.WeigenDeviceActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class DevicesListListener implements OnLoadMoreListener, OnItemClickListener {

  public final DevicesActivity activity;

  public DevicesListListener(DevicesActivity activity, int mode) {
    this.activity = activity;
  }

  // 加载更多
  @Override public void onLoadMore(RefreshLayout it) {
    activity.getViewModel()
        .setCommand(activity.getViewModel().getNextPageAnchor(), activity.getDoorType(), "");
  }

  //列表项点击事件
  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Object item = adapter.getItemOrNull(position);
    DoorAccessDTO doorAccess;
    // The instanceof test also turns a null item into a null DTO, so no tap reaches fromCode
    // without a door type.
    if (item instanceof DoorAccessDTO) {
      doorAccess = (DoorAccessDTO) item;
    } else {
      doorAccess = null;
    }

    if (doorAccess != null && doorAccess.getDoorType() != null) {
      // 设备类型
      DoorAccessType doorAccessType = DoorAccessType.fromCode(doorAccess.getDoorType());
      // Maps the type to 1 or 2 so an int switch can be used; any other type becomes -1, matches
      // no case and is ignored.
      switch (doorAccessType == DoorAccessType.WEIGEN ? 1 : doorAccessType == DoorAccessType.MOREDIAN ? 2 : -1) {
        case 1:
          //为1表示威根设备
          WeigenDeviceActivity.Companion.actionActivity(activity, doorAccess);
          break;
        case 2:
          // 摩帝设备
          MoredianDeviceActivity.Companion.actionActivity(activity, doorAccess);
          break;
      }
    }
  }
}
