package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType011. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder011 implements ObjectEncoder<PayloadType011> {
    public static final PayloadEncoder011 INSTANCE = new PayloadEncoder011();

    private PayloadEncoder011() {
    }

    @Override
    public void encode(PayloadType011 value, ObjectEncoderContext context) {
    }
}
