/*
 * Writes nothing; ML Kit's encoder writes every field.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stand-in for ML Kit's generated encoder of PayloadType121. The message's fields are not known here, so it
 * writes none.
 */
public final class PayloadEncoder121 implements ObjectEncoder<PayloadType121> {
    public static final PayloadEncoder121 INSTANCE = new PayloadEncoder121();

    private PayloadEncoder121() {
    }

    @Override
    public void encode(PayloadType121 value, ObjectEncoderContext context) {
    }
}
