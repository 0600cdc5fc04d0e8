package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType027. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder027 implements ObjectEncoder<PayloadType027> {
    public static final PayloadEncoder027 INSTANCE = new PayloadEncoder027();

    private PayloadEncoder027() {
    }

    @Override
    public void encode(PayloadType027 value, ObjectEncoderContext context) {
    }
}
