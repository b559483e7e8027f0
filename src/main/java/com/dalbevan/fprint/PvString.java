package com.dalbevan.fprint;

/**
 * Immutable text value node, tagged STRING, or CHARACTER when it was made from a char.
 */
public final class PvString implements Primitive {

    private final DataType type;

    private final java.lang.String value;

    public PvString(java.lang.String value) {

        // A null is stored as given; equals and hashCode compare and hash it without throwing.
        this(DataType.STRING, value);

    }

    public PvString(char value) {

        // A one-character string tagged CHARACTER, so it never equals the same text made through
        // the String constructor.
        this(DataType.CHARACTER, java.lang.String.valueOf(value));

    }

    private PvString(DataType type, java.lang.String value) {

        this.type = type;
        this.value = value;

    }

    public java.lang.String asString() {

        return this.value;

    }

    @Override
    public DataType type() {

        return this.type;

    }

    /**
     * Equal only when both carry the same tag and the same text, so a char never equals a
     * one-character string.
     */
    @Override
    public boolean equals(Object o) {

        if (o == this) return true;

        if (!(o instanceof PvString)) return false;

        final PvString other = (PvString) o;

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
        // The tag enters the hash, as in equals, so equal nodes hash alike.
        result = result * PRIME + type.hashCode();
        final Object $value = value;
        result = result * PRIME + ($value == null ? 43 : $value.hashCode());
        return result;

    }

}
