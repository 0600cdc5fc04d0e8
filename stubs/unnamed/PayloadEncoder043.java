package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType043. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder043 implements ObjectEncoder<PayloadType043> {
    public static final PayloadEncoder043 INSTANCE = new PayloadEncoder043();

    private PayloadEncoder043() {
    }

    @Override
    public void encode(PayloadType043 value, ObjectEncoderContext context) {
    }
}
