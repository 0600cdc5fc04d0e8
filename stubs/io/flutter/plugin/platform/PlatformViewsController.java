package io.flutter.plugin.platform;

/** Stand-in for Flutter's PlatformViewsController. */
public class PlatformViewsController {
}
