package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * Kind 1 writes a Map.Entry as its key field and then its value field; every other kind rejects
 * the value.
 */
public final class MultiEncoder implements Encoder {
   public final int kind;

   public MultiEncoder(int kind) {
      this.kind = kind;
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      switch (this.kind) {
      case 0: {
         EncoderContext encoderContext = (EncoderContext) context;
         // A null value throws NullPointerException from getClass, not EncodingFailure.
         throw new EncodingFailure("Couldn't find encoder for type " + value.getClass().getCanonicalName());
      }
      case 1: {
         Map.Entry entry = (Map.Entry) value;
         EncoderContext encoderContext = (EncoderContext) context;
         encoderContext.add(MapEntryFields.KEY, entry.getKey());
         encoderContext.add(MapEntryFields.VALUE, entry.getValue());
         return;
      }
      default: {
         EncoderContext encoderContext = (EncoderContext) context;
         throw new EncodingFailure("Couldn't find encoder for type " + value.getClass().getCanonicalName());
      }
      }
   }
}
