package com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.internal;

/**
 * Имена, которые могут стоять в скрипте как идентификаторы.
 */
final class NameValidator {
  private NameValidator() {
  }

  /**
   * A letter of any alphabet or {@code _} first, then letters, digits or {@code _}; false for null
   * or empty.
   */
  static boolean isValidName(String name) {
    // A leading digit or a space fails, so "1c" and "d e" are not names.
    return name != null && name.matches("[\\p{L}_][\\p{L}\\d_]*");
  }
}
