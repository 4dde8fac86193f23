package app.ui.dropdown;

import android.view.View;

import com.taltevo.android.vendor.module.bridetia.widget.dropdown.DropDownMenu;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for several views; the action is chosen by id.
 */
public final class DropDownClickListener implements View.OnClickListener {
    public final int id;
    public final DropDownMenu menu;
    public DropDownClickListener(DropDownMenu dropDownMenu, int id) {
        this.id = id;
        this.menu = dropDownMenu;
    }

    // 0: 切换菜单展开状态；其他: 收起菜单
    @Override
    public final void onClick(View view) {
        DropDownMenu dropDownMenu;
        switch (this.id) {
            default: {
                dropDownMenu = this.menu;
                DropDownMenu.Companion companion = DropDownMenu.Companion;
                // Throws NullPointerException if the listener was built with a null menu.
                Intrinsics.checkNotNullParameter(dropDownMenu, "this$0");
                dropDownMenu.collapse(true);
                break;
            }
            case 0: {
                dropDownMenu = this.menu;
                DropDownMenu.Companion companion = DropDownMenu.Companion;
                Intrinsics.checkNotNullParameter(dropDownMenu, "this$0");
                dropDownMenu.toggle(true);
            }
        }
    }
}
