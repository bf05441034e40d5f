// Stand-in for AndEngine's FillResolutionPolicy: the surface view fills its layout, the camera is scaled to it.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
