package com.e1c.g5.i18n;

/** Host stand-in. */
public @interface Localizable {
}
