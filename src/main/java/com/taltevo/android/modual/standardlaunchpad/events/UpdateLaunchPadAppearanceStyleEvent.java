package com.taltevo.android.modual.standardlaunchpad.events;

/**
 * Carries a new appearance style for the layout with this id.
 */
public class UpdateLaunchPadAppearanceStyleEvent {
    public Long layoutId;
    public int appearanceStyle;

    public UpdateLaunchPadAppearanceStyleEvent(Long layoutId, int appearanceStyle) {
        this.layoutId = layoutId;
        this.appearanceStyle = appearanceStyle;
    }
}
