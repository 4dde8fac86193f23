// Stand-in for the Getui push SDK (com.getui:gtsdk): no push connection is made here.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
