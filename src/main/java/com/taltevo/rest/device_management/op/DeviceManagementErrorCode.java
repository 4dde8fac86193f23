/*
 * An error scope string and an export error code, both implicitly public static final.
 */
package com.taltevo.rest.device_management.op;

public interface DeviceManagementErrorCode {
    String SCOPE = "devicemanagement";

    int ERROR_EXPORT = 10001;
}
