/** Host stand-in: annotations. */
module com.e1c.annotations {
  exports com.e1c.annotations;
}
