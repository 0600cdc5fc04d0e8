package unnamed;

/** Stand-in for the unidentified owner of SwitchRunnable 25's download listeners. */
public class DownloadListenerHolder {
    public ObserverMap listeners;
}
