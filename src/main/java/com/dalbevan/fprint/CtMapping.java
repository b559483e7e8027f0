/*
 * Immutable string-keyed record of values, built by chaining add calls. Each call returns a new
 * CtMapping and leaves the receiver unchanged. Every add overload wraps its argument in the
 * matching Pv class and passes it to the three-argument constructor. That constructor copies all
 * existing entries plus the new one into a fresh Guava ImmutableMap. Entries keep insertion order,
 * so PtMarkup's walk over entrySet prints them in the order they were added, while equals and
 * hashCode compare contents regardless of order.
 */
package com.dalbevan.fprint;

import com.google.common.collect.ImmutableMap;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;
import java.util.Set;

public final class CtMapping implements Composite {

    private final ImmutableMap<java.lang.String, Primitive> members;

    public CtMapping() {

        this(new ImmutableMap.Builder<java.lang.String, Primitive>().build());

    }

    CtMapping(ImmutableMap<java.lang.String, Primitive> members) {

        this.members = members;

    }

    /**
     * Copying every entry makes each add take time proportional to the current size, so building n
     * entries is quadratic. Guava's build throws IllegalArgumentException for a name already
     * present and NullPointerException for a null name or value, so an existing key can never be
     * replaced this way.
     */
    CtMapping(ImmutableMap<java.lang.String, Primitive> members, java.lang.String name,
              Primitive value) {

        this(new ImmutableMap.Builder<java.lang.String, Primitive>().putAll(members)
                .put(name, value).build());

    }

    public CtMapping add(java.lang.String name, Primitive value) {

        return new CtMapping(members, name, value);

    }

    public CtMapping add(java.lang.String name, java.lang.String value) {

        return new CtMapping(members, name, new PvString(value));

    }

    public CtMapping add(java.lang.String name, char value) {

        return new CtMapping(members, name, new PvString(value));

    }

    public CtMapping add(java.lang.String name, short value) {

        return new CtMapping(members, name, new PvNumber(value));

    }

    public CtMapping add(java.lang.String name, int value) {

        return new CtMapping(members, name, new PvNumber(value));

    }

    public CtMapping add(java.lang.String name, long value) {

        return new CtMapping(members, name, new PvNumber(value));

    }

    public CtMapping add(java.lang.String name, float value) {

        return new CtMapping(members, name, new PvNumber(value));

    }

    public CtMapping add(java.lang.String name, double value) {

        return new CtMapping(members, name, new PvNumber(value));

    }

    public CtMapping add(java.lang.String name, BigInteger value) {

        return new CtMapping(members, name, new PvNumber(value));

    }

    public CtMapping add(java.lang.String name, BigDecimal value) {

        return new CtMapping(members, name, new PvNumber(value));

    }

    public CtMapping add(java.lang.String name, boolean value) {

        return new CtMapping(members, name, new PvBoolean(value));

    }

    /**
     * Returns null when no entry has that name.
     */
    public Primitive get(java.lang.String name) {

        return members.get(name);

    }

    /**
     * The returned view is immutable and iterates in insertion order.
     */
    public Set<Map.Entry<java.lang.String, Primitive>> entrySet() {

        return members.entrySet();

    }

    @Override
    public DataType type() {

        return DataType.MAPPING;

    }

    @Override
    public int size() {

        return members.size();

    }

    @Override
    public boolean isEmpty() {

        return members.isEmpty();

    }

    /**
     * Delegates to Map equality, so two mappings holding the same entries added in different
     * orders are equal.
     */
    @Override
    public boolean equals(Object o) {

        if (o == this) return true;

        if (!(o instanceof CtMapping)) return false;

        final CtMapping other = (CtMapping) o;

        final Object this$members = members;
        final Object other$members = other.members;
        if (this$members == null ? other$members != null : !this$members.equals(other$members))
            return false;

        return true;

    }

    /**
     * Since result starts at 1, this yields 59 + members.hashCode(); an empty mapping gives 59
     * because an empty map hashes to 0.
     */
    @Override
    public int hashCode() {

        final int PRIME = 59;
        int result = 1;
        final Object $members = members;
        result = result * PRIME + ($members == null ? 43 : $members.hashCode());
        return result;

    }

}
