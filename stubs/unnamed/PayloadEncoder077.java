package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType077. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder077 implements ObjectEncoder<PayloadType077> {
    public static final PayloadEncoder077 INSTANCE = new PayloadEncoder077();

    private PayloadEncoder077() {
    }

    @Override
    public void encode(PayloadType077 value, ObjectEncoderContext context) {
    }
}
