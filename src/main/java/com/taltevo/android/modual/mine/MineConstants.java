/*
 * Holds the mine and favorite action-type codes and the intent key that carries them.
 */
package com.taltevo.android.modual.mine;

public class MineConstants {

    public static final int ACTION_TYPE_MINE = 0x00;
    public static final int ACTION_TYPE_FAVORITE = 0x01;

    public static final String KEY_ACTION_TYPE = "actionType";

}
