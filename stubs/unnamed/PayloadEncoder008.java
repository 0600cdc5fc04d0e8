package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType008. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder008 implements ObjectEncoder<PayloadType008> {
    public static final PayloadEncoder008 INSTANCE = new PayloadEncoder008();

    private PayloadEncoder008() {
    }

    @Override
    public void encode(PayloadType008 value, ObjectEncoderContext context) {
    }
}
