package unnamed;

import java.util.HashMap;

/** Stand-in for FCM RequestDeduplicator: the token requests in flight, by authorized entity. */
public class RequestDeduplicator {
    public final HashMap pendingRequests = new HashMap();
}
