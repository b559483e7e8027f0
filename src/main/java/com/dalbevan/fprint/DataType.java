package com.dalbevan.fprint;

/**
 * Kind tags for every value; printers switch on them to dispatch.
 */
public enum DataType {

    STRING, CHARACTER, BOOLEAN, NULL, MAPPING, INTEGER, LONG, SHORT, FLOAT, DOUBLE, BIG_INTEGER,
    BIG_DECIMAL, SEQUENCE

}
