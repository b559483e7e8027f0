package com.dalbevan.fprint;

/**
 * Base of all values; printers cast according to the type() tag.
 */
public interface Primitive {

    public DataType type();

}
