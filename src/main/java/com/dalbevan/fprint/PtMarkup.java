/*
 * Renders a composite tree as line-oriented text tokens through mutual recursion between
 * doMapping, doSequence and doScalar. Each container writes a START line, then each child in
 * iteration order, then an END line. Children of a mapping go through the keyed overloads, which
 * prefix the child's first line with KEY and the entry name. Nesting shows only through these
 * markers, with no indentation. A mapping holding a=true prints START_OBJECT, KEY a BOOLEAN true
 * and END_OBJECT, each ending in a newline.
 */
package com.dalbevan.fprint;

import java.util.Map;

public final class PtMarkup extends PtBase implements Printer<java.lang.String> {

    private static java.lang.String doScalar(Primitive prim) {

        java.lang.String value;

        switch (prim.type()) {

            case CHARACTER:

            case STRING:

                value = ((PvString) prim).asString();

                break;

            case SHORT:

            case INTEGER:

            case LONG:

            case FLOAT:

            case DOUBLE:

            case BIG_INTEGER:

            case BIG_DECIMAL:

                // All seven numeric kinds print the text of their BigDecimal form, while the
                // leading tag still names the original kind.
                value = java.lang.String.valueOf(((PvNumber) prim).asBigDecimal());

                break;

            case BOOLEAN:

                value = java.lang.String.valueOf(((PvBoolean) prim).asBoolean());

                break;

            case NULL:

                value = "null";

                break;

            // Only MAPPING and SEQUENCE lack a case here; they never reach this method.
            default:

                throw new NullPointerException();

        }

        // The line is the DataType name, a space and the value, ended by a literal LF on every
        // platform; false yields "BOOLEAN false".
        return String.format("%1$s %2$s\n", prim.type(), value);

    }

    private static java.lang.String doScalar(java.lang.String key, Primitive prim) {

        return String.format("KEY %1$s %2$s", key, doScalar(prim));

    }

    private static java.lang.String doMapping(CtMapping map) {

        // The size argument only sets the initial capacity; the builder grows as needed.
        StringBuilder builder = new StringBuilder(map.size());

        builder.append("START_OBJECT\n");

        for (Map.Entry<java.lang.String, Primitive> entry: map.entrySet()) {

            if (isScalar(entry.getValue())) {

                builder.append(doScalar(entry.getKey(), entry.getValue()));

            } else if (isMapping(entry.getValue())) {

                builder.append(doMapping(entry.getKey(), (CtMapping) entry.getValue()));

            } else if(isSequence(entry.getValue())) {

                builder.append(doSequence(entry.getKey(), (CtSequence) entry.getValue()));

            } else throw new NullPointerException();

        }

        builder.append("END_OBJECT\n");

        return builder.toString();

    }

    /**
     * The prefix lands on the nested block's first line, giving for example "KEY b START_OBJECT"
     * followed by the block's remaining lines.
     */
    private static java.lang.String doMapping(java.lang.String key, CtMapping map) {

        return String.format("KEY %1$s %2$s", key, doMapping(map));

    }

    private static java.lang.String doSequence(CtSequence seq) {

        StringBuilder builder = new StringBuilder(seq.size());

        builder.append("START_ARRAY\n");

        for (Primitive value: seq) {

            if (isScalar(value)) {

                builder.append(doScalar(value));

            } else if (isMapping(value)) {

                builder.append(doMapping((CtMapping) value));

            } else if (isSequence(value)) {

                builder.append(doSequence((CtSequence) value));

            } else throw new NullPointerException();

        }

        builder.append("END_ARRAY\n");

        return builder.toString();

    }

    private static java.lang.String doSequence(java.lang.String key, CtSequence seq) {

        return String.format("KEY %1$s %2$s", key, doSequence(seq));

    }

    @Override
    public java.lang.String print(Composite composite) {

        // Any composite not tagged MAPPING is cast to CtSequence, so a Composite of another class
        // would throw ClassCastException here.
        if (composite.type().equals(DataType.MAPPING)) {

            return doMapping((CtMapping)composite);

        } else {

            return doSequence((CtSequence)composite);

        }

    }

}
