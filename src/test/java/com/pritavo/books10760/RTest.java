/*
 * Reads each static int field of every class nested in R and checks that each id has top byte
 * 0x7f, that each type byte belongs to one class, and that no id repeats.
 */
package com.pritavo.books10760;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsArePackageTypeEntryAndUnique() throws Exception {
    Map<Integer, Class<?>> typeOwner = new HashMap<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        // For 0x7f030001 the type byte is 0x03; the first class seen claims it, and any other
        // class using 0x03 fails.
        assertSame(name, type, typeOwner.computeIfAbsent((id >> 16) & 0xff, t -> type));
        assertTrue(name + " repeats", ids.add(id));
      }
    }
    assertEquals(8, typeOwner.size());
  }
}
