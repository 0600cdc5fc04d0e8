package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType015. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder015 implements ObjectEncoder<PayloadType015> {
    public static final PayloadEncoder015 INSTANCE = new PayloadEncoder015();

    private PayloadEncoder015() {
    }

    @Override
    public void encode(PayloadType015 value, ObjectEncoderContext context) {
    }
}
