package model;

import java.util.Set;

/** An authorized door device found by the scan. */
public class AuthorizedDevice {
    public Set<String> addresses;
    public String deviceId;
    public String uniqueId;
}
