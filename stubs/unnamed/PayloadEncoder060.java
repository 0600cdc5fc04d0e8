package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType060. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder060 implements ObjectEncoder<PayloadType060> {
    public static final PayloadEncoder060 INSTANCE = new PayloadEncoder060();

    private PayloadEncoder060() {
    }

    @Override
    public void encode(PayloadType060 value, ObjectEncoderContext context) {
    }
}
