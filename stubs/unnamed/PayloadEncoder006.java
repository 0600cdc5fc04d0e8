package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType006. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder006 implements ObjectEncoder<PayloadType006> {
    public static final PayloadEncoder006 INSTANCE = new PayloadEncoder006();

    private PayloadEncoder006() {
    }

    @Override
    public void encode(PayloadType006 value, ObjectEncoderContext context) {
    }
}
