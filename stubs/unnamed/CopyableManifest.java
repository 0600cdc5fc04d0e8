package unnamed;

import java.util.List;

/** Stand-in for media3's FilterableManifest: a manifest copied down to the given stream keys. */
public interface CopyableManifest {
    Object copy(List streamKeys);
}
