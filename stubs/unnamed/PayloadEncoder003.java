package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType003. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder003 implements ObjectEncoder<PayloadType003> {
    public static final PayloadEncoder003 INSTANCE = new PayloadEncoder003();

    private PayloadEncoder003() {
    }

    @Override
    public void encode(PayloadType003 value, ObjectEncoderContext context) {
    }
}
