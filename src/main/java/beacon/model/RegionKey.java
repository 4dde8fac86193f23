/*
 * Serializable record of a set of UUID strings plus region and identifier text.
 */
package beacon.model;

import java.io.Serializable;
import java.util.HashSet;

public class RegionKey implements Serializable {

    public HashSet<String> uuids;
    public String region;
    public String identifier;
}
