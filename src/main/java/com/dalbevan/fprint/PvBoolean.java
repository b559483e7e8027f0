/*
 * Immutable boolean value; two PvBooleans are equal exactly when they hold the same flag.
 */
package com.dalbevan.fprint;

public final class PvBoolean implements Primitive {

    private final boolean value;

    public PvBoolean(boolean value) {

        this.value = value;

    }

    public boolean asBoolean() {

        return this.value;

    }

    @Override
    public DataType type() {

        return DataType.BOOLEAN;

    }

    @Override
    public boolean equals(Object o) {

        if (o == this) return true;

        if (!(o instanceof PvBoolean)) return false;

        final PvBoolean other = (PvBoolean) o;

        if (value != other.value) return false;

        return true;

    }

    @Override
    public int hashCode() {

        // The results are fixed: true hashes to 59 + 79 = 138 and false to 59 + 97 = 156.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (value ? 79 : 97);
        return result;

    }

}
