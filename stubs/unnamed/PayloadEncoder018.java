package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType018. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder018 implements ObjectEncoder<PayloadType018> {
    public static final PayloadEncoder018 INSTANCE = new PayloadEncoder018();

    private PayloadEncoder018() {
    }

    @Override
    public void encode(PayloadType018 value, ObjectEncoderContext context) {
    }
}
