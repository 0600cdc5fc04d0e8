/*
 * Task whose type code picks its action when run. Type 0 finishes readiness for a session request.
 * It acts only while that request is still the owner's active one and the owner is not released.
 * Any other type passes the request to owner.handle.
 */
package unnamed;

public final class SessionTask implements Runnable {
    public final int type;
    public final SessionOwner owner;
    public final SessionRequest session;

    public SessionTask(SessionOwner owner, SessionRequest session, int type) {
        this.type = type;
        this.owner = owner;
        this.session = session;
    }

    @Override
    public final void run() {
        int type = this.type;
        SessionRequest session = this.session;
        SessionOwner owner = this.owner;
        switch (type) {
            case 0:
                // A task queued for a request that has since been replaced, or for a released
                // owner, does nothing.
                if (owner.activeRequest == session && !owner.released) {
                    if (owner.isRunning()) {
                        owner.controller.reset();
                    }

                    // When no ready callback is set yet, only the pendingCallback flag records
                    // that readiness was reached.
                    SessionOwner.ReadyCallback callback = owner.callback;
                    if (callback != null) {
                        callback.onReady();
                        SessionRequest request = owner.activeRequest;
                        SessionConfig config = request.config;
                        SessionResult result = owner.createResult();
                        // Posts an update that pairs the active request's config with a freshly
                        // created result.
                        request.post(new RequestUpdate(config, result), true);
                    } else {
                        owner.pendingCallback = true;
                    }
                }
                return;
            default:
                owner.handle(session);
                return;
        }
    }
}
