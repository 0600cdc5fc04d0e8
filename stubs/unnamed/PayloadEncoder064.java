package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType064. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder064 implements ObjectEncoder<PayloadType064> {
    public static final PayloadEncoder064 INSTANCE = new PayloadEncoder064();

    private PayloadEncoder064() {
    }

    @Override
    public void encode(PayloadType064 value, ObjectEncoderContext context) {
    }
}
