// Stand-in for Huawei HMS push (HMSAgent and com.huawei.hms): no HMS core is reachable here.
package com.huawei.hms.common.internal;

public class ClientSettings {
}
