package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType004. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder004 implements ObjectEncoder<PayloadType004> {
    public static final PayloadEncoder004 INSTANCE = new PayloadEncoder004();

    private PayloadEncoder004() {
    }

    @Override
    public void encode(PayloadType004 value, ObjectEncoderContext context) {
    }
}
