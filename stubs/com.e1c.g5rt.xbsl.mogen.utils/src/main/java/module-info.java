/** Host stand-in: utilities of generated code, none used. */
module com.e1c.g5rt.xbsl.mogen.utils {
}
