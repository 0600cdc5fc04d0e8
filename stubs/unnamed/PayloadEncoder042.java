package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType042. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder042 implements ObjectEncoder<PayloadType042> {
    public static final PayloadEncoder042 INSTANCE = new PayloadEncoder042();

    private PayloadEncoder042() {
    }

    @Override
    public void encode(PayloadType042 value, ObjectEncoderContext context) {
    }
}
