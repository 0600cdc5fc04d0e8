package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType005. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder005 implements ObjectEncoder<PayloadType005> {
    public static final PayloadEncoder005 INSTANCE = new PayloadEncoder005();

    private PayloadEncoder005() {
    }

    @Override
    public void encode(PayloadType005 value, ObjectEncoderContext context) {
    }
}
