package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType090. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder090 implements ObjectEncoder<PayloadType090> {
    public static final PayloadEncoder090 INSTANCE = new PayloadEncoder090();

    private PayloadEncoder090() {
    }

    @Override
    public void encode(PayloadType090 value, ObjectEncoderContext context) {
    }
}
