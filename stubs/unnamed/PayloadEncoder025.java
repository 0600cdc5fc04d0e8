package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType025. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder025 implements ObjectEncoder<PayloadType025> {
    public static final PayloadEncoder025 INSTANCE = new PayloadEncoder025();

    private PayloadEncoder025() {
    }

    @Override
    public void encode(PayloadType025 value, ObjectEncoderContext context) {
    }
}
