package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType038. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder038 implements ObjectEncoder<PayloadType038> {
    public static final PayloadEncoder038 INSTANCE = new PayloadEncoder038();

    private PayloadEncoder038() {
    }

    @Override
    public void encode(PayloadType038 value, ObjectEncoderContext context) {
    }
}
