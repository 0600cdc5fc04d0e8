package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType087. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder087 implements ObjectEncoder<PayloadType087> {
    public static final PayloadEncoder087 INSTANCE = new PayloadEncoder087();

    private PayloadEncoder087() {
    }

    @Override
    public void encode(PayloadType087 value, ObjectEncoderContext context) {
    }
}
