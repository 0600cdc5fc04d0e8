package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType013. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder013 implements ObjectEncoder<PayloadType013> {
    public static final PayloadEncoder013 INSTANCE = new PayloadEncoder013();

    private PayloadEncoder013() {
    }

    @Override
    public void encode(PayloadType013 value, ObjectEncoderContext context) {
    }
}
