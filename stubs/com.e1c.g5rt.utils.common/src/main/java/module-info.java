/** Host stand-in: common utilities. */
module com.e1c.g5rt.utils.common {
  requires transitive streamsupport;

  exports com.e1c.g5rt.utils.common;
}
