package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType002. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder002 implements ObjectEncoder<PayloadType002> {
    public static final PayloadEncoder002 INSTANCE = new PayloadEncoder002();

    private PayloadEncoder002() {
    }

    @Override
    public void encode(PayloadType002 value, ObjectEncoderContext context) {
    }
}
