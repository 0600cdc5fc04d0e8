package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType072. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder072 implements ObjectEncoder<PayloadType072> {
    public static final PayloadEncoder072 INSTANCE = new PayloadEncoder072();

    private PayloadEncoder072() {
    }

    @Override
    public void encode(PayloadType072 value, ObjectEncoderContext context) {
    }
}
