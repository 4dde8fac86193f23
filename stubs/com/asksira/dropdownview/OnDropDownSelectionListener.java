// Stand-in for OnDropDownSelectionListener of dropdownview (com.asksira.android).
package com.asksira.dropdownview;

public interface OnDropDownSelectionListener {

    void onItemSelected(DropDownView view, int position);
}
