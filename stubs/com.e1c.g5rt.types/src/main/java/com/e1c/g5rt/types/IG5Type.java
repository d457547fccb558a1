package com.e1c.g5rt.types;

/** Host stand-in. */
public interface IG5Type {
}
