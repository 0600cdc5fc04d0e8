/*
 * Supplies SQL pieces from a parameter map: a WHERE fragment from "where", an ORDER BY list from
 * "orderBy" and a flag from "containsPathModified".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SqlQueryFilter extends QueryFilter {
    public final Map params;
    public final boolean containsPathModified;

    public SqlQueryFilter(Map params) {
        this.params = params;
        // The key must hold a Boolean; a missing key or another type fails construction.
        Object flag = params.get("containsPathModified");
        flag.getClass();
        this.containsPathModified = ((Boolean) flag).booleanValue();
    }

    @Override
    public final boolean isContainsPathModified() {
        return this.containsPathModified;
    }

    /**
     * "where" must be present. A blank filter yields only the clause for requestType. A non-blank
     * filter is wrapped in parentheses and replaces that clause, so the type clause is not added.
     */
    @Override
    public final String buildWhereClause(int requestType, ArrayList args, boolean prependAnd) {
        Object where = this.params.get("where");
        where.getClass();
        String filterStr = (String) where;
        String pathFilter = QueryClauses.forType(requestType);
        if (StringsKt.trim(filterStr).toString().length() == 0) {
            return prependAnd ? "AND ".concat(pathFilter) : pathFilter;
        }
        // Blank filters returned above, so this second check always passes and prependAnd alone
        // picks the form with the AND prefix.
        return (!prependAnd || StringsKt.trim(filterStr).toString().length() <= 0) ? HashUtil.concat("( ", filterStr, " )") : HashUtil.concat("AND ( ", filterStr, " )");
    }

    @Override
    public final String getOrderBy() {
        List orderBy;
        Object value = this.params.get("orderBy");
        // Any value that is not a List, including a missing key, means no ordering.
        if (value instanceof List) {
            orderBy = (List) value;
        } else {
            orderBy = null;
        }
        Collection list = orderBy;
        if (list != null) {
            if (!list.isEmpty()) {
                // A limit of -1 never truncates; each item goes through AnrTraceReader(7), and
                // items are joined with commas.
                return CollectionsKt.joinToString(orderBy, ",", "", "", -1, "...", new AnrTraceReader(7));
            }
        }
        return null;
    }
}
