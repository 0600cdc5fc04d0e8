package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType030. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder030 implements ObjectEncoder<PayloadType030> {
    public static final PayloadEncoder030 INSTANCE = new PayloadEncoder030();

    private PayloadEncoder030() {
    }

    @Override
    public void encode(PayloadType030 value, ObjectEncoderContext context) {
    }
}
