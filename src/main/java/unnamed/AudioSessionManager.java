/*
 * Keeps one audio capture session in the static session field and replaces it each time
 * startAudioSession runs. A start first stops any running session: it clears the encoder's running
 * flag, joins the encoder thread, then releases the stream and the routing handle. It then
 * optionally picks an external input device and, for Bluetooth SCO input, routes audio to it.
 * Finally it starts a new AacEncoder that writes into a fresh AudioTrackState. The new session is
 * published only after the encoder has started, and a failed start releases what it created and
 * rethrows.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.mitedex.client.AppActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

public abstract class AudioSessionManager {
   
    public static AppActivity activity;
    public static EventChannel.EventSink sessionListener;
   
    public static AudioSession session;
   
    /**
     * Bound to the main looper, so any work posted through it runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Has a single worker thread, so submitted tasks run one at a time in the order they were
     * submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final ArrayList pending = new ArrayList<>();
    
    public static void startAudioSession(Context context, String sessionId, boolean usePipe) throws IOException, InterruptedException {
        AudioSession running = session;
        if (running != null) {
            // The field is cleared before teardown starts, so if joining or releasing throws, the
            // half-stopped session is no longer referenced.
            session = null;
            AacEncoder recorder = (AacEncoder) running.recorder;
            recorder.running = false;
            Thread it = recorder.encoderThread;
            if (it != null) {
                // Waits for the encoder thread to exit, so the stream and routing handle are
                // released only after it has finished. An interrupt during the wait propagates as
                // InterruptedException before anything is released.
                it.join();
            }
            ((AudioTrackState) running.stream).release();
            ((RoutingHandle) running.resource).release();
        }

        AudioDeviceInfo selected = null;
        // Without usePipe no device is chosen and selected stays null, which also skips the
        // Bluetooth routing branch below.
        if (usePipe) {
            AudioManager audioManager = context.getSystemService(AudioManager.class);
            // Wired headset, USB headset, USB device, Bluetooth SCO; BLE headset from API 31.
            Set inputTypes = SetsKt.plus(ArraysKt.toSet(new Integer[]{AudioDeviceInfo.TYPE_WIRED_HEADSET,
                            AudioDeviceInfo.TYPE_USB_HEADSET, AudioDeviceInfo.TYPE_USB_DEVICE,
                            AudioDeviceInfo.TYPE_BLUETOOTH_SCO}),
                    (Iterable<Integer>) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                            ? SetsKt.setOf(Integer.valueOf(AudioDeviceInfo.TYPE_BLE_HEADSET)) : EmptySet.INSTANCE));
            // The first input whose type is in the set wins, in the order getDevices reports them.
            // If none matches, selected stays null.
            AudioDeviceInfo[] inputs = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
            for (AudioDeviceInfo device : inputs) {
                if (inputTypes.contains(device.getType())) {
                    selected = device;
                    break;
                }
            }
        }

        RoutingHandle listener;
        // Only a selected SCO device gets routing set up. Every other case, including no selection
        // at all, gets NoopSuccessListener(15).
        if (selected != null && selected.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
            AudioManager audioManager = context.getSystemService(AudioManager.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On API 31 and later, audio is routed to the first SCO entry among the available
                // communication devices, and a RoutingSuccessListener with 0 is kept. If there is
                // no such entry, nothing is routed.
                List<AudioDeviceInfo> available = audioManager.getAvailableCommunicationDevices();
                AudioDeviceInfo scoDevice = null;
                for (AudioDeviceInfo device : available) {
                    if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                        scoDevice = device;
                        break;
                    }
                }
                if (scoDevice == null) {
                    listener = new NoopSuccessListener(15);
                } else {
                    AudioRoutingHelper.setCommunicationDevice(audioManager, scoDevice);
                    listener = new RoutingSuccessListener(audioManager, 0);
                }
            } else if (!audioManager.isBluetoothScoAvailableOffCall()) {
                listener = new NoopSuccessListener(15);
            } else {
                CountDownLatch latch = new CountDownLatch(1);
                ScoStateReceiver receiver = new ScoStateReceiver(3, latch);
                // The receiver is registered before startBluetoothSco so that a state broadcast
                // sent right away is not missed. The await returns after at most 2000 ms and its
                // result is not checked, so a timeout still continues with
                // RoutingSuccessListener(audioManager, 1).
                context.registerReceiver(receiver, new IntentFilter("android.media.ACTION_SCO_AUDIO_STATE_UPDATED"));
                audioManager.startBluetoothSco();
                latch.await(2000L, TimeUnit.MILLISECONDS);
                context.unregisterReceiver(receiver);
                listener = new RoutingSuccessListener(audioManager, 1);
            }
        } else {
            listener = new NoopSuccessListener(15);
        }

        AudioTrackState stream = new AudioTrackState(sessionId, 1, 0);
        PeakHolder state = new PeakHolder();
        TimingState startHolder = new TimingState();
        // lastPostNanos starts at the current time, and the encoder gets its own nanoTime start,
        // read just after it.
        startHolder.lastPostNanos = System.nanoTime();
        AacEncoder recorder = new AacEncoder(stream, System.nanoTime(), selected, new CallbackFunction(state, 10, startHolder));
        // If the start fails, the new stream and routing listener are released before the
        // exception is rethrown. session is still null from the teardown above, so no session is
        // published.
        try {
            recorder.start();
        } catch (Exception e) {
            stream.release();
            listener.release();
            throw e;
        }
        session = new AudioSession(sessionId, stream, recorder, listener);
    }
}
