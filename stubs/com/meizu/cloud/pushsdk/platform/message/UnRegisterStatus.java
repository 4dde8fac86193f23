// Stand-in for the Meizu Flyme push SDK (com.meizu.cloud.pushsdk 4.x): no push connection is made here.
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus {
}
