package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType055. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder055 implements ObjectEncoder<PayloadType055> {
    public static final PayloadEncoder055 INSTANCE = new PayloadEncoder055();

    private PayloadEncoder055() {
    }

    @Override
    public void encode(PayloadType055 value, ObjectEncoderContext context) {
    }
}
