package com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.internal;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NameValidatorTest {
  @Test
  void acceptsScriptIdentifiersOfAnyAlphabetOnly() {
    for (String name : new String[] {"NAME", "_id2", "Имя_1"}) {
      assertTrue(NameValidator.isValidName(name), name);
    }
    for (String name : new String[] {null, "", "2id", "first name", "C(1)"}) {
      assertFalse(NameValidator.isValidName(name), name);
    }
  }
}
