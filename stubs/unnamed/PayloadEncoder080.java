package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType080. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder080 implements ObjectEncoder<PayloadType080> {
    public static final PayloadEncoder080 INSTANCE = new PayloadEncoder080();

    private PayloadEncoder080() {
    }

    @Override
    public void encode(PayloadType080 value, ObjectEncoderContext context) {
    }
}
