package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType048. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder048 implements ObjectEncoder<PayloadType048> {
    public static final PayloadEncoder048 INSTANCE = new PayloadEncoder048();

    private PayloadEncoder048() {
    }

    @Override
    public void encode(PayloadType048 value, ObjectEncoderContext context) {
    }
}
