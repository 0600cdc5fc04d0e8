package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType059. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder059 implements ObjectEncoder<PayloadType059> {
    public static final PayloadEncoder059 INSTANCE = new PayloadEncoder059();

    private PayloadEncoder059() {
    }

    @Override
    public void encode(PayloadType059 value, ObjectEncoderContext context) {
    }
}
