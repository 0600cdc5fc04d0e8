package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType062. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder062 implements ObjectEncoder<PayloadType062> {
    public static final PayloadEncoder062 INSTANCE = new PayloadEncoder062();

    private PayloadEncoder062() {
    }

    @Override
    public void encode(PayloadType062 value, ObjectEncoderContext context) {
    }
}
