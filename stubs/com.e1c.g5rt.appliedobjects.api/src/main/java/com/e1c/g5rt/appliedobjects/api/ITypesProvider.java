package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.List;

/** Host stand-in. */
public interface ITypesProvider {
  List<G5TypeSpec> getTypes();
}
