package com.e1c.g5rt.types;

/** Host stand-in. */
public class G5TypeSpec implements IG5Type {
}
