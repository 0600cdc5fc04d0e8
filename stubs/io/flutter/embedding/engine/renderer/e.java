package io.flutter.embedding.engine.renderer;

/** Stand-in for Flutter's FlutterRenderer, the engine's texture registry. */
public class e implements unnamed.rc3 {
}
