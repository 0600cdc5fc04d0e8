package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType001. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder001 implements ObjectEncoder<PayloadType001> {
    public static final PayloadEncoder001 INSTANCE = new PayloadEncoder001();

    private PayloadEncoder001() {
    }

    @Override
    public void encode(PayloadType001 value, ObjectEncoderContext context) {
    }
}
