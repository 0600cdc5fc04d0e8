package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType035. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder035 implements ObjectEncoder<PayloadType035> {
    public static final PayloadEncoder035 INSTANCE = new PayloadEncoder035();

    private PayloadEncoder035() {
    }

    @Override
    public void encode(PayloadType035 value, ObjectEncoderContext context) {
    }
}
