// Stand-in for the Baidu map overlay description, for this project: what addOverlay takes.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
