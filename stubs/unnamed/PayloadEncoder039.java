package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType039. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder039 implements ObjectEncoder<PayloadType039> {
    public static final PayloadEncoder039 INSTANCE = new PayloadEncoder039();

    private PayloadEncoder039() {
    }

    @Override
    public void encode(PayloadType039 value, ObjectEncoderContext context) {
    }
}
