/*
 * Immutable ordered list of values, built by chaining add calls. Each call returns a new
 * CtSequence holding the old elements plus one appended at the end, and leaves the receiver
 * unchanged. Every overload wraps its argument in the matching Pv class before delegating to the
 * two-argument constructor. Order matters throughout: iteration, get and equals all follow append
 * order.
 */
package com.dalbevan.fprint;

import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;

public final class CtSequence implements Composite, Iterable<Primitive> {

    private final ImmutableList<Primitive> values;

    public CtSequence() {

        this(new ImmutableList.Builder<Primitive>().build());

    }

    CtSequence(ImmutableList<Primitive> values) {

        this.values = values;

    }

    /**
     * Rebuilding the whole list makes each add linear in the current size, so building n elements
     * is quadratic. Guava's builder throws NullPointerException on a null element.
     */
    CtSequence(ImmutableList<Primitive> values, Primitive value) {

        this(new ImmutableList.Builder<Primitive>().addAll(values).add(value).build());

    }

    public CtSequence add(Primitive value) {

        return new CtSequence(values, value);

    }

    public CtSequence add(java.lang.String value) {

        return new CtSequence(values, new PvString(value));

    }

    public CtSequence add(char value) {

        return new CtSequence(values, new PvString(value));

    }

    public CtSequence add(short value) {

        return new CtSequence(values, new PvNumber(value));

    }

    public CtSequence add(int value) {

        return new CtSequence(values, new PvNumber(value));

    }

    public CtSequence add(long value) {

        return new CtSequence(values, new PvNumber(value));

    }

    public CtSequence add(float value) {

        return new CtSequence(values, new PvNumber(value));

    }

    public CtSequence add(double value) {

        return new CtSequence(values, new PvNumber(value));

    }

    public CtSequence add(BigInteger value) {

        return new CtSequence(values, new PvNumber(value));

    }

    public CtSequence add(BigDecimal value) {

        return new CtSequence(values, new PvNumber(value));

    }

    public CtSequence add(boolean value) {

        return new CtSequence(values, new PvBoolean(value));

    }

    /**
     * Throws IndexOutOfBoundsException for an index below 0 or at least size().
     */
    public Primitive get(int index) {

        return values.get(index);

    }

    /**
     * The iterator comes from an immutable list, so its remove throws
     * UnsupportedOperationException.
     */
    @Override
    public Iterator<Primitive> iterator() {

        return values.iterator();

    }

    @Override
    public DataType type() {

        return DataType.SEQUENCE;

    }

    @Override
    public int size() {

        return values.size();

    }

    @Override
    public boolean isEmpty() {

        return values.isEmpty();

    }

    /**
     * List equality is order-sensitive, so [1, 2] and [2, 1] differ.
     */
    @Override
    public boolean equals(Object o) {

        if (o == this) return true;

        if (!(o instanceof CtSequence)) return false;

        final CtSequence other = (CtSequence) o;

        final Object this$values = values;
        final Object other$values = other.values;
        if (this$values == null ? other$values != null : !this$values.equals(other$values))
            return false;

        return true;

    }

    /**
     * Gives 59 + values.hashCode(), which is 59 + 1 = 60 for an empty sequence.
     */
    @Override
    public int hashCode() {

        final int PRIME = 59;
        int result = 1;
        final Object $values = values;
        result = result * PRIME + ($values == null ? 43 : $values.hashCode());
        return result;

    }

}
