package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType033. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder033 implements ObjectEncoder<PayloadType033> {
    public static final PayloadEncoder033 INSTANCE = new PayloadEncoder033();

    private PayloadEncoder033() {
    }

    @Override
    public void encode(PayloadType033 value, ObjectEncoderContext context) {
    }
}
