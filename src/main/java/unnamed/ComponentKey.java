/*
 * Identifies a component by a type plus a wrapper class, with Unqualified.class as the wrapper
 * when forType builds a key for a bare type. Equality and hashing use both classes, so keys with
 * the same type but different wrappers stay distinct in hash maps.
 */
package unnamed;

public final class ComponentKey {

   public final Class wrapper;
   public final Class type;


   public ComponentKey(Class wrapper, Class type) {
      this.wrapper = wrapper;
      this.type = type;
   }

   public static ComponentKey forType(Class type) {
      return new ComponentKey(Unqualified.class, type);
   }

   @Override
   public final boolean equals(Object other) {
      // Neither field is null-checked in the constructor, so a key built with a null type throws
      // NullPointerException here and in hashCode.
      if (this == other) {
         return true;
      }
      if (other != null) {
         Class otherClass = other.getClass();
         // An exact class match is needed, so any other class of object compares unequal even when
         // its fields match.
         if (ComponentKey.class == otherClass) {
            ComponentKey key = (ComponentKey) other;
            if (this.type.equals(key.type)) {
               return this.wrapper.equals(key.wrapper);
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int typeHash = this.type.hashCode() * 31;
      int wrapperHash = this.wrapper.hashCode();
      return typeHash + wrapperHash;
   }

   @Override
   public final String toString() {
      Class type = this.type;
      Class wrapper = this.wrapper;
      if (wrapper == Unqualified.class) {
         return type.getName();
      }
      return "@" + wrapper.getName() + " " + type.getName();
   }
}
