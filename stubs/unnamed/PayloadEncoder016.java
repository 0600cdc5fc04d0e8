package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType016. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder016 implements ObjectEncoder<PayloadType016> {
    public static final PayloadEncoder016 INSTANCE = new PayloadEncoder016();

    private PayloadEncoder016() {
    }

    @Override
    public void encode(PayloadType016 value, ObjectEncoderContext context) {
    }
}
