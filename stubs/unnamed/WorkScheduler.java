package unnamed;

/** Stand-in for datatransport WorkScheduler (the Kotlin file's kind-3 FlutterApplicationInfo; Flutter's FlutterApplicationInfo is another class). */
public interface WorkScheduler {
}
