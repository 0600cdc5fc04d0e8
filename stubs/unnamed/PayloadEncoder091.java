package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType091. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder091 implements ObjectEncoder<PayloadType091> {
    public static final PayloadEncoder091 INSTANCE = new PayloadEncoder091();

    private PayloadEncoder091() {
    }

    @Override
    public void encode(PayloadType091 value, ObjectEncoderContext context) {
    }
}
