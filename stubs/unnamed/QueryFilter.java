package unnamed;

import java.util.ArrayList;

/** Stand-in for photo_manager's FilterOption: the filter a gallery query is built from. */
public abstract class QueryFilter {
    public abstract boolean isContainsPathModified();

    public abstract String buildWhereClause(int requestType, ArrayList args, boolean prependAnd);

    public abstract String getOrderBy();
}
