package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for CameraX AudioSource: the executor it runs on. */
public class AudioRecordingState {
    public Executor executor;
    public ConfigurationStatus state = ConfigurationStatus.CONFIGURED;
    public Object callbacks;
    public Executor callbackExecutor;

    public void setState(ConfigurationStatus state) {
        this.state = state;
    }

    /** updateSendingAudio after a state change. */
    public void applyConfigured() {
    }
}
