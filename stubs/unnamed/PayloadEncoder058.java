package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType058. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder058 implements ObjectEncoder<PayloadType058> {
    public static final PayloadEncoder058 INSTANCE = new PayloadEncoder058();

    private PayloadEncoder058() {
    }

    @Override
    public void encode(PayloadType058 value, ObjectEncoderContext context) {
    }
}
