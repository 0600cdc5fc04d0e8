/*
 * Holds the FlutterConfigHolder given at construction in a final field.
 */
package unnamed;

public final class ResultHolder {

   public final FlutterConfigHolder value;


   public ResultHolder(FlutterConfigHolder value) {
      this.value = value;
   }


}
