package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType078. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder078 implements ObjectEncoder<PayloadType078> {
    public static final PayloadEncoder078 INSTANCE = new PayloadEncoder078();

    private PayloadEncoder078() {
    }

    @Override
    public void encode(PayloadType078 value, ObjectEncoderContext context) {
    }
}
