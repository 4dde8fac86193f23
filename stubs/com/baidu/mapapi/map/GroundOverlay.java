// Stand-in for the Baidu map SDK (com.baidu.mapapi): no map tiles or search service are reachable here.
package com.baidu.mapapi.map;

public final class GroundOverlay extends Overlay {
}
