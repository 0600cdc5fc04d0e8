package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType086. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder086 implements ObjectEncoder<PayloadType086> {
    public static final PayloadEncoder086 INSTANCE = new PayloadEncoder086();

    private PayloadEncoder086() {
    }

    @Override
    public void encode(PayloadType086 value, ObjectEncoderContext context) {
    }
}
