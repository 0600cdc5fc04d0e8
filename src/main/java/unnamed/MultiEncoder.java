/*
 * An ObjectEncoder whose behaviour is chosen by kind. Kind 1 encodes a Map.Entry as a KEY field
 * followed by a VALUE field. Every other kind rejects its value with an EncodingException that
 * names the value's class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.Map;

public final class MultiEncoder implements ObjectEncoder {
   public final int kind;

   public MultiEncoder(int kind) {
      this.kind = kind;
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      switch (this.kind) {
      case 0: {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
         // A null value throws NullPointerException from getClass, not EncodingException.
         throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
      }
      case 1: {
         // A value that is not a Map.Entry fails here with ClassCastException.
         Map.Entry entry = (Map.Entry) value;
         ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
         // The key is added before the value, and each is passed to the context as it is.
         encoderContext.add(MapEntryFields.KEY, entry.getKey());
         encoderContext.add(MapEntryFields.VALUE, entry.getValue());
         return;
      }
      // This behaves the same as kind 0, so any kind other than 1 cannot encode.
      default: {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
         throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
      }
      }
   }
}
