/*
 * Value type describing a write: a list of URIs, a target path and an operation type, with
 * equality and hashing built from all three.
 */
package unnamed;

import java.util.ArrayList;

public final class WriteOperation {
    public final ArrayList uris;
    public final String targetPath;
    public final WriteOperationType operationType;

    public WriteOperation(ArrayList uris, String targetPath, WriteOperationType operationType) {
        // A null operationType fails here with NullPointerException.
        operationType.getClass();
        this.uris = uris;
        this.targetPath = targetPath;
        this.operationType = operationType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // operationType is compared by identity, while the list and the path use equals.
        return (obj instanceof WriteOperation) && this.uris.equals(((WriteOperation) obj).uris) && this.targetPath.equals(((WriteOperation) obj).targetPath) && this.operationType == ((WriteOperation) obj).operationType;
    }

    public final int hashCode() {
        // The URIs' hash is multiplied by 31 before it is combined with targetPath.
        int hash = HashUtil.combineHash(this.uris.hashCode() * 31, 31, this.targetPath);
        return this.operationType.hashCode() + hash;
    }

    public final String toString() {
        return "WriteOperation(uris=" + this.uris + ", targetPath=" + this.targetPath + ", operationType=" + this.operationType + ")";
    }
}
