/*
 * Supplies the messaging SDK with namespace id, server host, URL prefix and logging flag, each
 * read fresh on every call from app configuration and static utilities, so later configuration
 * changes show up on the next call.
 */
package com.taltevo.android.message;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.sdk.message.core.IAppInfoProvider;
import com.taltevo.android.tools.StaticUtils;

public class AppInfoProvider implements IAppInfoProvider {

    /**
     * 域空间 id
     *
     * @return
     **/
    @Override
    public int getNamespaceId() {
       return TaltevoApp.getBaseConfig().getNamespace();
    }

    /**
     * WebSocket  服务器 ip
     *
     * @return
     **/
    @Override
    public String getServerHost() {
        // The host comes from StaticUtils.getServerBase, not from base config.
        return StaticUtils.getServerBase();
    }

    /**
     * WebSocket 服务器前缀
     *
     * @return
     **/
    @Override
    public String getServerPrefix() {
        return TaltevoApp.getBaseConfig().getPrefix();
    }

    /**
     * 是否打印 log
     *
     * @return
     */
    @Override
    public boolean isLogEnable() {
        return ELog.isWebSocketLoggable();
    }
}
