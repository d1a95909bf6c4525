/** Stand-in for an AppCompat activity base (obfuscated name): the same activity base as {@link c.b.c.j_2}. */
package a.b.a;

import c.b.c.j_2;

/** Activity base of the repeater screens, which override "navigate up" ({@code F()}). */
public class b_2 extends j_2 {
}
