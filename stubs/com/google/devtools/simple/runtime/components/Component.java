// Stand-in for the component library's Component (see README: stubs/), with only the members this app calls.
package com.google.devtools.simple.runtime.components;

/** Every component of a form, and the form itself. */
public interface Component {
}
