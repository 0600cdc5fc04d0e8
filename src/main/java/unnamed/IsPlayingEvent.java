/*
 * A player event that carries one playing flag. Two events are equal exactly when both are of this
 * class and their flags match, and the hash mixes the class hash with the flag's hash to stay
 * consistent with equals.
 */
package unnamed;

public final class IsPlayingEvent extends PlayerEvent {
   public final boolean playing;


   public IsPlayingEvent(boolean playing) {
      this.playing = playing;
   }


   @Override
   public final boolean equals(Object other) {
      // The class check comes before the identity check, so a null or foreign object is rejected
      // without a cast.
      if (other != null && other.getClass().equals(IsPlayingEvent.class)) {
         if (this == other) {
            return true;
         }
         IsPlayingEvent event = (IsPlayingEvent) other;
         return Values.areEqual(this.playing, event.playing);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int classHash = IsPlayingEvent.class.hashCode();
      boolean playing = this.playing;
      // For example, two events that both hold true have equal hashes, because the class hash is
      // multiplied by 31 and the flag's hash is added.
      return classHash * 31 + Values.hashOf(playing);
   }

   @Override
   public final String toString() {
      return "IsPlayingStateEvent(isPlaying=" + this.playing + ")";
   }
}
