package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType065. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder065 implements ObjectEncoder<PayloadType065> {
    public static final PayloadEncoder065 INSTANCE = new PayloadEncoder065();

    private PayloadEncoder065() {
    }

    @Override
    public void encode(PayloadType065 value, ObjectEncoderContext context) {
    }
}
