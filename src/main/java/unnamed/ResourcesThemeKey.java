/*
 * Value key pairing a Resources with a Theme. equals and hashCode read exactly these two fields,
 * so instances work as hash map keys.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
    public final Resources resources;

    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        ResourcesThemeKey otherKey = (ResourcesThemeKey) other;
        // A null resources here throws NullPointerException, while a null theme is compared
        // through Objects.equals.
        return resources.equals(otherKey.resources) && Objects.equals(theme, otherKey.theme);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(resources, theme);
    }
}
