package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType053. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder053 implements ObjectEncoder<PayloadType053> {
    public static final PayloadEncoder053 INSTANCE = new PayloadEncoder053();

    private PayloadEncoder053() {
    }

    @Override
    public void encode(PayloadType053 value, ObjectEncoderContext context) {
    }
}
