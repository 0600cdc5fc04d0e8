package unnamed;

/** Stand-in for datatransport Uploader: its event store and client health store. */
public class UploadCoordinator {
    public Object eventStore;
    public Object healthStore;
}
