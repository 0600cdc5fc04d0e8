package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType032. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder032 implements ObjectEncoder<PayloadType032> {
    public static final PayloadEncoder032 INSTANCE = new PayloadEncoder032();

    private PayloadEncoder032() {
    }

    @Override
    public void encode(PayloadType032 value, ObjectEncoderContext context) {
    }
}
