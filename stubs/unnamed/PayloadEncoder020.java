package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType020. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder020 implements ObjectEncoder<PayloadType020> {
    public static final PayloadEncoder020 INSTANCE = new PayloadEncoder020();

    private PayloadEncoder020() {
    }

    @Override
    public void encode(PayloadType020 value, ObjectEncoderContext context) {
    }
}
