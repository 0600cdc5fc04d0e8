package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType045. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder045 implements ObjectEncoder<PayloadType045> {
    public static final PayloadEncoder045 INSTANCE = new PayloadEncoder045();

    private PayloadEncoder045() {
    }

    @Override
    public void encode(PayloadType045 value, ObjectEncoderContext context) {
    }
}
