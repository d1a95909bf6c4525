/** Stand-in for AndroidX Browser's CustomTabsIntent.Builder (obfuscated name). */
package c.d.a;

/** Custom-tab builder; the caller puts the custom-tab extras on its intent itself and launches it with {@link e_2}. */
public final class a_2 {
}
