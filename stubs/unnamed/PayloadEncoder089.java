package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType089. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder089 implements ObjectEncoder<PayloadType089> {
    public static final PayloadEncoder089 INSTANCE = new PayloadEncoder089();

    private PayloadEncoder089() {
    }

    @Override
    public void encode(PayloadType089 value, ObjectEncoderContext context) {
    }
}
