package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType047. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder047 implements ObjectEncoder<PayloadType047> {
    public static final PayloadEncoder047 INSTANCE = new PayloadEncoder047();

    private PayloadEncoder047() {
    }

    @Override
    public void encode(PayloadType047 value, ObjectEncoderContext context) {
    }
}
