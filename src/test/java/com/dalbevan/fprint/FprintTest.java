/*
 * Tests the container and value classes through their chaining builders: lookup, iteration order,
 * equality and the line-by-line text that PtMarkup.print produces. Each test builds its own fresh
 * values, so the tests share no state.
 */
package com.dalbevan.fprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class FprintTest {

    @Test
    public void buildsMappingInInsertionOrder() {

        CtMapping map = new CtMapping().add("s", "text").add("c", 'c').add("i", 5)
                .add("b", true).add("d", new BigDecimal("1.50")).add("n", new PvNull());

        assertEquals(new PvString("text"), map.get("s"));
        // A char keeps its own CHARACTER tag rather than being stored as a one-letter string.
        assertEquals(DataType.CHARACTER, map.get("c").type());
        assertEquals(new PvNumber(5), map.get("i"));
        assertEquals(new PvBoolean(true), map.get("b"));
        // The scale survives, so 1.50 comes back as 1.50 and not 1.5.
        assertEquals(new BigDecimal("1.50"), ((PvNumber) map.get("d")).asBigDecimal());
        // A missing name gives null rather than an exception.
        assertNull(map.get("absent"));
        List<java.lang.String> names = new ArrayList<>();
        // Collecting keys through entrySet checks that iteration follows insertion order (s, c, i,
        // b, d, n) and not key order.
        for (Map.Entry<java.lang.String, Primitive> e : map.entrySet()) names.add(e.getKey());
        assertEquals(Arrays.asList("s", "c", "i", "b", "d", "n"), names);

    }

    @Test
    public void buildsSequenceInOrder() {

        CtSequence seq = new CtSequence().add("a").add(2L).add(new CtSequence().add(false));

        assertEquals(new PvString("a"), seq.get(0));
        assertEquals(DataType.LONG, seq.get(1).type());
        // A nested sequence compares by value, so a freshly built equal one matches.
        assertEquals(new CtSequence().add(false), seq.get(2));
        List<Primitive> seen = new ArrayList<>();
        for (Primitive p : seq) seen.add(p);
        assertEquals(Arrays.asList(seq.get(0), seq.get(1), seq.get(2)), seen);

    }

    @Test
    public void comparesMappingsWithoutOrderAndSequencesWithOrder() {

        CtSequence ab = new CtSequence().add("a").add("b");
        CtMapping one = new CtMapping().add("x", 1).add("y", ab);
        // Holds the same members added in the other order, with a separate but equal sequence.
        CtMapping two = new CtMapping().add("y", new CtSequence().add("a").add("b")).add("x", 1);

        assertEquals(one, two);
        // Equal mappings must also hash alike despite their different insertion order.
        assertEquals(one.hashCode(), two.hashCode());
        assertNotEquals(ab, new CtSequence().add("b").add("a"));
        assertNotEquals(one, new CtMapping().add("x", 2).add("y", ab));
        // The tag counts in equality, so the char 'a' and the string "a" differ.
        assertNotEquals(new CtMapping().add("x", 'a'), new CtMapping().add("x", "a"));

    }

    @Test
    public void printsMappingWithEveryScalarAndNesting() {

        CtMapping map = new CtMapping().add("", "").add("c", 'x').add("sh", (short) 7)
                .add("i", 5).add("l", 10L).add("f", 0.1f).add("d", 2.5)
                .add("bi", new BigInteger("123456789012345678901234567890"))
                .add("bd", new BigDecimal("1.50")).add("b", false).add("z", new PvNull())
                .add("m", new CtMapping().add("k", "v")).add("q", new CtSequence().add(1));

        // Each line is an optional KEY plus name, then a type and a value; the empty key and empty
        // string yield two spaces and a trailing one. 0.1f prints as 0.1, and 1.50 keeps its
        // scale.
        assertEquals("START_OBJECT\nKEY  STRING \nKEY c CHARACTER x\nKEY sh SHORT 7\n"
                + "KEY i INTEGER 5\nKEY l LONG 10\nKEY f FLOAT 0.1\nKEY d DOUBLE 2.5\n"
                + "KEY bi BIG_INTEGER 123456789012345678901234567890\n"
                + "KEY bd BIG_DECIMAL 1.50\nKEY b BOOLEAN false\nKEY z NULL null\n"
                + "KEY m START_OBJECT\nKEY k STRING v\nEND_OBJECT\n"
                + "KEY q START_ARRAY\nINTEGER 1\nEND_ARRAY\nEND_OBJECT\n",
                new PtMarkup().print(map));

    }

    @Test
    public void printsSequenceWithNesting() {

        CtSequence seq = new CtSequence().add(new PvNull()).add(new CtMapping().add("k", 'y'))
                .add(new CtSequence());

        // An empty sequence still prints both its START_ARRAY and END_ARRAY lines, and sequence
        // elements carry no KEY prefix.
        assertEquals("START_ARRAY\nNULL null\nSTART_OBJECT\nKEY k CHARACTER y\nEND_OBJECT\n"
                + "START_ARRAY\nEND_ARRAY\nEND_ARRAY\n", new PtMarkup().print(seq));

    }

    @Test
    public void refusesBadMembersAndLeavesOriginalUnchanged() {

        CtMapping map = new CtMapping().add("a", 1);
        CtSequence seq = new CtSequence().add(1);

        assertThrows(IllegalArgumentException.class, () -> map.add("a", 2));
        assertThrows(NullPointerException.class, () -> map.add(null, 2));
        assertThrows(NullPointerException.class, () -> map.add("b", (Primitive) null));
        assertThrows(NullPointerException.class, () -> seq.add((Primitive) null));
        assertThrows(IndexOutOfBoundsException.class, () -> seq.get(1));
        // These results are dropped, and the size checks below expect map and seq to still hold
        // one member each, so add must return a new container rather than change the receiver.
        map.add("b", 2);
        seq.add(2);
        assertEquals(1, map.size());
        assertEquals(1, seq.size());

    }

}
