package com.e1c.g5rt.xbsl.api;

/** Host stand-in. */
public final class IndexOperatorInfo {
}
