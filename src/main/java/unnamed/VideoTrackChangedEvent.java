/*
 * A player event that carries the selected track id. Two events are equal when both are of this
 * class and Values.areEqual accepts their ids. The hash mixes the class hash with the id's hash so
 * that it matches equals.
 */
package unnamed;

public final class VideoTrackChangedEvent extends PlayerEvent {
   public final String selectedTrackId;


   public VideoTrackChangedEvent(String selectedTrackId) {
      this.selectedTrackId = selectedTrackId;
   }


   @Override
   public final boolean equals(Object other) {
      // The class check comes before the identity check, so a null or foreign object returns false
      // without a cast.
      if (other != null && other.getClass().equals(VideoTrackChangedEvent.class)) {
         if (this == other) {
            return true;
         }
         VideoTrackChangedEvent event = (VideoTrackChangedEvent) other;
         return Values.areEqual(this.selectedTrackId, event.selectedTrackId);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int classHash = VideoTrackChangedEvent.class.hashCode();
      // The class hash is multiplied by 31 and the id's hash is added, so events with equal ids
      // always share a hash.
      return classHash * 31 + Values.hashOf(this.selectedTrackId);
   }

   @Override
   public final String toString() {
      // The text is built from the label, the id and a closing parenthesis through
      // HashUtil.concat.
      return HashUtil.concat("VideoTrackChangedEvent(selectedTrackId=", this.selectedTrackId, ")");
   }
}
