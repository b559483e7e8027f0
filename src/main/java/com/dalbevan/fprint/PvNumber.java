package com.dalbevan.fprint;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Immutable numeric value node. The tag tells which Java type made it; the value is held as a
 * BigDecimal with the digits the caller wrote.
 */
public final class PvNumber implements Primitive {

    private final DataType type;

    private final BigDecimal value;

    public PvNumber(short value) {

        this(DataType.SHORT, BigDecimal.valueOf(value));

    }

    public PvNumber(int value) {

        // Scale 0, so 5 and 5L hold equal BigDecimals and differ only by tag.
        this(DataType.INTEGER, BigDecimal.valueOf(value));

    }

    public PvNumber(long value) {

        this(DataType.LONG, BigDecimal.valueOf(value));

    }

    /**
     * Goes through Float.toString, so 0.1f is 0.1 and not the float's exact binary value.
     */
    public PvNumber(float value) {

        this(DataType.FLOAT, new BigDecimal(Float.toString(value)));

    }

    public PvNumber(double value) {

        // BigDecimal.valueOf goes through Double.toString, so 2.5 keeps scale 1; NaN and
        // infinities throw NumberFormatException, as they do in the float constructor.
        this(DataType.DOUBLE, BigDecimal.valueOf(value));

    }

    public PvNumber(BigInteger value) {

        this(DataType.BIG_INTEGER, new BigDecimal(value));

    }

    public PvNumber(BigDecimal value) {

        // Stored as given, scale included, so 1.50 stays 1.50; a null is kept too, and equals and
        // hashCode allow for it.
        this(DataType.BIG_DECIMAL, value);

    }

    private PvNumber(DataType type, BigDecimal value) {

        this.type = type;
        this.value = value;

    }

    public BigDecimal asBigDecimal() {

        return this.value;

    }

    @Override
    public DataType type() {

        return this.type;

    }

    /**
     * Equal only when both carry the same tag and a BigDecimal of the same value and scale, so 5
     * and 5L, or 1.5 and 1.50, differ.
     */
    @Override
    public boolean equals(Object o) {

        if (o == this) return true;

        if (!(o instanceof PvNumber)) return false;

        final PvNumber other = (PvNumber) o;

        if (type != other.type) return false;

        final Object this$value = value;
        final Object other$value = other.value;
        if (this$value == null ? other$value != null : !this$value.equals(other$value))
            return false;

        return true;

    }

    @Override
    public int hashCode() {

        final int PRIME = 59;
        int result = 1;
        // Tag and value both enter the hash, as in equals, so equal nodes hash alike.
        result = result * PRIME + type.hashCode();
        final Object $value = value;
        result = result * PRIME + ($value == null ? 43 : $value.hashCode());
        return result;

    }

}
