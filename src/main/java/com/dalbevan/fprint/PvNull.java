/*
 * Marks a null value; equality stays Object identity, not overridden.
 */
package com.dalbevan.fprint;

public final class PvNull implements Primitive {

    @Override
    public DataType type() {

        return DataType.NULL;

    }

}
