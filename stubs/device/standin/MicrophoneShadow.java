// Stand-in for the microphone behind MediaRecorder under Robolectric (the machines have none): Robolectric's own
// ShadowMediaRecorder keeps the recorder's states but has no way to give amplitudes; this one hands out the ones given.
package standin;

import android.media.MediaRecorder;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * Use with {@code @Config(shadows = MicrophoneShadow.class)}. {@link #give} queues the peak amplitudes the microphone
 * picks up; each {@code getMaxAmplitude()} while recording returns the next one, as the framework returns the peak
 * since the previous call. As on a device, the first call after start returns 0, and so does silence (nothing left
 * to give).
 */
@Implements(MediaRecorder.class)
public class MicrophoneShadow extends ShadowMediaRecorder {
    private static final Deque<Integer> amplitudes = new ArrayDeque<>();
    private static MicrophoneShadow latest;

    private boolean firstRead = true;

    /** Replaces the amplitudes still to come. */
    public static synchronized void give(Integer... peaks) {
        amplitudes.clear();
        amplitudes.addAll(Arrays.asList(peaks));
    }

    /** The recorder started last, or null. */
    public static synchronized MicrophoneShadow latest() {
        return latest;
    }

    @Implementation
    @Override
    protected void start() {
        super.start();
        synchronized (MicrophoneShadow.class) {
            latest = this;
        }
    }

    @Implementation
    protected int getMaxAmplitude() {
        synchronized (MicrophoneShadow.class) {
            if (getState() != STATE_RECORDING || firstRead) {
                firstRead = false;
                return 0;
            }
            Integer next = amplitudes.poll();
            return next == null ? 0 : next;
        }
    }
}
