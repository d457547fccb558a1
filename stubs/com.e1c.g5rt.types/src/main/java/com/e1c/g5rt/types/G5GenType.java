package com.e1c.g5rt.types;

import java.util.List;

/** Host stand-in: a generic type applied to type sets. */
public record G5GenType(List<G5TypeSet> arguments) implements IG5Type {
}
