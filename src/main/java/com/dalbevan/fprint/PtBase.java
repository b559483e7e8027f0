/*
 * Static type predicates shared by printers. Together the three checks cover every DataType once.
 * isScalar accepts all eleven kinds other than MAPPING and SEQUENCE, so exactly one predicate is
 * true for any value. A null primitive throws NullPointerException when type() is called.
 */
package com.dalbevan.fprint;

public abstract class PtBase {

    protected static boolean isScalar(Primitive primitive) {

        switch (primitive.type()) {

            case STRING:

            case CHARACTER:

            case SHORT:

            case INTEGER:

            case LONG:

            case FLOAT:

            case DOUBLE:

            case BIG_INTEGER:

            case BIG_DECIMAL:

            case BOOLEAN:

            case NULL:

                return true;

            default:

                return false;

        }

    }

    protected static boolean isMapping(Primitive primitive) {

        return primitive.type().equals(DataType.MAPPING);

    }

    protected static boolean isSequence(Primitive primitive) {

        return primitive.type().equals(DataType.SEQUENCE);

    }

}
