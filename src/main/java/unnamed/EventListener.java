/*
 * A one-method callback that is given an EventData.
 */
package unnamed;

public interface EventListener {

    void onEvent(EventData event);
}
