package unnamed;

/** Stand-in for the unidentified library event type that EventListener receives; named only as a parameter type. */
public class EventData {
}
