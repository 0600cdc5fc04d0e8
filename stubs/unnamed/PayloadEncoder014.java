package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType014. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder014 implements ObjectEncoder<PayloadType014> {
    public static final PayloadEncoder014 INSTANCE = new PayloadEncoder014();

    private PayloadEncoder014() {
    }

    @Override
    public void encode(PayloadType014 value, ObjectEncoderContext context) {
    }
}
