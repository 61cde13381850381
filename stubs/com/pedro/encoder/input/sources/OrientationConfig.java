// Stand-in for RootEncoder (com.pedro), not served here: how a video source handles device orientation (the default: follow the device).
package com.pedro.encoder.input.sources;

public class OrientationConfig {
}
