package unnamed;

import java.util.ArrayList;

/** Stand-in for androidx.fragment SpecialEffectsController: pending operations. */
public class ViewTransitionController {
    public final ArrayList<Object> operations = new ArrayList<>();

    public void remove(ViewTransitionHolder holder) {
        operations.remove(holder);
    }
}
