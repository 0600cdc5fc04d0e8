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

    /**
     * params must map "containsPathModified" to a Boolean. A missing key throws
     * NullPointerException here, and any other type throws ClassCastException.
     */
    public SqlQueryFilter(Map params) {
        this.params = params;
        Object obj = params.get("containsPathModified");
        obj.getClass();
        this.containsPathModified = ((Boolean) obj).booleanValue();
    }

    @Override
    public final boolean isContainsPathModified() {
        return this.containsPathModified;
    }

    /**
     * "where" must be present. A blank filter yields only the clause for type i. A non-blank
     * filter is wrapped in parentheses and replaces that clause, so the type clause is not added.
     */
    @Override
    public final String buildWhereClause(int i, ArrayList params, boolean prependAnd) {
        Object obj = this.params.get("where");
        obj.getClass();
        String filterStr = (String) obj;
        String pathFilter = QueryClauses.forType(i);
        if (StringsKt.trim(filterStr).toString().length() == 0) {
            return prependAnd ? "AND ".concat(pathFilter) : pathFilter;
        }
        return (!prependAnd || StringsKt.trim(filterStr).toString().length() <= 0) ? HashUtil.concat("( ", filterStr, " )") : HashUtil.concat("AND ( ", filterStr, " )");
    }

    /**
     * Returns null when "orderBy" is missing, is not a List, or is empty. Otherwise the entries
     * are joined with commas.
     */
    @Override
    public final String getOrderBy() {
        List orderBy;
        Object obj = this.params.get("orderBy");
        if (obj instanceof List) {
            orderBy = (List) obj;
        } else {
            orderBy = null;
        }
        Collection list = orderBy;
        if (list != null) {
            if (!list.isEmpty()) {
                return CollectionsKt.joinToString(orderBy, ",", "", "", -1, "...", new AnrTraceReader(7));
            }
        }
        return null;
    }
}
