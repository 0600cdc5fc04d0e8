package unnamed;

/** Stand-in for datatransport WorkScheduler (the Kotlin file's kind-3 gz0; Flutter's gz0 is another class). */
public interface WorkScheduler {
}
