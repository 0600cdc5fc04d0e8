/*
 * Holds one asset path's id, name, asset count, type code and "all" flag, plus a modifiable
 * modified date that starts as null. Equality, hashing and the text form all use every one of the
 * six fields, so two entities match only when all of them match, the date included.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AssetPathEntity {
    public final String id;
    public final String name;
    public final int assetCount;
    public final int typeInt;
    public final boolean isAll;
    /**
     * This date is part of equals and hashCode, so changing it while the object is a key in a
     * hash-based collection changes its hash.
     */
    public Long modifiedDate;

    public AssetPathEntity(int assetCount, int typeInt, int flags, String id, String name, boolean isAll) {
        boolean isAll2;
        // These calls throw NullPointerException when id or name is null, so neither field is ever
        // null.
        id.getClass();
        name.getClass();
        // Flag 0x10 means isAll was not given and defaults to false.
        if ((flags & 0x10) != 0) {
            isAll2 = false;
        } else {
            isAll2 = isAll;
        }
        this.id = id;
        this.name = name;
        this.assetCount = assetCount;
        this.typeInt = typeInt;
        this.isAll = isAll2;
        this.modifiedDate = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AssetPathEntity)) {
            return false;
        } else {
            AssetPathEntity assetPathEntity = (AssetPathEntity) o;
            if (Intrinsics.areEqual(this.id, assetPathEntity.id) && Intrinsics.areEqual(this.name, assetPathEntity.name) && this.assetCount == assetPathEntity.assetCount && this.typeInt == assetPathEntity.typeInt && this.isAll == assetPathEntity.isAll && Intrinsics.areEqual(this.modifiedDate, assetPathEntity.modifiedDate)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int id = ((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.assetCount) * 31) + this.typeInt) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int isAll = (id + (this.isAll ? 1231 : 1237)) * 31;
        Long modifiedDate = this.modifiedDate;
        // A null date adds 0, so an entity without a date hashes the same as if the date had never
        // been set.
        return isAll + (modifiedDate == null ? 0 : modifiedDate.hashCode());
    }

    @Override
    public final String toString() {
        Long modifiedDate = this.modifiedDate;
        StringBuilder sb = new StringBuilder("AssetPathEntity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", assetCount=");
        sb.append(this.assetCount);
        sb.append(", typeInt=");
        sb.append(this.typeInt);
        sb.append(", isAll=");
        sb.append(this.isAll);
        sb.append(", modifiedDate=");
        sb.append(modifiedDate);
        sb.append(")");
        return sb.toString();
    }
}
