package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType069. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder069 implements ObjectEncoder<PayloadType069> {
    public static final PayloadEncoder069 INSTANCE = new PayloadEncoder069();

    private PayloadEncoder069() {
    }

    @Override
    public void encode(PayloadType069 value, ObjectEncoderContext context) {
    }
}
