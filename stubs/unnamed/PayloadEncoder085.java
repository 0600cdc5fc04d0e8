package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType085. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder085 implements ObjectEncoder<PayloadType085> {
    public static final PayloadEncoder085 INSTANCE = new PayloadEncoder085();

    private PayloadEncoder085() {
    }

    @Override
    public void encode(PayloadType085 value, ObjectEncoderContext context) {
    }
}
