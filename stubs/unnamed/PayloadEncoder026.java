package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType026. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder026 implements ObjectEncoder<PayloadType026> {
    public static final PayloadEncoder026 INSTANCE = new PayloadEncoder026();

    private PayloadEncoder026() {
    }

    @Override
    public void encode(PayloadType026 value, ObjectEncoderContext context) {
    }
}
