package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType037. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder037 implements ObjectEncoder<PayloadType037> {
    public static final PayloadEncoder037 INSTANCE = new PayloadEncoder037();

    private PayloadEncoder037() {
    }

    @Override
    public void encode(PayloadType037 value, ObjectEncoderContext context) {
    }
}
