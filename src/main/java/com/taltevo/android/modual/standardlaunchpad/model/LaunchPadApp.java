package com.taltevo.android.modual.standardlaunchpad.model;

import android.app.Activity;

import com.taltevo.message.rest.messaging.ModuleBadge;
import com.taltevo.rest.launchpadbase.AppDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * An app entry of a launchpad navigator: the cached AppDTO columns plus its category and badge.
 */
public class LaunchPadApp {

    private Long itemId;
    private Long appId;
    private String name;
    private String iconUrl;
    private int iconResId;
    private Byte clientHandlerType;
    private Long moduleId;
    private String router;
    private Long categoryId;
    private String categoryName;
    private String categoryIconUrl;
    private AppDTO appDTO;
    private ModuleBadge moduleBadge;

    /**
     * dto must not be null. Category fields, icon resource and badge stay unset.
     */
    public static LaunchPadApp wrap(AppDTO dto) {
        LaunchPadApp app = new LaunchPadApp();
        app.setItemId(dto.getItemId());
        app.setAppId(dto.getAppId());
        app.setName(dto.getName());
        app.setIconUrl(dto.getIconUrl());
        app.setClientHandlerType(dto.getClientHandlerType());
        app.setModuleId(dto.getModuleId());
        app.setRouter(dto.getRouter());
        app.setAppDTO(dto);
        return app;
    }

    /**
     * Null entries are dropped, so positions can differ from the source list, which matters for
     * the badge matching below.
     */
    public static List<LaunchPadApp> wrap(List<AppDTO> dtos) {
        List<LaunchPadApp> apps = new ArrayList<>();
        if (dtos != null) {
            for (AppDTO dto : dtos) {
                if (dto != null) {
                    apps.add(wrap(dto));
                }
            }
        }
        return apps;
    }

    /** Gives each app the badge at its position in the server's badge list. */
    public static void wrap(List<LaunchPadApp> apps, List<ModuleBadge> badges) {
        if (apps == null) {
            return;
        }
        for (int i = 0; i < apps.size(); i++) {
            LaunchPadApp app = apps.get(i);
            // Apps with no module id, or with module id -10000, keep their current badge.
            if (app != null && app.getModuleId() != null && app.getModuleId() != -10000) {
                app.setModuleBadge(badges != null && i < badges.size() ? badges.get(i) : null);
            }
        }
    }

    public static void resetBadges(List<LaunchPadApp> apps) {
        if (apps == null) {
            return;
        }
        for (LaunchPadApp app : apps) {
            if (app != null && app.getModuleBadge() != null) {
                // Counts are zeroed in place; the badge objects stay attached.
                app.getModuleBadge().setCountNum(0);
            }
        }
    }

    /** The hotline service state is not tracked per app, so it never counts as changed. */
    public static boolean isHotLineServerChange(Activity activity, int launchPadType, List<LaunchPadApp> apps) {
        return false;
    }

    /** Hotline apps of the workbench keep the badge the counter gave them. */
    public static void wrapHotLineServerApp(Activity activity, List<LaunchPadApp> apps) {
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public Byte getClientHandlerType() {
        return clientHandlerType;
    }

    public void setClientHandlerType(Byte clientHandlerType) {
        this.clientHandlerType = clientHandlerType;
    }

    /**
     * Read from the wrapped DTO; null when no DTO is attached.
     */
    public Byte getAccessControlType() {
        return appDTO != null ? appDTO.getAccessControlType() : null;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryIconUrl() {
        return categoryIconUrl;
    }

    public AppDTO getAppDTO() {
        return appDTO;
    }

    public void setAppDTO(AppDTO appDTO) {
        this.appDTO = appDTO;
    }

    public ModuleBadge getModuleBadge() {
        return moduleBadge;
    }

    public void setModuleBadge(ModuleBadge moduleBadge) {
        this.moduleBadge = moduleBadge;
    }
}
