package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType082. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder082 implements ObjectEncoder<PayloadType082> {
    public static final PayloadEncoder082 INSTANCE = new PayloadEncoder082();

    private PayloadEncoder082() {
    }

    @Override
    public void encode(PayloadType082 value, ObjectEncoderContext context) {
    }
}
